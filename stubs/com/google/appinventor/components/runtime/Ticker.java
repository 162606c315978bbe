// Part of the component stand-ins: runs an action on the main thread every interval ms while
// enabled and until its form is destroyed, for Clock and ImageSprite.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

final class Ticker implements Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable action;
  private int interval;
  private boolean enabled = true;
  private boolean pending;

  /** Starts enabled; stops for good when the form is destroyed. */
  Ticker(Form form, int interval, Runnable action) {
    this.interval = interval;
    this.action = action;
    form.releaseOnDestroy(() -> enable(false));
    post();
  }

  void enable(boolean value) {
    enabled = value;
    if (enabled) {
      post();
    } else {
      pending = false;
      handler.removeCallbacks(this);
    }
  }

  boolean enabled() {
    return enabled;
  }

  void interval(int millis) {
    interval = millis;
    if (pending) {
      enable(false);
      enable(true);
    }
  }

  // The action may disable, re-enable or retime this ticker; post() keeps one pending tick.
  @Override
  public void run() {
    pending = false;
    action.run();
    if (enabled) {
      post();
    }
  }

  private void post() {
    if (!pending) {
      pending = true;
      handler.postDelayed(this, Math.max(1, interval));
    }
  }
}
