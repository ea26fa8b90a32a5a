/*
 * Robolectric tests that build each guide dialog through its Builder from a NotificationInfo, show
 * it over a live AppCompatActivity and read its texts back by view id. Most checks run through
 * assertShown: the title after HTML stripping, the button labels, the order in which the jump and
 * exit listeners fire, back presses with and without a listener, and a logged banner placement
 * request. The detail dialog uses other ids, so its test checks them directly.
 * assertBannerRequested clears ShadowLog after each check, so a check only sees logs written since
 * the last one.
 */
package dl.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.notificationchecker.lib.checker.bean.NotificationInfo;
import com.notificationchecker.ui.R;
import com.vallelia.cleaner.StringDecryptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideDialogsTest {

    private Activity activity;
    /**
     * Holds listener calls in the order they fire. JUnit gives each test a new instance, and
     * assertShown also clears it because one test shows several dialogs.
     */
    private final List<String> clicks = new ArrayList<>();
    private final View.OnClickListener jump = v -> clicks.add("jump");
    private final View.OnClickListener exit = v -> clicks.add("exit");

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void batteryBoostAndCpuGuidesFormatTheirTitleAndPickLabelsByType() {
        // The battery and cpu guides get type 130002 and the boost guide gets 130001; "Maps" is
        // formatted into each title string.
        BatteryGuideDialog battery = new BatteryGuideDialog.Builder(activity, new NotificationInfo(130002, "", "Maps"))
                .setJumpListener(jump).setExitListener(exit).build();
        assertShown(battery, activity.getString(R.string.guide_battery_dialog_title, "Maps"),
                activity.getString(R.string.guide_battery_dialog_btn), activity.getString(R.string.guide_exit_btn));

        BoostGuideDialog boost = new BoostGuideDialog.Builder(activity, new NotificationInfo(130001, "", "Maps"))
                .setJumpListener(jump).setExitListener(exit).build();
        // Type 130001 is expected to give the boost guide its home button label and the cancel
        // label instead of the exit one.
        assertShown(boost, activity.getString(R.string.guide_boost_dialog_title, "Maps"),
                activity.getString(R.string.guide_boost_dialog_home_btn), activity.getString(R.string.guide_cancel_btn));

        CpuGuideDialog cpu = new CpuGuideDialog.Builder(activity, new NotificationInfo(130002, "", "Maps"))
                .setJumpListener(jump).setExitListener(exit).build();
        assertShown(cpu, activity.getString(R.string.guide_cpu_dialog_title, "Maps"),
                activity.getString(R.string.guide_cpu_dialog_btn), activity.getString(R.string.guide_exit_btn));
    }

    @Test
    public void notifyGuideTakesTheTypeOfItsInfo() {
        NotifyGuideDialog home = new NotifyGuideDialog.Builder(activity, new NotificationInfo(130001, "", null))
                .setJumpListener(jump).setExitListener(exit).build();
        // A null title and jump text make assertShown skip those checks, so only the exit label is
        // compared here, which is cancel for type 130001.
        assertShown(home, null, null, activity.getString(R.string.guide_cancel_btn));

        NotifyGuideDialog back = new NotifyGuideDialog.Builder(activity, new NotificationInfo(130003, "", null)).build();
        assertEquals(activity.getString(R.string.guide_exit_btn), text(back, R.id.noti_dialog_exit_tv));
    }

    @Test
    public void sysAppGuideShowsTheHomeTextsForTheHomeType() {
        SysAppGuideDialog home = new SysAppGuideDialog.Builder(activity, new NotificationInfo(130001, "", null))
                .setJumpListener(jump).setExitListener(exit).build();
        assertShown(home, activity.getString(R.string.guide_app_dialog_title),
                activity.getString(R.string.guide_app_dialog_home_btn), activity.getString(R.string.guide_cancel_btn));
        // assertShown only requires the content to be non-empty, so the type-specific content is
        // compared here; type 130002 below expects the general text.
        assertEquals(activity.getString(R.string.guide_app_dialog_home_content), text(home, R.id.noti_inner_dia_content));

        SysAppGuideDialog other = new SysAppGuideDialog.Builder(activity, new NotificationInfo(130002, "", null)).build();
        assertEquals(activity.getString(R.string.guide_app_dialog_content), text(other, R.id.noti_inner_dia_content));
    }

    @Test
    public void detailGuideUsesItsOwnLayoutAndCannotBeCancelled() {
        // Type 0 is passed and every text and the icon come from resource ids, so nothing in this
        // dialog depends on the info's type.
        DetailGuideDialog dialog = new DetailGuideDialog.Builder(activity, new NotificationInfo(0, "", null))
                .setJumpListener(jump).setExitListener(exit)
                .setContentRes(R.string.guide_app_dialog_content)
                .setJumpTextRes(R.string.guide_app_dialog_btn)
                .setExitTextRes(R.string.guide_exit_btn)
                .setIconRes(R.mipmap.noti_sys_dia_app_manage)
                .build();
        dialog.setTitle(activity.getString(R.string.guide_app_dialog_title));
        dialog.show();
        assertEquals(activity.getString(R.string.guide_app_dialog_title), text(dialog, R.id.noti_detail_title));
        assertEquals(activity.getString(R.string.guide_app_dialog_content), text(dialog, R.id.noti_detail_content));
        assertEquals(activity.getString(R.string.guide_app_dialog_btn), text(dialog, R.id.noti_detail_btn_confirm));
        assertEquals(activity.getString(R.string.guide_exit_btn), text(dialog, R.id.noti_detail_btn_cancel));
        // Confirm is expected to fire jump and cancel to fire exit; clicks is still empty because
        // this test never calls assertShown.
        dialog.getView().findViewById(R.id.noti_detail_btn_confirm).performClick();
        dialog.getView().findViewById(R.id.noti_detail_btn_cancel).performClick();
        assertEquals(List.of("jump", "exit"), clicks);
        // With no back-press listener this dialog stays open, whereas in assertShown back
        // dismisses the dialog once the listener is cleared.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertBannerRequested();
    }

    // Shows the dialog, checks its texts, its listeners, the back-press listener and the banner.
    private void assertShown(BaseGuideDialog dialog, String title, String jumpText, String exitText) {
        dialog.show();
        if (title != null) {
            // Using contains, and running Html.fromHtml on the expected string, lets markup in the
            // resource and extra text in the view still match.
            assertTrue(text(dialog, R.id.noti_inner_dia_title).contains(Html.fromHtml(title).toString()));
        }
        assertFalse(text(dialog, R.id.noti_inner_dia_content).isEmpty());
        if (jumpText != null) {
            assertEquals(jumpText, text(dialog, R.id.noti_dialog_jump_tv));
        }
        assertEquals(exitText, text(dialog, R.id.noti_dialog_exit_tv));

        clicks.clear();
        dialog.getView().findViewById(R.id.noti_dialog_jump).performClick();
        // The coin tips view is expected to fire the jump listener as well, which is why the list
        // holds two jumps before the exit.
        dialog.getView().findViewById(R.id.noti_dialog_coin_tips).performClick();
        dialog.getView().findViewById(R.id.noti_dialog_exit).performClick();
        assertEquals(List.of("jump", "jump", "exit"), clicks);

        // With a listener set, back goes to it: "back" lands at index 3 after the three clicks,
        // and the dialog stays open.
        dialog.setBackPressListener(() -> clicks.add("back"));
        dialog.onBackPressed();
        assertEquals("back", clicks.get(3));
        assertTrue(dialog.isShowing());
        dialog.setBackPressListener(null);
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertBannerRequested();
    }

    private void assertBannerRequested() {
        // The placement key is decrypted at run time and matched as a substring of each log
        // message.
        String position = StringDecryptor.decrypt("Dw5NLQMSNQwgDFI=");
        boolean requested = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // The |= keeps the result true once any entry for the tag has the request prefix and
            // names the placement.
            requested |= item.msg.startsWith("reyun_placement_request") && item.msg.contains(position);
        }
        assertTrue(requested);
        ShadowLog.clear();
    }

    private static String text(BaseGuideDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
