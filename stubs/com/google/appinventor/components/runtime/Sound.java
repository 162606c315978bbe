// Stand-in for the component library used by the generated screen: plays a sound asset and
// vibrates. The asset is copied out of the APK into the cache directory (cacheDir/<name>) so the
// MediaPlayer can be given a plain file path, which also names the sound for tests.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Sound implements Component {
  private final Form form;
  private File file;
  private MediaPlayer player;

  public Sound(Form container) {
    form = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** An asset name, e.g. "over.mp3". */
  public void Source(String name) {
    file = null;
    if (name == null || name.isEmpty()) {
      return;
    }
    File target = new File(form.getCacheDir(), name);
    target.getParentFile().mkdirs();
    try (InputStream in = form.getAssets().open(name); OutputStream out = new FileOutputStream(target)) {
      in.transferTo(out);
      file = target;
    } catch (IOException e) {
      Log.e("Sound", "Cannot load sound " + name, e);
    }
  }

  /** Plays the source from the start on a new MediaPlayer, releasing the previous one. */
  public void Play() {
    // Every call plays in this stub; the library's Sound ignores a Play that comes within its
    // MinimumInterval of the last one.
    if (player != null) {
      player.release();
      player = null;
    }
    if (file == null) {
      return;
    }
    try {
      player = new MediaPlayer();
      player.setDataSource(file.getAbsolutePath());
      player.prepare();
      player.start();
    } catch (IOException | RuntimeException e) {
      Log.e("Sound", "Cannot play " + file, e);
    }
  }

  @SuppressWarnings("deprecation")
  public void Vibrate(int millisecs) {
    Vibrator vibrator = (Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE);
    if (vibrator != null) {
      vibrator.vibrate(millisecs);
    }
  }
}
