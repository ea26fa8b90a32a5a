/*
 * Drives the home tab's clean button. A tap on the button or anywhere on the view calls
 * buttonClicked. showJunkSize splits a byte count into a number and a unit for two labels.
 * setJunkSize puts free text in place of the number and hides the unit. When cleaning finishes,
 * setCleanCompleted switches the labels to the clean prompt. Each update first checks that the
 * view still exists, so late calls after the view is gone do nothing.
 */
package com.vallelia.cleaner.adsense.mainpagenative;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.speed.cleaner.linglong.clear.R;

/**
 * The home tab's big clean button: shows the scanned junk size and opens the junk clean.
 */
public class MainButtonNewFragment extends BaseCleanButtonFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_go).setOnClickListener(v -> buttonClicked());
        // The whole view and the button both call buttonClicked, so a tap anywhere on the card
        // starts the same action.
        view.setOnClickListener(v -> buttonClicked());
    }

    @Override
    protected void showJunkSize(long junkSize) {
        // Skips the update when the fragment is detached or its view is gone.
        if (getActivity() == null || !isAdded() || getView() == null) {
            return;
        }
        // getSizeStr returns the number at index 0 and its unit at index 1.
        String[] size = getSizeStr(junkSize);
        TextView sizeView = getView().findViewById(R.id.tv_size);
        TextView unitView = getView().findViewById(R.id.tv_unit);
        sizeView.setText(size[0]);
        unitView.setText(size[1]);
        unitView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setJunkSize(CharSequence junkSize) {
        // Free text replaces the number, so the unit label is hidden below.
        if (getView() == null) {
            return;
        }
        ((TextView) getView().findViewById(R.id.tv_size)).setText(junkSize);
        getView().findViewById(R.id.tv_unit).setVisibility(View.GONE);
    }

    @Override
    public void setCleanCompleted(boolean finish) {
        // super runs first; then, only when finish is true, the labels switch to the clean prompt
        // and the unit is hidden. When finish is false the views are left as super set them.
        super.setCleanCompleted(finish);
        if (finish && getView() != null) {
            ((TextView) getView().findViewById(R.id.tv_size)).setText(R.string.one_key_clean);
            ((TextView) getView().findViewById(R.id.tv_state)).setText(R.string.click_to_clean);
            getView().findViewById(R.id.tv_unit).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_button_new;
    }
}
