/*
 * Drives user 10001's profile edit screen through its views and checks the results in the fake
 * server's store, server.data, and in the local greenDAO user table. Each test logs in, reaches
 * the screen from the personal centre's edit icon, types or picks values, then waits for the
 * activity to finish. The avatar tests answer the screen's album pick and crop intents themselves,
 * writing a JPEG to the file the crop intent names. They then wait until the server's headImages
 * list holds one entry and that file is gone. One test leaves the screen while holding the store's
 * lock, so the upload answer arrives after the screen is destroyed.
 */
package com.example.win.koo.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.mine.PersonEditActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PersonEditActivity as the personal centre opens it, for user 10001. */
public class PersonEditTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        // The user id 10001 given here is also the prefix the avatar test expects in the uploaded
        // image name, head_10001_.
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
    }

    /** The edit screen as the personal centre's edit button opens it. */
    private static PersonEditActivity open() throws Exception {
        PersonalCenterActivity centre = FollowTest.centre();
        tap(centre.findViewById(R.id.ivPersonInfo));
        return opened(centre);
    }

    private static JsonObject xiaoming() {
        // Reads the store again on each call, so a check made after saving sees what the server
        // wrote. The tests take the first users entry to be user 10001's record.
        return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Saving ends with the screen finishing, so tests wait on isFinishing before they read the
     * store. Checking the store straight after the tap could see the old values.
     */
    private static void finished(final Activity a) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        });
    }

    @Test
    public void saveNameSexAndIntroduction() throws Exception {
        PersonEditActivity a = open();
        ((EditText) a.findViewById(R.id.se_name_ed)).setText("小明同学");
        ((EditText) a.findViewById(R.id.se_des_ed)).setText("");
        tap(a.findViewById(R.id.se_sex_info));
        // Choosing the female option in the sex dialog shows 女 on the screen and is saved as
        // GENDER "2".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dc_female));
        assertEquals("女", ((TextView) a.findViewById(R.id.se_sex)).getText().toString());
        tap(a.findViewById(R.id.btSaveEdit));
        finished(a);
        assertEquals("小明同学", xiaoming().get("NICKNAME").getAsString());
        assertEquals("2", xiaoming().get("GENDER").getAsString());
        assertEquals("", xiaoming().get("INTRODUCE").getAsString());
        // Checks that the local greenDAO copy of the user was updated as well as the server
        // record.
        assertEquals("小明同学", GreenDaoHelper.getDaoSession().getUserInfoTableDao().loadAll().get(0).getNICKNAME());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        PersonEditActivity a = open();
        ((EditText) a.findViewById(R.id.se_name_ed)).setText("   ");
        tap(a.findViewById(R.id.btSaveEdit));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** A picture chosen from the album and cropped, as the head's photo dialog leads: the file the crop wrote. */
    private static File cropped(PersonEditActivity a) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front, so the album path is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device's picture store, which keeps a copy of the cropped picture
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow content resolver hands out ids from 41 for inserted rows. The loop registers
        // the gallery buffer for ids 41 and 42, so up to two image inserts into MediaStore have a
        // stream to write to.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(41);
        for (int id = 41; id <= 42; id++) {
            shadowOf(app.getContentResolver()).registerOutputStream(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), gallery);
        }
        ShadowActivity sa = shadowOf(a);
        tap(a.findViewById(R.id.se_head_info));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pd_choose_local));
        // getNextStartedActivity removes the intent from the shadow's queue. The later call
        // therefore returns the crop intent, which is started only after the pick result.
        Intent pick = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with RESULT_OK and a media content URI, as if image 7 had been chosen;
        // the screen then starts the crop.
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        // the system crop writes the cropped picture to the file the app names
        Intent crop = sa.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The output file is whatever path the app put in EXTRA_OUTPUT. The test writes a 100x100
        // JPEG there at quality 90, as the system crop would.
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Bitmap bm = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        FileOutputStream fo = new FileOutputStream(out);
        bm.compress(Bitmap.CompressFormat.JPEG, 90, fo);
        fo.close();
        // The picture is read from the file, so the OK result carries an empty intent.
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent());
        return out;
    }

    private static Condition uploaded(final File sent) {
        return new Condition() {
            public boolean holds() {
                // has() comes first because getAsJsonArray returns null for a missing member, and
                // size() would then throw. The upload counts as done when exactly one image is
                // stored and the sent file has been deleted.
                return server.data.has("headImages") && server.data.getAsJsonArray("headImages").size() == 1 && !sent.exists();
            }
        };
    }

    @Test
    public void uploadAvatarFromTheAlbumThenSave() throws Exception {
        final PersonEditActivity a = open();
        waitUntil(uploaded(cropped(a)));
        tap(a.findViewById(R.id.btSaveEdit));
        finished(a);
        String head = xiaoming().get("HEAD_IMG_URL").getAsString();
        // The saved HEAD_IMG_URL must be the name the server stored the image under. The stored
        // size must be above zero, so an empty file would fail.
        assertTrue(head, head.startsWith("head_10001_"));
        JsonObject kept = server.data.getAsJsonArray("headImages").get(0).getAsJsonObject();
        assertEquals(head, kept.get("name").getAsString());
        assertTrue(kept.get("size").getAsInt() > 0);
    }

    @Test
    public void leavingBeforeTheAvatarIsUploaded() throws Exception {
        PersonalCenterActivity centre = FollowTest.centre();
        tap(centre.findViewById(R.id.ivPersonInfo));
        // The activity is built from the centre's started intent instead of through opened(). The
        // test then holds the ActivityController and can pause, stop and destroy the screen
        // itself.
        ActivityController<PersonEditActivity> c = Robolectric.buildActivity(PersonEditActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup();
        File sent;
        // back before the server answers (it answers while it holds its store): the answer comes to a screen that is gone
        synchronized (server.data) {
            sent = cropped(c.get());
            c.get().onBackPressed();
            c.pause().stop().destroy();
        }
        // Once the lock is free, the upload must still finish and delete the file, with no screen
        // left to take the answer.
        waitUntil(uploaded(sent));
    }
}
