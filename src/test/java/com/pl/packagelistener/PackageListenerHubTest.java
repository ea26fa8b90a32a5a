/*
 * Checks that one listener registered on a PackageListenerHub.Registry turns a run of five package
 * broadcasts into exactly one added, one changed and one removed call. The registry is built on
 * the Robolectric application. The listener appends a string for each callback in arrival order.
 * start() is called after registration. The broadcasts are delivered only when the main looper is
 * idled, just before the recorded list is compared.
 */
package com.pl.packagelistener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import dl.pkgevent.PackageEvent;
import dl.pkglistener.PackageEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageListenerHubTest {

    @Test
    public void installUpdateAndRemovalReachTheListenerOnceEach() {
        Application app = RuntimeEnvironment.getApplication();
        // Each callback appends here in arrival order, so the final assertEquals checks order as
        // well as count.
        List<String> seen = new ArrayList<>();
        // a registry of its own: the hub's one is process-wide, and the start-up test starts it
        PackageListenerHub.Registry registry = new PackageListenerHub.Registry(app);
        registry.register(new PackageEventListener() {
            @Override
            public void onAdded(PackageEvent event) {
                seen.add("added " + event.getPackageName());
            }

            @Override
            public void onChanged(PackageEvent event) {
                seen.add("changed " + event.getPackageName());
            }

            @Override
            public void onRemoved(PackageEvent event) {
                seen.add("removed " + event.getPackageName());
            }
        });
        registry.start();

        Uri game = Uri.parse("package:com.example.game");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, game));
        // an update: removed and added while replacing, then replaced
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, game).putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, game).putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, game));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, game));
        // Robolectric queues sent broadcasts on the main looper, and idling it delivers all five
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // Five broadcasts give three calls: the replacing remove and add and the REPLACED
        // broadcast together yield the single changed entry.
        assertEquals(List.of("added com.example.game", "changed com.example.game", "removed com.example.game"), seen);
    }
}
