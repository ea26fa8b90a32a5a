package com.mf.mainfunctions.modules.battery;

import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;

import app.notify.ui.InCircleBatteryView;
import dl.circle.BaseCircleView;

/**
 * Lists the apps that drain the battery in the background and stops them.
 */
public class BatterySaverActivity extends PhoneBoostActivity {

    /**
     * The boost flow of the parent runs unchanged. Only the title and the circle animation differ.
     */
    @Override
    protected int getTitleRes() {
        return R.string.battery_saver;
    }

    @Override
    protected BaseCircleView createAnimView() {
        return new InCircleBatteryView(this);
    }
}
