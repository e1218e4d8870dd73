// Stand-in for the Momo beauty SDK helpers (lib.beauty.common.sensor.SensorData): device rotation from the accelerometer.
package lib.beauty.common.sensor;

public class SensorData {
    public float angle;
}
