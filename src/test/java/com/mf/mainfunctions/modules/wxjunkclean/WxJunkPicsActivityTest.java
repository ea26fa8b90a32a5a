/*
 * Checks WxJunkPicsActivity's delete flow. Two picture files are written through
 * WxJunkCleanActivityTest.write and handed in as PhotoItems inside a PhotoListBinder placed in the
 * intent's Bundle. The test checks the first row, taps go, confirms the tips dialog and waits
 * until one row remains, then checks that only the first file is gone. Pressing back must return
 * JUMP_TYPE_BACK_PICTURE_DETAIL and, under the same key, a binder holding only the second picture.
 */
package com.mf.mainfunctions.modules.wxjunkclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;
import com.vallelia.cleaner.StringDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dl.binder.PhotoListBinder;
import dl.photo.PhotoItem;

@RunWith(RobolectricTestRunner.class)
public class WxJunkPicsActivityTest {

    @Test
    public void deletesTheSelectedPicturesAfterTheTipsDialogAndReturnsTheRemainingList() throws Exception {
        File first = WxJunkCleanActivityTest.write("image2/a/p1.jpg", 2000);
        File second = WxJunkCleanActivityTest.write("image2/a/p2.jpg", 1000);
        List<PhotoItem> photos = new ArrayList<>();
        for (File file : new File[]{first, second}) {
            PhotoItem item = new PhotoItem();
            item.setPath(file.getPath());
            // The size comes from the file just written: 2000 bytes for the first and 1000 for the
            // second.
            item.setSize(file.length());
            photos.add(item);
        }
        // the list goes in a Bundle binder, as the WeChat card hands it over
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxJunkPicsActivity.class);
        Bundle bundle = new Bundle();
        // Intent.putExtra has no IBinder overload, so the binder goes into a Bundle first. Its key
        // comes from StringDecryptor.
        bundle.putBinder(StringDecryptor.decrypt(""), new PhotoListBinder(photos));
        intent.putExtras(bundle);

        WxJunkPicsActivity activity = Robolectric.buildActivity(WxJunkPicsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_pictures);
        // No wait is needed here: the test expects the list to be filled from the binder during
        // setup.
        assertEquals(2, list.getAdapter().getItemCount());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_picture)).performClick();
        // Only the first row's box was checked; go opens the tips dialog instead of deleting at
        // once.
        activity.findViewById(R.id.btn_go).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof WxJunkPicTipsDialog);
        tips.findViewById(R.id.wx_junk_btn_confirm).performClick();
        // The delete is awaited through the adapter count dropping from 2 to 1.
        WxJunkCleanActivityTest.waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertFalse(first.exists());
        assertTrue(second.exists());
        activity.onBackPressed();
        // Back sets this result code for the caller.
        assertEquals(WxJunkCleanActivity.JUMP_TYPE_BACK_PICTURE_DETAIL, shadowOf(activity).getResultCode());
        // Read back under the same key that carried the input list.
        PhotoListBinder back = (PhotoListBinder) shadowOf(activity).getResultIntent().getExtras()
                .getBinder(StringDecryptor.decrypt(""));
        assertEquals(1, back.getList().size());
        assertEquals(second.getPath(), back.getList().get(0).getPath());
    }
}
