/*
 * Exercises WxJunkCleanActivity against files written under a fixed account folder on the test's
 * external storage. The first test writes one file per card, waits for the scan and checks each
 * card's size and the 7500-byte total. It then cleans the residual card and feeds back the done
 * page's result to see that card hidden and the total drop to 6500. The second test starts without
 * storage permission, follows the request to PermissionActivity and back, and sees the rescan fill
 * the voice card. The third checks that back shows an exit dialog the first time and finishes the
 * second time. WxJunkPicsActivityTest reuses the write, wechat and waitFor helpers.
 */
package com.mf.mainfunctions.modules.wxjunkclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.mf.mainfunctions.permissions.PermissionActivity;
import com.velraria.common.util.FileSizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WxJunkCleanActivityTest {


    @Test
    public void scanFillsTheSixCardsAndCleaningACardDeletesItsFilesAndOpensTheResultPage() throws Exception {
        // Granted before the activity is built, so the scan starts at once instead of the
        // permission screen opening, as the second test shows.
        grantStorage();
        // Each folder gets a distinct size so each card's figure identifies it: xlog 1000
        // (residual), image2 2000 (picture), video 3000, voice2 400, appbrand 500 (program) and
        // sns 600 (temp). Together they add up to 7500.
        File log = write("xlog/a.xlog", 1000);
        write("image2/ab/p1.jpg", 2000);
        write("video/v1.mp4", 3000);
        write("voice2/x.amr", 400);
        write("appbrand/pkg/y.wxapkg", 500);
        write("sns/z", 600);

        WxJunkCleanActivity activity = Robolectric.buildActivity(WxJunkCleanActivity.class).setup().get();
        View progress = activity.findViewById(R.id.app_wx_card_scaning_progress);
        // The hidden progress view marks the end of the scan; the 1500 ms idle then lets delayed
        // card updates finish.
        waitFor(() -> progress.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // The picture and video cards show their size in card_wx_img_done_tv; the other four cards
        // use card_wx_done_tv.
        assertEquals(size(activity, 1000), done(activity, R.id.app_wx_card_residual_ly, R.id.card_wx_done_tv));
        assertEquals(size(activity, 2000), done(activity, R.id.app_wx_card_picture_ly, R.id.card_wx_img_done_tv));
        assertEquals(size(activity, 3000), done(activity, R.id.app_wx_card_video_ly, R.id.card_wx_img_done_tv));
        assertEquals(size(activity, 400), done(activity, R.id.app_wx_card_voice_ly, R.id.card_wx_done_tv));
        assertEquals(size(activity, 500), done(activity, R.id.app_wx_card_program_ly, R.id.card_wx_done_tv));
        assertEquals(size(activity, 600), done(activity, R.id.app_wx_card_temp_ly, R.id.card_wx_done_tv));
        // The header uses formatShort, unlike the cards, which use formatSize.
        assertEquals(FileSizeFormatter.formatShort(activity, 7500),
                ((TextView) activity.findViewById(R.id.app_wx_junk_num)).getText().toString());

        activity.findViewById(R.id.app_wx_card_residual_ly).findViewById(R.id.card_wx_btn).performClick();
        // Only the residual card's xlog file should be deleted; the voice file checked next stays.
        waitFor(() -> !log.exists());
        assertTrue(new File(wechat(), "voice2/x.amr").exists());
        // 4500 ms of fake time lets the delayed start of the done page happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        ShadowActivity.IntentForResult done = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NativeDoneActivity.class.getName(), done.intent.getComponent().getClassName());

        // the result page answers 7208 on back for a WeChat card: the cleaned card goes
        shadowOf(activity).receiveResult(done.intent, WxJunkCleanActivity.JUMP_TYPE_BACK_NATIVE_DONE, null);
        // The residual card hides and the header drops by its 1000 bytes: 7500 − 1000 = 6500.
        assertEquals(View.GONE, activity.findViewById(R.id.app_wx_card_residual).getVisibility());
        assertEquals(FileSizeFormatter.formatShort(activity, 6500),
                ((TextView) activity.findViewById(R.id.app_wx_junk_num)).getText().toString());
    }

    @Test
    public void withoutStorageThePermissionScreenOpensAndAGrantRescans() throws Exception {
        // No permission has been granted yet; the voice file is there for the rescan after the
        // grant.
        write("voice2/x.amr", 400);
        WxJunkCleanActivity activity = Robolectric.buildActivity(WxJunkCleanActivity.class).setup().get();
        // Without storage permission, the activity starts PermissionActivity for a result, with
        // the request code JUMP_TYPE_TO_PERMISSION.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(WxJunkCleanActivity.JUMP_TYPE_TO_PERMISSION, request.requestCode);

        grantStorage();
        // With both permissions now granted, PermissionActivity finishes during setup and sets
        // JUMP_TYPE_BACK_PERMISSION as its result.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, request.intent).setup().get();
        assertTrue(permission.isFinishing());
        assertEquals(WxJunkCleanActivity.JUMP_TYPE_BACK_PERMISSION, shadowOf(permission).getResultCode());

        // Delivered by hand, because Robolectric does not pass results between the two activities
        // on its own.
        shadowOf(activity).receiveResult(request.intent, WxJunkCleanActivity.JUMP_TYPE_BACK_PERMISSION, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The rescan starts after the 2000 ms idle, and waitFor covers any background work still
        // running.
        waitFor(() -> !done(activity, R.id.app_wx_card_voice_ly, R.id.card_wx_done_tv).isEmpty());
        assertEquals(size(activity, 400), done(activity, R.id.app_wx_card_voice_ly, R.id.card_wx_done_tv));
    }

    @Test
    public void backShowsTheExitDialogOnceADay() throws Exception {
        grantStorage();
        WxJunkCleanActivity activity = Robolectric.buildActivity(WxJunkCleanActivity.class).setup().get();
        // First back press of the day: the dialog shows and the activity stays open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.dismiss();

        // Clears the recorded dialogs, so a null latest dialog below proves that no second dialog
        // was shown.
        ShadowDialog.reset();
        activity.onBackPressed();
        // A second back press on the same day finishes the activity without a dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    private static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Read and write storage permissions, both granted on the application shadow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String size(WxJunkCleanActivity activity, long size) {
        return FileSizeFormatter.formatSize(activity, size);
    }

    private static String done(WxJunkCleanActivity activity, int card, int id) {
        // Text of the view with the given id inside the given card.
        return ((TextView) activity.findViewById(card).findViewById(id)).getText().toString();
    }

    // each test has its own storage
    static File wechat() {
        // A fixed account folder under external storage; write puts every test file beneath it.
        return new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/0a1b2c");
    }

    static File write(String path, int size) throws IOException {
        // The path is relative to wechat(); missing parent folders are made before writing.
        File file = new File(wechat(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Same polling as the other screen tests, 500 rounds of 10 ms, plus one more idle after
        // the loop before the check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
