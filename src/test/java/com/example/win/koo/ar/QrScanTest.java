/*
 * Drives the scan screen from start to finish. The test opens it from the home screen's AR tab,
 * takes the camera whose preview the screen started, and feeds that camera one preview frame
 * holding a QR code drawn with ZXing's encoder. cameraOf must run before showFrame, because the
 * frame is sized from that camera's preview size. Both helpers are public static so other tests
 * can use the same path. The test then checks which activity the decoded text starts and what it
 * is given.
 */
package com.example.win.koo.ar;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.ar.QrCodeActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code with the camera (the home screen's AR tab; the lib_zxing stand-in decodes the preview frames). */
@Config(shadows = PictureCamera.class)
public class QrScanTest extends AppTest {

    @Test
    public void aDecodedCodeOpensTheScannedAudio() throws Exception {
        // the home screen's AR tab, its scan button
        MainActivity main = main();
        tap(main.findViewById(R.id.main_tab_ar));
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.ic_scan));
        QrCodeActivity a = opened(main);
        Camera camera = cameraOf(a);

        showFrame(camera, "http://www.bookapp.example/qr/3003");

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("isFromScan", false));
        assertEquals("静夜思", next.getStringExtra("scanTitle"));
    }

    /** The scan screen's camera, once its surface is up. */
    public static Camera cameraOf(android.app.Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared first so that a camera started by an earlier screen is not returned for this
        // one; if creating the surface starts no preview, the method returns null.
        PictureCamera.last = null;
        surfaceCreated(surfaceIn(a.getWindow().getDecorView()));
        return PictureCamera.last;
    }

    /** One preview frame (NV21) of the camera: the QR code of the text on white, or a blank page. */
    public static void showFrame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luma plane followed by interleaved chroma covering half as many
        // bytes, so a 640x480 preview takes 640*480*3/2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // All luma is set to 0xff (white) and all chroma to 128 (no colour), which gives a plain
        // white page when the text is null.
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        if (text != null) {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            // The 300x300 code is centred: with a 640x480 preview, left = 170 and top = 90.
            int left = (size.width - 300) / 2;
            int top = (size.height - 300) / 2;
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    if (code.get(x, y)) {
                        // Only the luma byte of each dark module is set to black; the chroma stays
                        // neutral.
                        frame[(top + y) * size.width + left + x] = 0;
                    }
                }
            }
        }
        ((ShadowCamera) org.robolectric.shadow.api.Shadow.extract(camera)).invokePreviewCallback(frame);
        // Idling runs whatever the preview callback posted to the main looper, such as starting
        // the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
