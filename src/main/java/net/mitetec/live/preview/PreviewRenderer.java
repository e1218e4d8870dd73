/*
 * Declares a preview component that can target a SurfaceView or TextureView, set frame width,
 * height and frame count, and run through start, stop, pause, resume and release. It also
 * implements SensorEventListener, so it can be registered with Android's SensorManager.
 */
package net.mitetec.live.preview;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.SurfaceView;
import android.view.TextureView;

public class PreviewRenderer implements SensorEventListener {
    public void setSurfaceView(SurfaceView surfaceView){
        throw null;
    }
    public void setTextureView(TextureView textureView){
        throw null;
    }
    public void setFrameSize(int width, int height , int frames){
        throw null;
    }
    public void start(){
        throw null;
    }
    public void stop(){
        throw null;
    }
    public void pause(){
        throw null;
    }
    public void resume(){
        throw null;
    }
    public void release(){
        throw null;
    }

    /**
     * The sensor framework calls this for each new reading from a sensor this listener is
     * registered for.
     */
    @Override
    public void onSensorChanged(SensorEvent event){
        throw null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy){
        throw null;
    }
}
