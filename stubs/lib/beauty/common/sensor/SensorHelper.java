// Stand-in for the Momo beauty SDK helpers (lib.beauty.common.sensor.SensorHelper): accelerometer listener that keeps
// SensorData.angle at the device rotation (0, 90, 180, 270).
package lib.beauty.common.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class SensorHelper {
    public SensorManager sensorManager;
    public Sensor sensor;
    public SensorData sensorData;
    public boolean isRegistered;
    public Handler handler;
    public SensorEventListener sensorListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent e) {
            float x = e.values[0], y = e.values[1];
            if (sensorData != null) sensorData.angle = Math.abs(x) > Math.abs(y) ? (x > 0 ? 90 : 270) : (y > 0 ? 0 : 180);
        }

        public void onAccuracyChanged(Sensor s, int accuracy) { }
    };

    public SensorHelper(Context context) {
        sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void unregisterListener() {
        if (sensorManager != null && sensorListener != null) sensorManager.unregisterListener(sensorListener);
        isRegistered = false;
    }
}
