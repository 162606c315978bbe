/*
 * Drives a Screen1 from the device's side under Robolectric. start must come first in a test: it
 * fixes frame timing, registers an orientation sensor, makes every MediaPlayer accept any source
 * as a 300 ms sound and records each player's shadow, and then builds the activity. tilt, idle,
 * tap and plays then act on that screen. players is static and is cleared only by start, so plays
 * counts the players made since the latest start.
 */
package valvadex.ai_miyajima202403.RollingBall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

/** What the tests do as the device: launch the screen, tilt it, let time pass, listen. */
final class Game {
  private static final List<ShadowMediaPlayer> players = new ArrayList<>();

  private Game() {}

  static Screen1 launch() {
    return start().get();
  }

  /** Sets up the device (an orientation sensor, sound playback, a steady clock), then the screen. */
  static ActivityController<Screen1> start() {
    // Frames are drawn without moving the clock on, so only the time a test lets pass goes by.
    ShadowChoreographer.setFrameDelay(Duration.ZERO);
    // Without a sensor added here, getDefaultSensor finds none and the screen gets no orientation
    // readings.
    shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
    players.clear();
    // MediaInfo(300, 0): every source lasts 300 ms and is prepared at once.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    return Robolectric.buildActivity(Screen1.class).setup();
  }

  /** One sensor reading in degrees: pitch > 0 tilts the top edge down, roll > 0 the right edge. */
  static void tilt(float pitch, float roll) {
    SensorManager sensors = sensors();
    // Android's TYPE_ORIENTATION values are azimuth, pitch and roll; azimuth is always 0 here, and
    // the timestamp is fixed at 1.
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION))
        .setValues(new float[] {0, pitch, roll}).setTimestamp(1).build());
  }

  static void idle(long millis) {
    // Moves the paused main looper's clock on by millis and runs every task due by then; 0 only
    // runs what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Taps the on-screen button that shows this text. */
  static void tap(Screen1 screen, String text) {
    ArrayList<View> found = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // findViewsWithText matches contained text without regard to case, so only Buttons are kept;
    // if none is found, NoSuchElementException is thrown.
    found.stream().filter(view -> view instanceof Button).findFirst().orElseThrow().performClick();
  }

  /** How many times the sound asset has been played. */
  static int plays(String asset) {
    // A player counts when its data source is the path of the asset's copy in the cache directory.
    DataSource source = DataSource.toDataSource(
        new File(RuntimeEnvironment.getApplication().getCacheDir(), asset).getAbsolutePath());
    return (int) players.stream().filter(player -> source.equals(player.getDataSource())).count();
  }

  private static SensorManager sensors() {
    return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
  }
}
