/*
 * main's exit code follows the JUnit result: 0 when launch passed and 1 otherwise, with every
 * failure's stack trace on standard error. launch prints one line per widget, in this order: the
 * title, six labels in screen order, the restart button, the status text, and then each of six
 * sprites with its picture and X, Y.
 */
package valvadex.ai_miyajima202403.RollingBall;

import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app: launches Screen1 under Robolectric, its Android host here, and prints what the
 * screen shows right after launch. Robolectric's sandbox is entered through a JUnit request, so
 * this class carries the runner; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(Request.method(Start.class, "launch"));
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() {
    // Frames are drawn without moving Robolectric's clock on, and with it the patrolling black holes.
    ShadowChoreographer.setFrameDelay(Duration.ZERO);
    // setup() takes the activity through create, start, postCreate, resume and visible, so the
    // screen is fully started before anything is read from it.
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Title: " + screen.getTitle());
    for (Label label : new Label[] {screen.ラベル1, screen.点数, screen.ラベル2, screen.残り時間, screen.ラベル3,
        screen.最高得点}) {
      System.out.println("Label: " + label.Text());
    }
    System.out.println("Button: " + screen.リスタート.Text());
    System.out.println("Status: " + screen.ステータス.Text());
    for (ImageSprite sprite : new ImageSprite[] {screen.ボール, screen.ゴール1, screen.ゴール2, screen.ゴール3,
        screen.ブラックホール1, screen.ブラックホール2}) {
      System.out.println("Sprite: " + sprite.Picture() + " at " + whole(sprite.X()) + ", " + whole(sprite.Y()));
    }
  }

  /**
   * Prints a whole coordinate without the ".0" that String.valueOf(double) adds: 290.0 gives
   * "290", while 12.5 stays "12.5".
   */
  private static String whole(double value) {
    return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
  }
}
