/* Stand-in for the RTMP push SDK's SWVideoEncoder (com.alex.livertmppushsdk), not served by any
 * registry: the YUV helpers (NV21 and YV12 to I420, I420 rotation by 90 and 270 degrees) are done
 * here in Java, and H.264 encoding is handed to the device's encoder through
 * android.media.MediaCodec ("video/avc", I420 input). EncoderH264 returns the Annex-B output for
 * the frames encoded so far (key frames led by the SPS/PPS), or null when there is none yet. */
package com.alex.livertmppushsdk;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class SWVideoEncoder {

    private static final String TAG = "SWVideoEncoder";
    private static final String MIME = "video/avc";
    private static final long TIMEOUT_US = 10000;

    private final int mWidth;
    private final int mHeight;
    private final int mFrameRate;
    private final int mBitrate;
    private MediaCodec mCodec;
    private byte[] mConfig;
    private long mFrameIndex;

    public SWVideoEncoder(int width, int height, int frameRate, int bitrate) {
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mBitrate = bitrate;
    }

    /**
     * Opens the H.264 encoder. cameraFormat is the camera's preview format; the frames given to
     * EncoderH264 are I420 whatever it is (swapNV21toI420 / swapYV12toI420_Ex convert them).
     */
    public void start(int cameraFormat) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, mWidth, mHeight);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MIME);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        mCodec = codec;
        mConfig = null;
        mFrameIndex = 0;
        Log.i(TAG, "H.264 encoder started " + mWidth + "x" + mHeight + " camera format " + cameraFormat);
    }

    public synchronized void stop() {
        if (mCodec == null) {
            return;
        }
        try {
            mCodec.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop: " + e.getMessage());
        }
        mCodec.release();
        mCodec = null;
    }

    /** Encodes one I420 frame of the encoder's size. */
    public synchronized byte[] EncoderH264(byte[] yuv420p) {
        if (mCodec == null || yuv420p == null) {
            return null;
        }
        try {
            int inIndex = mCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex >= 0) {
                ByteBuffer in = mCodec.getInputBuffer(inIndex);
                in.clear();
                int length = Math.min(yuv420p.length, in.remaining());
                in.put(yuv420p, 0, length);
                long ptsUs = mFrameIndex * 1000000L / Math.max(1, mFrameRate);
                mFrameIndex++;
                mCodec.queueInputBuffer(inIndex, 0, length, ptsUs, 0);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int outIndex = mCodec.dequeueOutputBuffer(info, 0);
            while (outIndex >= 0 || outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (outIndex >= 0) {
                    ByteBuffer buffer = mCodec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk, 0, info.size);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        mConfig = chunk;
                    } else {
                        if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 && mConfig != null) {
                            out.write(mConfig, 0, mConfig.length);
                        }
                        out.write(chunk, 0, chunk.length);
                    }
                    mCodec.releaseOutputBuffer(outIndex, false);
                }
                outIndex = mCodec.dequeueOutputBuffer(info, 0);
            }
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (IllegalStateException e) {
            Log.e(TAG, "encode: " + e.getMessage());
            return null;
        }
    }

    /** NV21 (Y plane, then interleaved V/U) to I420 (Y, U, V planes). */
    public byte[] swapNV21toI420(byte[] nv21, int width, int height) {
        int frameSize = width * height;
        int quarter = frameSize / 4;
        byte[] i420 = new byte[frameSize * 3 / 2];
        System.arraycopy(nv21, 0, i420, 0, frameSize);
        for (int i = 0; i < quarter; i++) {
            i420[frameSize + i] = nv21[frameSize + i * 2 + 1];
            i420[frameSize + quarter + i] = nv21[frameSize + i * 2];
        }
        return i420;
    }

    /** YV12 (Y, V, U planes) to I420 (Y, U, V planes), written into i420. */
    public void swapYV12toI420_Ex(byte[] yv12, byte[] i420, int width, int height) {
        int frameSize = width * height;
        int quarter = frameSize / 4;
        System.arraycopy(yv12, 0, i420, 0, frameSize);
        System.arraycopy(yv12, frameSize + quarter, i420, frameSize, quarter);
        System.arraycopy(yv12, frameSize, i420, frameSize + quarter, quarter);
    }

    /** Turns an I420 frame of width x height by 90 degrees clockwise (result height x width). */
    public byte[] YUV420pRotate90(byte[] src, int width, int height) {
        byte[] dst = new byte[width * height * 3 / 2];
        rotatePlane(src, 0, dst, 0, width, height, true);
        int frameSize = width * height;
        int quarter = frameSize / 4;
        rotatePlane(src, frameSize, dst, frameSize, width / 2, height / 2, true);
        rotatePlane(src, frameSize + quarter, dst, frameSize + quarter, width / 2, height / 2, true);
        return dst;
    }

    /** Turns an I420 frame of width x height by 270 degrees clockwise (result height x width). */
    public byte[] YUV420pRotate270(byte[] src, int width, int height) {
        byte[] dst = new byte[width * height * 3 / 2];
        rotatePlane(src, 0, dst, 0, width, height, false);
        int frameSize = width * height;
        int quarter = frameSize / 4;
        rotatePlane(src, frameSize, dst, frameSize, width / 2, height / 2, false);
        rotatePlane(src, frameSize + quarter, dst, frameSize + quarter, width / 2, height / 2, false);
        return dst;
    }

    /**
     * Rotates one w x h plane into an h x w plane: clockwise takes the target's (x, y) from the
     * source's (y, h-1-x); counter-clockwise from (w-1-y, x).
     */
    private static void rotatePlane(byte[] src, int srcOffset, byte[] dst, int dstOffset, int w, int h,
                                    boolean clockwise) {
        for (int y = 0; y < w; y++) {
            int row = dstOffset + y * h;
            for (int x = 0; x < h; x++) {
                int sx = clockwise ? y : w - 1 - y;
                int sy = clockwise ? h - 1 - x : x;
                dst[row + x] = src[srcOffset + sy * w + sx];
            }
        }
    }
}
