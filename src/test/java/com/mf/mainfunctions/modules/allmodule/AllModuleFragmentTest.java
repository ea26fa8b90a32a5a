/*
 * Hosts AllModuleFragment in a bare activity and checks its list of nine modules. Each row must
 * have a non-empty name, and clicking it must start one activity. The started class names are
 * collected in row order and compared against the expected screen for each position.
 */
package com.mf.mainfunctions.modules.allmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.junk.apk.ApkCleanActivity;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.weather.WeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllModuleFragmentTest {

    @Test
    public void listsTheModulesAndEachOneOpensItsScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AllModuleFragment fragment = new AllModuleFragment();
        // commitNow attaches the fragment synchronously, and the idle that follows lets the
        // RecyclerView lay out its first rows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_modules);
        assertEquals(9, list.getAdapter().getItemCount());
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only visible rows are laid out, so each position is scrolled to and the looper idled
            // first; otherwise findViewHolderForAdapterPosition can return null.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertTrue(((TextView) holder.itemView.findViewById(R.id.tv_module_name)).getText().length() > 0);
            holder.itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // exactly once and in order.
            Intent started = shadowOf(activity).getNextStartedActivity();
            opened.add(started.getComponent().getClassName());
        }
        // Positions 1 to 6 are compared against class-name strings.
        assertEquals("com.mf.mainfunctions.modules.boost.PhoneBoostActivity", opened.get(1));
        assertEquals("com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity", opened.get(2));
        assertEquals("com.mf.mainfunctions.modules.battery.BatterySaverActivity", opened.get(3));
        assertEquals("com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity", opened.get(4));
        assertEquals("com.mf.mainfunctions.modules.notifyorg.NotifyOriActivity", opened.get(5));
        assertEquals("com.mf.mainfunctions.modules.antivirus.AntiVirusActivity", opened.get(6));
        // the screens this branch holds are the ones started
        assertEquals(JunkCleanActivity.class.getName(), opened.get(0));
        assertEquals(WeatherActivity.class.getName(), opened.get(7));
        assertEquals(ApkCleanActivity.class.getName(), opened.get(8));
        // WeatherActivity must also be declared in the manifest, so an intent for it resolves.
        assertNotNull(activity.getPackageManager().resolveActivity(new Intent(activity, WeatherActivity.class), 0));
    }
}
