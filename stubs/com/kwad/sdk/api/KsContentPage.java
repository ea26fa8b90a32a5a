// Stand-in for the Kuaishou ad SDK: the content (video feed) page.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final Fragment fragment = new PageFragment();

    /** The page's view is a plain placeholder. */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("Kuaishou content page");
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            return view;
        }
    }

    public Fragment getFragment() {
        return fragment;
    }
}
