package com.wx.widget;

import static org.junit.Assert.assertThrows;

import androidx.appcompat.app.AppCompatActivity;

import com.wx.widget.view.cleanbutton.RotateFanCleanView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotateFanCleanViewTest {

    /**
     * The view's three colours are hidden strings (decrypt("") gives ""), and Color.parseColor("")
     * throws while the view is built, so startScan and startAccelerate are never reached.
     */
    @Test
    public void stopsAtItsHiddenColours() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertThrows(RuntimeException.class, () -> new RotateFanCleanView(activity, null));
    }
}
