/*
 * Turns accelerometer readings into shake events. The detector registers itself with the system
 * sensor service and compares each accepted reading with the one kept before it. It scales that
 * change to a speed and tells the ShakeListener when the speed reaches SHAKE_SPEED_THRESHOLD. The
 * previous reading and its time live in fields between callbacks.
 */
package com.tortetro.mmpublications.activity.courseactivity.shakepage;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import util.Logger;

/**
 * Description：摇一摇事件检测器
 */
public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake();
    }

    public ShakeListener listener;

    public SensorManager sensorManager;
    public Sensor sensor;

    public float prevX;
    public float prevY;
    public float prevZ;

    public Context context;

    public long lastTime;

    public static final int MIN_INTERVAL_MS = 70; // 前后两次传感器数据相隔多久认为有效

    public static final int SHAKE_SPEED_THRESHOLD = 2500; // 摇晃事件触发的速度阀值(速度越大, 摇得越快)

    /**
     * Registration happens here, so readings can arrive before setListener has been called.
     */
    public ShakeDetector(Context context) {
        this.context = context;
        register();
    }

    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // sensor stays null when the service or an accelerometer is unavailable, and then nothing
        // is registered.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long ms = currentTime - lastTime;
        // 前后两次传感器数据控制在70ms以上
        if (ms < MIN_INTERVAL_MS) {
            return;
        }
        // lastTime only moves for accepted readings, so dropped readings never shorten the next
        // measured interval.
        lastTime = currentTime;

        float currentX = event.values[0];
        float currentY = event.values[1];
        float currentZ = event.values[2];

        float detaX = currentX - prevX;
        float detaY = currentY - prevY;
        float detaZ = currentZ - prevZ;

        prevX = currentX;
        prevY = currentY;
        prevZ = currentZ;

        // 用最新一次的数据换算为速度值(放大10000倍)
        double shakeSpeed = Math.sqrt(detaX * detaX + detaY * detaY + detaZ * detaZ) / ms * 10000.0;
        // Example: a change of 20 spread over 80 ms gives 20 / 80 * 10000 = 2500, which reaches
        // the threshold. The first reading is measured from lastTime 0, so its huge interval keeps
        // that speed near zero.
        Logger.debugWithTag("shakelisten", "\u5f53\u524d\u901f\u5ea6\u662f [" + shakeSpeed + "]");
        if (shakeSpeed >= SHAKE_SPEED_THRESHOLD) {
            // listener is used without a null check, so setListener must be called before any
            // reading can pass the threshold.
            listener.onShake();
        }
    }

    public void setListener(ShakeListener l) {
        this.listener = l;
    }

    public void unregister() {
        // Relies on register having obtained a SensorManager.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
