/*
 * Follows whole rounds against the timer's one-second ticks: the countdown; game over at zero with
 * vibration, a sound and a hidden ball; the best score kept in TinyDB's preferences and shown on
 * the next launch; a screen closed and reopened; a rotation; and the restart button.
 * scoreTwentyInTheRightGoal is the shared way to reach a score of 20.
 */
package valvadex.ai_miyajima202403.RollingBall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
  private static final String GAME_OVER = "ゲームオーバー。リスタートで再開できます。";

  @Test
  public void theRemainingTimeCountsDownEachSecond() {
    Screen1 screen = Game.launch();
    // idle(999) followed by idle(1) pins each drop to the exact 1000 ms mark: at 999 ms the old
    // value still shows, and one ms later the new one does.
    for (int left = 14; left >= 0; left--) {
      Game.idle(999);
      assertEquals(left + 1 + "秒", screen.残り時間.Text());
      Game.idle(1);
      assertEquals(left + "秒", screen.残り時間.Text());
    }
  }

  @Test
  public void atZeroTheGameIsOverAndANewBestIsKept() {
    Screen1 screen = Game.launch();
    scoreTwentyInTheRightGoal();
    Game.idle(15_000);

    // The game-over vibration lasts 100 ms.
    assertEquals(100, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    assertEquals(1, Game.plays("over.mp3"));
    assertFalse(screen.ボール.Enabled());
    assertFalse(screen.ボール.Visible());
    assertFalse(screen.タイマー1.TimerEnabled());
    assertEquals(GAME_OVER, screen.ステータス.Text());
    assertEquals("20", screen.最高得点.Text());
    // The best score is stored under the key score as the text 20.
    assertEquals("20", scores().getString("score", null));
    // Five more seconds change nothing: the timer is off, the time stays at 0秒, and over.mp3 has
    // still played only once.
    Game.idle(5_000);
    assertEquals("0秒", screen.残り時間.Text());
    assertEquals(1, Game.plays("over.mp3"));
  }

  @Test
  public void aScoreEqualToTheBestStoresNothing() {
    Screen1 screen = Game.launch();
    Game.idle(15_000);

    assertEquals(GAME_OVER, screen.ステータス.Text());
    assertEquals("0", screen.最高得点.Text());
    // Only a score above the best is written; 0 against a best of 0 leaves the key absent.
    assertFalse(scores().contains("score"));
  }

  @Test
  public void aNewLaunchShowsTheStoredBest() {
    // Preferences outlive the activity within one test, so the second screen reads the 20 that the
    // first one stored.
    Game.launch();
    scoreTwentyInTheRightGoal();
    Game.idle(15_000);

    Screen1 next = Game.launch();
    assertEquals("20", next.最高得点.Text());
    assertEquals("0", next.点数.Text());
  }

  @Test
  public void aScreenLeftAndOpenedAgainCountsDownOnce() {
    ActivityController<Screen1> left = Game.start();
    Game.idle(3_000);
    left.pause().stop().destroy();

    Screen1 next = Game.launch();
    // One second after the new launch exactly one second has gone, so only the new screen's timer
    // is counting down.
    Game.idle(1_000);
    assertEquals("14秒", next.残り時間.Text());
  }

  @Test
  public void turningThePhoneKeepsTheRound() {
    ActivityController<Screen1> controller = Game.start();
    scoreTwentyInTheRightGoal();
    Game.idle(2_000);
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());

    // After 20 ms + 2 s + 1 s the text reads 12秒, not 14秒, and the score is still 20, so the round
    // and its countdown went on across the change.
    Screen1 screen = controller.get();
    assertEquals("20", screen.点数.Text());
    Game.idle(1_000);
    assertEquals("12秒", screen.残り時間.Text());
  }

  @Test
  public void restartBeginsANewRoundAndKeepsTheBest() {
    Screen1 screen = Game.launch();
    scoreTwentyInTheRightGoal();
    Game.idle(15_000);
    Game.tap(screen, "リスタート");

    assertEquals("0", screen.点数.Text());
    assertEquals("15秒", screen.残り時間.Text());
    assertEquals("20", screen.最高得点.Text());
    assertEquals(290, screen.ボール.X(), 0);
    assertEquals(275, screen.ボール.Y(), 0);
    assertTrue(screen.ボール.Enabled());
    assertTrue(screen.ボール.Visible());
    assertEquals("スマホを傾けてボールをコントロールして得点します。", screen.ステータス.Text());
    Game.idle(1_000);
    assertEquals("14秒", screen.残り時間.Text());
  }

  /** Tilts the phone so that the ball rolls straight up into the 20-point goal, then lays it flat. */
  static void scoreTwentyInTheRightGoal() {
    // A 90° tilt held for 20 ms gives two ticks at 200 px, enough for the 275 px up into the goal
    // at x 206.
    Game.tilt(90, 0);
    Game.idle(20);
    Game.tilt(0, 0);
  }

  private static SharedPreferences scores() {
    // This is the preferences file the app's TinyDB1 reads; each test starts with a new, empty
    // application.
    return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }
}
