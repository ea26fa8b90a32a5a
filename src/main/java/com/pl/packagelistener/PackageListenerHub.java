/*
 * Process-wide registry that receives package add, replace and remove broadcasts once started. It
 * forwards each one as a PackageEvent carrying the package name to every registered listener.
 * get() lazily creates the single Registry. Listeners must be registered and start() called before
 * any events flow.
 */
package com.pl.packagelistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import dl.pkgevent.PackageEvent;
import dl.pkglistener.PackageEventListener;

/**
 * Watches the system's package broadcasts and tells the registered listeners which package was
 * installed, updated (changed) or removed.
 */
public class PackageListenerHub {

    private static Registry registry;

    public static synchronized Registry get(Context context) {
        if (registry == null) {
            // The application context keeps the dynamically registered receiver from being tied to
            // whichever activity asked first.
            registry = new Registry(context.getApplicationContext());
        }
        return registry;
    }

    public static class Registry extends BroadcastReceiver {

        private final Context context;
        private final List<PackageEventListener> listeners = new ArrayList<>();
        private boolean started;

        Registry(Context context) {
            this.context = context;
        }

        public synchronized void register(PackageEventListener listener) {
            listeners.add(listener);
        }

        public synchronized void start() {
            // Repeat calls are ignored, so the receiver is registered only once.
            if (started) {
                return;
            }
            started = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: URI, so the filter needs this scheme to match
            // them.
            filter.addDataScheme("package");
            context.registerReceiver(this, filter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            PackageEvent event = new PackageEvent(data.getSchemeSpecificPart());
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            List<PackageEventListener> current;
            synchronized (this) {
                // The listeners are copied under the lock, so a callback can register another
                // listener without a concurrent modification of the list.
                current = new ArrayList<>(listeners);
            }
            for (PackageEventListener listener : current) {
                // An app update also sends REMOVED and ADDED with EXTRA_REPLACING set. Those are
                // skipped, so an update reaches each listener as one onChanged, not as onRemoved
                // followed by onAdded.
                if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    listener.onChanged(event);
                } else if (replacing) {
                    continue;
                } else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    listener.onAdded(event);
                } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                    listener.onRemoved(event);
                }
            }
        }
    }
}
