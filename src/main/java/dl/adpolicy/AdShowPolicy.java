package dl.adpolicy;

import com.galretia.ui.user.UserPrefs;
import com.privitro.utils.AdUtils;

import dl.page.FunctionPage;

/**
 * Whether a full-screen ad may show on a feature's page: ads on and the user not VIP.
 */
public class AdShowPolicy {

    /**
     * A null page is refused without consulting the ad or VIP state.
     */
    public static boolean canShow(FunctionPage page) {
        return page != null && AdUtils.isAdEnabled() && !UserPrefs.INSTANCE.hasVipExpire();
    }
}
