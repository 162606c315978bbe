/*
 * Checks Screen1 right after setup, before any time passes or the phone is tilted: the title, the
 * score line, the button and status texts, the picture and place of the ball, the three goals and
 * the two black holes, and that the round's timer is running.
 */
package valvadex.ai_miyajima202403.RollingBall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Test
  public void launchShowsTheStartOfARound() {
    Screen1 screen = Game.launch();

    assertEquals("ボールころがしゲーム", screen.getTitle().toString());
    // The six labels are joined with spaces and compared as one line; no best score is stored in
    // this test, so the best shows 0.
    assertEquals("点数 0 残り時間 15秒 最高得点 0", String.join(" ", screen.ラベル1.Text(), screen.点数.Text(),
        screen.ラベル2.Text(), screen.残り時間.Text(), screen.ラベル3.Text(), screen.最高得点.Text()));
    assertEquals("リスタート", screen.リスタート.Text());
    assertEquals("スマホを傾けてボールをコントロールして得点します。", screen.ステータス.Text());
    assertSprite("3DPurpleBall.png", 290, 275, screen.ボール);
    assertSprite("5pnt.png", 0, 0, screen.ゴール1);
    assertSprite("10pnt.png", 103, 0, screen.ゴール2);
    assertSprite("20pnt.png", 206, 0, screen.ゴール3);
    assertSprite("3DBlackHole.png", 130, 60, screen.ブラックホール1);
    assertSprite("3DBlackHole.png", 130, 150, screen.ブラックホール2);
    assertTrue(screen.タイマー1.TimerEnabled());
  }

  private static void assertSprite(String picture, double x, double y, ImageSprite sprite) {
    assertEquals(picture, sprite.Picture());
    // The delta is 0 because launch positions are whole pixels and must match exactly.
    assertEquals(x, sprite.X(), 0);
    assertEquals(y, sprite.Y(), 0);
  }
}
