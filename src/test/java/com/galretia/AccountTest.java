/*
 * Runs the account flows against a local BillingServer whose base URL is passed in a system
 * property: SMS code login, account cancellation, device login, recovery from an invalid token,
 * and logout. Each test starts from cleared UserPrefs and a new UserViewModel, and stops its
 * server afterwards. result observes a StatefulData LiveData and polls it until it holds Success
 * or Error. waitUntil advances the main looper in 100 ms steps with short real sleeps, because the
 * network work completes off the main thread.
 */
package com.galretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.network.BillingServer;
import co.cyranex.statefulLiveData.core.StatefulData;
import com.galretia.bean.ApiResponse;
import com.galretia.bean.UserInfo;
import com.galretia.ui.login.LoginBySmsActivity;
import com.galretia.ui.login.LogoutDialog;
import com.galretia.ui.user.UserPrefs;
import com.galretia.ui.user.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BillingServer server;
    private UserViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // UserPrefs keeps its store across tests in one sandbox
        UserPrefs.INSTANCE.clear();
        server = new BillingServer();
        System.setProperty("app.network.baseUrl", server.baseUrl());
        viewModel = new UserViewModel();
    }

    @After
    public void tearDown() {
        // Each test stops its own server, so the next test gets a fresh one with new codes and
        // call records.
        server.stop();
    }

    /**
     * Makes up to 300 rounds of 100 ms simulated looper time plus a 10 ms real sleep: about three
     * seconds of real time and thirty of simulated. If the condition is still false, it fails.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    static <T> T result(LiveData<? extends StatefulData<T>> live) throws InterruptedException {
        // A LiveData only delivers while it has an active observer, so a no-op observer is
        // attached and left in place.
        live.observeForever(state -> { });
        waitUntil(() -> live.getValue() instanceof StatefulData.Success || live.getValue() instanceof StatefulData.Error);
        if (live.getValue() instanceof StatefulData.Error) {
            // An Error state becomes an AssertionError with the original throwable as its cause,
            // so a failing request shows its real exception.
            throw new AssertionError(((StatefulData.Error) live.getValue()).getThrowable());
        }
        return ((StatefulData.Success<T>) live.getValue()).getData();
    }

    @Test
    public void smsCodeLogsInAndCancelledAccountCannotLogInAgain() throws Exception {
        // The server generates the code when it is asked to send one, and codeFor reads it back.
        assertTrue(result(viewModel.sendSmsCode("13800000000")).isSuccess());
        String code = server.codeFor("13800000000");

        assertFalse(result(viewModel.loginBySmsCode("13800000000", "0000")).isSuccess());
        ApiResponse<UserInfo> login = result(viewModel.loginBySmsCode("13800000000", code));
        assertTrue(login.isSuccess());
        assertNotNull(login.getData().getToken());
        // Type 2 is the SMS login user, compared with type 1 for device login further down.
        assertEquals(2, login.getData().getUser().getType());

        assertTrue(result(viewModel.cancelAccount("13800000000", code)).isSuccess());
        // After cancellation, the same phone and code are refused with the AccountHasRecovery
        // error code.
        ApiResponse<UserInfo> again = result(viewModel.loginBySmsCode("13800000000", code));
        assertEquals("AccountHasRecovery", again.getError_code());
    }

    @Test
    public void smsLoginScreenSendsCodeCountsDownAndLogsIn() throws Exception {
        LoginBySmsActivity activity = Robolectric.setupActivity(LoginBySmsActivity.class);
        EditText phone = activity.findViewById(R.id.smsLoginPhoneNo);
        EditText code = activity.findViewById(R.id.smsLoginCode);
        TextView send = activity.findViewById(R.id.smsLoginCodeBtn);

        // A ten-digit number is rejected on the client, so the check below finds no send request
        // on the server.
        phone.setText("1380000000");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(server.calls().contains("/user/sendMobileCode"));

        phone.setText("13800000001");
        send.performClick();
        // A valid number starts a 60-second countdown on the button, which stays disabled while it
        // runs.
        waitUntil(() -> "60s".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        // the countdown ticks on Dispatchers.Default, which keeps real time
        Thread.sleep(1100);
        waitUntil(() -> "59s".equals(send.getText().toString()));

        // The code the server generated for the valid number is typed in.
        code.setText(server.codeFor("13800000001"));
        activity.findViewById(R.id.smsLoginBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the agreement checkbox unticked, pressing login sends no login request.
        assertFalse(server.calls().contains("/user/mobileLogin"));

        ((CheckBox) activity.findViewById(R.id.smsLoginCkb)).setChecked(true);
        activity.findViewById(R.id.smsLoginBtn).performClick();
        waitUntil(activity::isFinishing);
        // -1 is Activity.RESULT_OK, set before the screen finishes.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals(2, UserPrefs.INSTANCE.getLoginType());
        assertTrue(UserPrefs.INSTANCE.hasToken());
    }

    @Test
    public void deviceLoginGivesTokenAndDeviceUser() throws Exception {
        ApiResponse<UserInfo> login = result(viewModel.loginByDevice());
        assertTrue(login.isSuccess());
        assertNotNull(login.getData().getToken());
        assertEquals(1, login.getData().getUser().getType());
    }

    @Test
    public void invalidUserClearsTokenAndLogsInOnce() throws Exception {
        // A token the server does not know makes the user info request fail.
        UserPrefs.INSTANCE.setUserToken("gone");
        ApiResponse<UserInfo> info = result(viewModel.loadUserInfo());
        assertEquals("TheUserDoesNotExist", info.getError_code());

        // Once the lookup has failed, the token is replaced through device login, so the test
        // waits for a token to be stored again.
        waitUntil(() -> UserPrefs.INSTANCE.hasToken());
        assertTrue(UserPrefs.INSTANCE.getUserToken().startsWith("token"));
        // Exactly one device login call shows that the recovery did not repeat.
        assertEquals(1, Collections.frequency(server.calls(), "/user/deviceLogin"));
    }

    @Test
    public void logoutClearsTheUserAndLogsInByDevice() throws Exception {
        UserPrefs.INSTANCE.setUserToken("phoneToken");
        UserPrefs.INSTANCE.setLoginType(2);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // Showing through the fragment manager queues a transaction, and the idle below commits it
        // so the dialog exists.
        new LogoutDialog().show(host.getSupportFragmentManager(), "logout");
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The host finishing marks the end of the logout flow.
        waitUntil(host::isFinishing);
        // After logout the user is back to device login, type 1, with a new token from the server.
        assertEquals(1, UserPrefs.INSTANCE.getLoginType());
        assertTrue(UserPrefs.INSTANCE.getUserToken().startsWith("token"));
    }
}
