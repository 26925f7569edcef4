package com.example.win.koo.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.win.koo.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

public class ProbeTest extends AppTest {
    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        Bitmap bm = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        FileOutputStream fo = new FileOutputStream(f);
        System.out.println("PROBE compress " + bm.compress(Bitmap.CompressFormat.JPEG, 90, fo));
        fo.close();
        System.out.println("PROBE size " + f.length());
        Bitmap d = BitmapFactory.decodeFile(f.getAbsolutePath());
        System.out.println("PROBE decoded " + d);
        ByteArrayOutputStream g = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setNextDatabaseIdForInserts(41);
        for (int id = 40; id <= 43; id++) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), g);
        }
        try {
            System.out.println("PROBE insert " + MediaStore.Images.Media.insertImage(
                    RuntimeEnvironment.getApplication().getContentResolver(), d, null, null));
        } catch (Throwable t) {
            System.out.println("PROBE threw " + t);
            t.printStackTrace(System.out);
        }
        System.out.println("PROBE uri " + RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new android.content.ContentValues()));
    }
}
