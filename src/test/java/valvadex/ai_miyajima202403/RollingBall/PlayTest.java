/*
 * Plays rounds by tilting the phone and letting 10 ms ticks pass. A tilt sets the ball's heading
 * and speed, and the ball then moves Speed pixels each tick. A goal adds points, plays success.mp3
 * and puts the ball back at 290, 275; a black hole plays failure.mp3 and puts the ball back
 * without points. The black holes bounce between the canvas edges. roll and the assert helpers
 * keep each test to the path of the ball.
 */
package valvadex.ai_miyajima202403.RollingBall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
  /** A sprite moves once every 10 ms, its Interval. */
  private static final int TICK = 10;

  @Test
  public void tiltingSteersTheBall() {
    Screen1 screen = Game.launch();
    Game.tilt(0, -30); // left edge down, by half the full tilt
    // A roll of −30° has a sine of 0.5 and gives speed 100, so one tick takes x from 290 to 190;
    // the tolerances allow for the trigonometry.
    assertEquals(180, screen.ボール.Heading(), 1e-9);
    assertEquals(100, screen.ボール.Speed(), 1e-3);
    Game.idle(TICK);
    assertBallAt(screen, 190, 275);

    Game.tilt(0, 0);
    // A flat phone gives speed 0, so five more ticks leave the ball where it stopped.
    assertEquals(0, screen.ボール.Speed(), 0);
    Game.idle(5 * TICK);
    assertBallAt(screen, 190, 275);
  }

  @Test
  public void eachGoalScoresItsPointsAndSendsTheBallBack() {
    Screen1 screen = Game.launch();
    // Speed grows with the sine of the tilt (100 at 30°, 150 at asin 0.75), so 90° gives 200 px a
    // tick, and two ticks cover the 275 px up to the goals.
    roll(90, 0, 2); // straight up into the 20-point goal
    assertScored(screen, 1, "20");

    roll(0, -90, 2); // all the way left along the bottom
    roll(90, 0, 2); // then up into the 5-point goal
    assertScored(screen, 2, "25");

    Game.idle(30 * TICK); // the upper black hole patrols clear of the way up
    // The sine here is 0.75, 1.5 times the 0.5 of 30°, so the speed is 150 and one tick takes x
    // from 290 to 140.
    roll(0, (float) -Math.toDegrees(Math.asin(0.75)), 1); // 150 px left, under the middle goal
    roll(90, 0, 2);
    assertScored(screen, 3, "35");
  }

  @Test
  public void aBlackHoleSendsTheBallBackWithoutPoints() {
    Screen1 screen = Game.launch();
    roll(30, 0, 1); // 100 px up: the lower black hole's lane
    assertBallAt(screen, 290, 175);
    // The lower hole starts at x 130 and moves left 3 px a tick, reaching 0 at tick 44; it then
    // needs 80 more ticks before its right side (x + 50) reaches x 290, well within the 150.
    Game.idle(150 * TICK); // it patrols left, turns and comes back to the ball

    assertEquals(1, Game.plays("failure.mp3"));
    assertBallAt(screen, 290, 275);
    assertEquals("0", screen.点数.Text());
    assertEquals(0, Game.plays("success.mp3"));
  }

  @Test
  public void theBlackHolesPatrolFromEdgeToEdge() {
    Screen1 screen = Game.launch();
    ImageSprite upper = screen.ブラックホール1;
    ImageSprite lower = screen.ブラックホール2;
    // Speeds are pixels per tick; heading 0 points right and 180 points left.
    assertEquals(4, upper.Speed(), 0);
    assertEquals(0, upper.Heading(), 0);
    assertEquals(3, lower.Speed(), 0);
    assertEquals(180, lower.Heading(), 0);

    double upperStart = upper.X();
    Game.idle(36 * TICK); // 140 px to the right edge (320 wide, less its 50), then against it
    assertEquals(270, upper.X(), 0);
    assertEquals(180, upper.Heading(), 0);
    Game.idle(TICK);
    assertEquals(266, upper.X(), 0);
    assertTrue(upperStart < upper.X());

    Game.idle(7 * TICK); // the lower one reaches the left edge 130 px away at tick 44
    assertEquals(0, lower.X(), 0);
    assertEquals(360, lower.Heading(), 0);
    // For 300 ticks, neither hole may leave 0 to 270, which is the canvas width less the hole's
    // own 50.
    for (int i = 0; i < 300; i++) {
      Game.idle(TICK);
      for (ImageSprite hole : new ImageSprite[] {upper, lower}) {
        assertTrue(hole.X() >= 0 && hole.X() <= 270);
      }
    }
    // The patrols are horizontal, so the rows stay at 60 and 150.
    assertEquals(60, upper.Y(), 0);
    assertEquals(150, lower.Y(), 0);
  }

  /** Tilts the phone for some ticks of the ball, then lays it flat. */
  private static void roll(float pitch, float roll, int ticks) {
    // Laying the phone flat afterwards stops the ball, so later ticks leave it in place.
    Game.tilt(pitch, roll);
    Game.idle(ticks * TICK);
    Game.tilt(0, 0);
  }

  private static void assertScored(Screen1 screen, int goals, String score) {
    assertEquals(goals, Game.plays("success.mp3"));
    assertEquals(score, screen.点数.Text());
    assertBallAt(screen, 290, 275);
  }

  private static void assertBallAt(Screen1 screen, double x, double y) {
    assertEquals(x, screen.ボール.X(), 1e-6);
    assertEquals(y, screen.ボール.Y(), 1e-6);
  }
}
