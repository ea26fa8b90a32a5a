/*
 * A ContextWrapper around the given context that overrides nothing, so each call reaches that
 * context.
 */
package com.kunyu.lib.app_proxy.app;

import android.content.Context;
import android.content.ContextWrapper;

public class ProxyContext extends ContextWrapper {

    public ProxyContext(Context base) {
        super(base);
    }
}
