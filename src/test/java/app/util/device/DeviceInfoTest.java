/*
 * Sets the version name and code on the app's own package record through the package manager
 * shadow. It then checks that DeviceInfo reports the same package name, version name and long
 * version code.
 */
package app.util.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void providersReadThePackage() {
        Application app = RuntimeEnvironment.getApplication();
        // This returns the stored record itself, so the edits below are seen by later package
        // manager lookups.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "2.1.0";
        // The long version code is checked as 210L, so DeviceInfo must return the long form.
        info.setLongVersionCode(210);

        assertEquals(app.getPackageName(), DeviceInfo.getPackageInfo().packageName);
        assertEquals("2.1.0", DeviceInfo.getVersionName());
        assertEquals(210L, DeviceInfo.getVersionCode());
    }
}
