// Stand-in for the component library used by the generated screen: reads the orientation sensor
// and turns each reading into the direction and amount of tilt, then raises OrientationChanged.
// It stops listening when the form is destroyed.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component {
  private final Form form;
  private double angle;
  private double magnitude;
  private final SensorEventListener listener = new SensorEventListener() {
    @Override
    public void onSensorChanged(SensorEvent event) {
      reading(event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  };

  @SuppressWarnings("deprecation")
  public OrientationSensor(Form container) {
    form = container;
    SensorManager manager = (SensorManager) container.getSystemService(Context.SENSOR_SERVICE);
    Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    if (sensor != null) {
      manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);
      // The listener stays registered until the form is destroyed, even while the activity is
      // stopped; the library's sensor stops listening on stop and starts again on resume.
      container.releaseOnDestroy(() -> manager.unregisterListener(listener));
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Direction the device is tilted toward, as a sprite heading: degrees, 0 right, 90 up. */
  public double Angle() {
    return angle;
  }

  /** How far the device is tilted: 0 flat, growing to 1. */
  public double Magnitude() {
    return magnitude;
  }

  // Degrees; pitch is positive when the top edge is tilted down, roll when the right edge is.
  private void reading(float azimuth, float pitch, float roll) {
    double sinPitch = Math.sin(Math.toRadians(pitch));
    double sinRoll = Math.sin(Math.toRadians(roll));
    angle = Math.toDegrees(Math.atan2(sinPitch, sinRoll));
    magnitude = Math.min(1, Math.sqrt(sinPitch * sinPitch + sinRoll * sinRoll));
    EventDispatcher.dispatchEvent(this, "OrientationChanged", azimuth, pitch, roll);
  }
}
