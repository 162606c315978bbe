// Stand-in for the component library used by the generated screen: the activity base class of
// the form. It only remembers the classic-mode flag the screen sets; nothing reads it.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * This extends plain Activity, whereas the library's class extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
