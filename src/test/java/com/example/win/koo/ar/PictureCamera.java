package com.example.win.koo.ar;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The host's camera in the tests: Robolectric's camera, pointed at a picture the test chooses
 * (what takePicture hands back as the JPEG), and remembering the camera last started, whose
 * preview frames a test hands in.
 */
@Implements(Camera.class)
public class PictureCamera extends ShadowCamera {
    /** What the camera sees: the bytes of the next picture taken. */
    static byte[] picture = new byte[0];
    /** The camera whose preview was started last. */
    static Camera last;

    @RealObject
    private Camera real;

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        last = real;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture, real);
        }
    }
}
