/*
 * Exercises the APK cleaning screen on Robolectric's fake external storage. Two .apk files at
 * different depths and one text file are written, and after the scan only the two APK rows may
 * appear. The test ticks only the row named old.apk and clicks clean, then expects that file alone
 * to be deleted, the done screen started with the freed byte count, and the list to shrink to one
 * row. waitFor pumps the main looper between short sleeps, because the scan and the deletion
 * report back to the main thread asynchronously.
 */
package app.junk.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.ads.nativead.NativeDoneActivity;
import com.vallelia.cleaner.StringDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ApkCleanActivityTest {

    @Test
    public void listsTheApksOnTheStorageAndDeletesOnlyTheCheckedOnes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The two APKs get different sizes, 1000 and 2000 bytes, so the byte count checked later
        // shows which file was counted.
        File old = write(new File(root, "Download/old.apk"), 1000);
        // The nested folder checks that the scan descends into subdirectories.
        File kept = write(new File(root, "Download/game/kept.apk"), 2000);
        // A non-APK file must be neither listed nor deleted.
        File other = write(new File(root, "Download/notes.txt"), 500);

        ApkCleanActivity activity = Robolectric.buildActivity(ApkCleanActivity.class).setup().get();
        View btnClean = activity.findViewById(R.id.btn_clean);
        // The button becoming enabled is taken as the sign that the scan has finished and the rows
        // are bound.
        waitFor(btnClean::isEnabled);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // This loop walks the laid-out child views, not adapter positions. It matches rows by
        // their displayed name, so the order of the rows does not matter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            String name = ((TextView) item.findViewById(R.id.junk_clean_group)).getText().toString();
            ((CheckBox) item.findViewById(R.id.junk_clean_group_check)).setChecked(name.equals("old.apk"));
        }
        btnClean.performClick();
        // The done screen being started marks the end of the deletion, and only then are the files
        // checked.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertFalse(old.exists());
        assertTrue(kept.exists());
        assertTrue(other.exists());
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativeDoneActivity.class.getName(), done.getComponent().getClassName());
        // The default of 0 means a missing extra fails here as well. 1000 is the size of the only
        // checked file.
        assertEquals(1000, done.getLongExtra(StringDecryptor.decrypt(""), 0));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Creates any missing parent folders and fills the file with size zero bytes. It returns the
     * file so the test can check later whether it still exists.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Makes at most 500 rounds of idling the main looper and sleeping 10 ms, so it gives up after
     * roughly five seconds plus the looper work.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs work posted during the last sleep, so a condition that just became
        // true is seen before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
