/* Stand-in for the RTMP push SDK's FdkAacEncode (com.alex.livertmppushsdk), not served by any
 * registry: AAC-LC encoding of 16-bit PCM handed to the device's encoder through
 * android.media.MediaCodec ("audio/mp4a-latm"). FdkAacInit opens an encoder and returns its handle
 * (0 when none could be opened); FdkAacEncode returns the ADTS-framed AAC output so far, or null
 * when there is none yet. */
package com.alex.livertmppushsdk;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class FdkAacEncode {

    private static final String TAG = "FdkAacEncode";
    private static final String MIME = "audio/mp4a-latm";
    private static final int BITRATE = 64000;
    private static final long TIMEOUT_US = 10000;
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350};

    private final Map<Integer, Encoder> mEncoders = new HashMap<>();
    private int mNextHandle = 1;

    private static class Encoder {
        MediaCodec codec;
        int sampleRate;
        int channels;
        long samplesQueued;
    }

    /** Opens an AAC-LC encoder for PCM of the given rate and channel count; 0 when it fails. */
    public synchronized int FdkAacInit(int sampleRate, int channels) {
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MIME, sampleRate, channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, BITRATE);
            MediaCodec codec = MediaCodec.createEncoderByType(MIME);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            Encoder encoder = new Encoder();
            encoder.codec = codec;
            encoder.sampleRate = sampleRate;
            encoder.channels = channels;
            int handle = mNextHandle++;
            mEncoders.put(handle, encoder);
            return handle;
        } catch (Exception e) {
            Log.e(TAG, "no AAC encoder: " + e.getMessage());
            return 0;
        }
    }

    /** Encodes a buffer of 16-bit PCM with the encoder of the given handle. */
    public synchronized byte[] FdkAacEncode(int handle, byte[] pcm) {
        Encoder encoder = mEncoders.get(handle);
        if (encoder == null || pcm == null) {
            return null;
        }
        MediaCodec codec = encoder.codec;
        try {
            int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex >= 0) {
                ByteBuffer in = codec.getInputBuffer(inIndex);
                in.clear();
                int length = Math.min(pcm.length, in.remaining());
                in.put(pcm, 0, length);
                long ptsUs = encoder.samplesQueued * 1000000L / encoder.sampleRate;
                encoder.samplesQueued += length / (2 * Math.max(1, encoder.channels));
                codec.queueInputBuffer(inIndex, 0, length, ptsUs, 0);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int outIndex = codec.dequeueOutputBuffer(info, 0);
            while (outIndex >= 0 || outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (outIndex >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                        byte[] frame = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(frame, 0, info.size);
                        byte[] header = adtsHeader(frame.length, encoder.sampleRate, encoder.channels);
                        out.write(header, 0, header.length);
                        out.write(frame, 0, frame.length);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                }
                outIndex = codec.dequeueOutputBuffer(info, 0);
            }
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (IllegalStateException e) {
            Log.e(TAG, "encode: " + e.getMessage());
            return null;
        }
    }

    /** The 7-byte ADTS header (MPEG-4, AAC-LC, no CRC) for one raw AAC frame. */
    private static byte[] adtsHeader(int frameLength, int sampleRate, int channels) {
        int freqIndex = 4;
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                freqIndex = i;
                break;
            }
        }
        int profile = 2; // AAC LC
        int fullLength = frameLength + 7;
        byte[] h = new byte[7];
        h[0] = (byte) 0xFF;
        h[1] = (byte) 0xF1;
        h[2] = (byte) (((profile - 1) << 6) | (freqIndex << 2) | (channels >> 2));
        h[3] = (byte) (((channels & 3) << 6) | (fullLength >> 11));
        h[4] = (byte) ((fullLength >> 3) & 0xFF);
        h[5] = (byte) (((fullLength & 7) << 5) | 0x1F);
        h[6] = (byte) 0xFC;
        return h;
    }
}
