/*
 * Gets a Kuaishou content page for one position id and places its fragment in a container. load
 * keeps the activity and container and fetches the page through the SDK load manager. show does
 * nothing until load has produced a page, then swaps the page fragment into that container.
 */
package com.privitro.kscontent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

/**
 * Loads the Kuaishou content page for one position id and shows its fragment in the given container.
 */
public class KsContentLoader {
    private FragmentActivity activity;
    private ViewGroup container;
    private KsContentPage contentPage;

    public boolean load(Activity activity, ViewGroup container, long tagId, KsContentListener listener) {
        // The fragment transaction in show replaces by container id, so a container without an id
        // is refused.
        if (!(activity instanceof FragmentActivity) || container == null || container.getId() == View.NO_ID) {
            return false;
        }
        this.activity = (FragmentActivity) activity;
        this.container = container;
        contentPage = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(tagId).build());
        if (contentPage == null) {
            if (listener != null) {
                listener.onKsContentLoadError(String.valueOf(tagId));
            }
            return false;
        }
        if (listener != null) {
            listener.onKsContentLoaded(container);
        }
        return true;
    }

    public void show() {
        if (contentPage == null || activity == null || activity.isFinishing()) {
            return;
        }
        // commitAllowingStateLoss lets this run after the activity has saved its state instead of
        // throwing.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), contentPage.getFragment())
                .commitAllowingStateLoss();
    }
}
