/*
 * Reuses the phone boost screen with its own title and animation, and adds a temperature line fed
 * by BatteryMonitor. The monitor is registered after the base setup and unregistered on destroy.
 */
package com.mf.mainfunctions.modules.cpucooler;

import android.view.View;
import android.widget.TextView;

import com.b.batterysaver.BatteryMonitor;
import com.mf.mainfunctions.R;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;

import app.notify.ui.InCpuView;
import dl.circle.BaseCircleView;

/**
 * Shows the temperature the battery reports and cools the phone by stopping the background apps.
 */
public class CpuCoolerActivity extends PhoneBoostActivity {

    private BatteryMonitor batteryMonitor;

    @Override
    protected void initWidget() {
        super.initWidget();
        TextView tvTemperature = findViewById(R.id.tv_temperature);
        batteryMonitor = BatteryMonitor.getInstance(this);
        batteryMonitor.setListener(reading -> {
            tvTemperature.setVisibility(View.VISIBLE);
            // The reading is scaled by 0.1 and truncated, so a value of 365 shows as 36.
            tvTemperature.setText(getString(R.string.cpu_temperature, (int) (0.1d * reading.value)));
        });
        batteryMonitor.register();
    }

    @Override
    protected int getTitleRes() {
        return R.string.cpu_cooler;
    }

    @Override
    protected BaseCircleView createAnimView() {
        return new InCpuView(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener drops this screen's reference to its views.
        batteryMonitor.setListener(null);
        batteryMonitor.unregister();
        super.onDestroy();
    }
}
