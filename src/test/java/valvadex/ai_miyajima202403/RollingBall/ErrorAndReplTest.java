/*
 * Covers what happens when the app's code fails and when new code is loaded into a screen that is
 * already running. The first test seeds TinyDB's preferences with a best score that is not a
 * number, so the game-over comparison raises an error dialog. The reload tests call reload(),
 * which runs a fresh Screen1 module with the runtime's REPL flag set, and that module installs its
 * definitions into the screen already on display. The last test calls the symbolAppend helper
 * directly.
 */
package valvadex.ai_miyajima202403.RollingBall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import java.lang.reflect.Field;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorAndReplTest {
  @Test
  public void aRuntimeErrorInAHandlerIsShownUntilTheAppIsEnded() {
    // TinyDB keeps values JSON-encoded, so "\"abc\"" reads back as the string abc; commit writes
    // it synchronously, before the screen launches.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit()
        .putString("score", "\"abc\"").commit();
    Screen1 screen = Game.launch();
    assertEquals("abc", screen.最高得点.Text());
    // At 15 s the round ends; comparing the score with "abc" by > then fails, and the alert below
    // reports it.
    Game.idle(15_000);

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to >", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("\"abc\""));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // The status already reads game over, and the activity keeps running until the alert's button
    // is pressed.
    assertEquals("ゲームオーバー。リスタートで再開できます。", screen.ステータス.Text());
    assertFalse(screen.isFinishing());
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // idle(0) runs the tasks the click posted, among them the finish.
    Game.idle(0);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void liveReloadInstallsEveryDefinitionIntoTheRunningForm() throws Throwable {
    Screen1 screen = Game.launch();
    ImageSprite ball = screen.ボール;
    Game.idle(3_000);
    assertEquals("12秒", screen.残り時間.Text());

    reload();

    // A component already bound in the form environment is reused, not rebuilt, but its designer
    // properties are applied again.
    assertSame(ball, screen.ボール);
    assertEquals(200, ball.X(), 0); // the designer's place, given again
    // The time label's designer text is only "秒", so the countdown shown before the reload is
    // gone.
    assertEquals("秒", screen.残り時間.Text());
    assertEquals("ボールころがしゲーム", screen.getTitle().toString());
    Game.tap(screen, "リスタート");
    // Restart sets 15秒 and x 290 again, and one second later the text is 14秒, so exactly one clock
    // is counting.
    assertEquals("15秒", screen.残り時間.Text());
    assertEquals(290, ball.X(), 0);
    Game.idle(1_000);
    assertEquals("14秒", screen.残り時間.Text());

    // The form's error-sending procedure logs its message under the RetValManager tag.
    screen.send$Mnerror.apply1("reload failed");
    assertEquals("reload failed", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void liveReloadMakesAComponentTheFormLacks() throws Throwable {
    Screen1 screen = Game.launch();
    ImageSprite oldBall = screen.ボール;
    // A form environment holding Screen1 and every public Component field except the ball, so the
    // reload finds no ボール and has to make one.
    Environment withoutBall = Environment.make("Screen1");
    withoutBall.put(misc.string$To$Symbol("Screen1"), screen);
    for (Field field : Screen1.class.getFields()) {
      // Fields are picked by their declared type, and each value is compared by identity with the
      // old ball.
      if (Component.class.isAssignableFrom(field.getType()) && field.get(screen) != oldBall) {
        withoutBall.put(misc.string$To$Symbol(field.getName()), field.get(screen));
      }
    }
    screen.form$Mnenvironment = withoutBall;
    reload();

    ImageSprite ball = screen.ボール;
    assertNotSame(oldBall, ball);
    // The new ball is bound both in the field and under its name in the environment the form now
    // uses.
    assertSame(ball, withoutBall.get(misc.string$To$Symbol("ボール")));
    assertEquals("3DPurpleBall.png", ball.Picture());
    // 200 is the designer's Y; restart moving the new sprite to 275 shows that the handlers act on
    // the new sprite.
    assertEquals(200, ball.Y(), 0);
    Game.tap(screen, "リスタート");
    assertEquals(275, ball.Y(), 0);
  }

  /** The live-testing host's part: flag the session and run the new code of the screen in it. */
  private static void reload() {
    // finally clears the flag even when run throws, so the REPL flag never outlives the reload.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void symbolAppendJoinsSymbolsAndRefusesOthers() throws Throwable {
    SimpleSymbol a = misc.string$To$Symbol("a");
    SimpleSymbol bc = misc.string$To$Symbol("bc");
    // string->symbol interns, so the joined "abc" is the very object a fresh lookup returns, and
    // assertSame holds.
    assertSame(misc.string$To$Symbol("abc"), Screen1.lambda1symbolAppend$V(new Object[] {a, bc}));

    // A plain string where a symbol belongs makes symbol->string throw WrongType, whose message
    // names that procedure.
    WrongType wrong = assertThrows(WrongType.class, () -> Screen1.lambda1symbolAppend$V(new Object[] {a, "bc"}));
    assertTrue(wrong.getMessage().contains("symbol->string"));
  }
}
