/*
 * Callback that receives each BatteryProbe reading.
 */
package com.b.batterysaver;

public interface BatteryListener {

    void onBatteryReading(BatteryProbe reading);
}
