/*
 * Accelerometer shake detector that registers itself at construction. Readings are sampled at most
 * every 70 ms, and the change between samples is scaled into a speed. A speed of 2000 or more
 * calls the listener, at most once per three-second window.
 */
package com.sdk.game.floatview;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
	private float unusedX = -1;
	private float unusedY = -1;
	private float unusedZ = -1;
	
	/**上次检测的时间*/
	private long lastTime;
	private SensorManager sensorManager;
	private Context context;
	private ShakeListener listener;
	private int shakeCount = 0;
	// 摇动的阈值
	private static final int SPEED_THRESHOLD = 2000;
	
	/**摇一摇时的时间*/
	private long lastShakeTime = System.currentTimeMillis();

	/**两次摇一摇之间的间隔*/
	private static final int SHAKE_INTERVAL = 3000;
	
	private float lastX;
	private float lastY;
	private float lastZ;
	
	public ShakeDetector(Context context) {
		this.context = context;
		initSensor();
	}
	
	/**
	 * Returns false while no more than 3000 ms have passed since the last accepted shake.
	 * lastShakeTime starts at construction, so shakes in the first three seconds are ignored. A
	 * delta of zero or below is accepted.
	 */
	private boolean shouldTrigger() {
		long currentTime = System.currentTimeMillis();
		long delta = currentTime - lastShakeTime;
		if (0 < delta && SHAKE_INTERVAL >= delta) {
			return false;
		} else {
			lastShakeTime = currentTime;
			return true;
		}
	}
	
	/**
	 * Throws when there is no sensor service. A failed accelerometer registration is undone and
	 * its exception is caught, which leaves the detector silent.
	 */
	public void initSensor() {
		sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
		if (sensorManager == null) {
			throw new UnsupportedOperationException("Sensors not supported");
		}
		boolean supported = sensorManager.registerListener(this, sensorManager.getDefaultSensor
		(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
		
		if (!supported) {
			try {
				sensorManager.unregisterListener(this);
				throw new UnsupportedOperationException("Accelerometer not supported");
			} catch (Exception e) {
			}
		}
	}

	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The activity it was made for has closed: the sensor is let go with it.
		if (context instanceof Activity && ((Activity) context).isDestroyed()) {
			sensorManager.unregisterListener(this);
			return;
		}
		long currentTime = System.currentTimeMillis(); 
		long period = currentTime - lastTime;
		if (period >= 70) {
			lastTime = currentTime;
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			float deltaX = x - lastX;
			float deltaY = y - lastY;
			float deltaZ = z - lastZ;	
			lastX = x;
			lastY = y;
			lastZ = z;
			// Speed is the size of the change divided by the elapsed milliseconds, times 10000.
			// For example, a change of 15 over 70 ms gives 15 / 70 * 10000 ≈ 2143, which passes
			// the 2000 threshold.
			double speed = Math.sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ *
					deltaZ)) / period * 10000;
			
			if (speed >= SPEED_THRESHOLD) {
				if (shouldTrigger()) {
					listener.onShake();
				}
			}
		}
	}

}
