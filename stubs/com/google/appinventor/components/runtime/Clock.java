// Stand-in for the component library used by the generated screen: a timer that raises Timer
// every TimerInterval ms (default 1000) on the main thread while TimerEnabled (default true).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private boolean enabled = true;
  private boolean scheduled;
  private int interval = 1000;

  public Clock(Form container) {
    form = container;
    schedule();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerEnabled(boolean value) {
    enabled = value;
    if (enabled) {
      schedule();
    } else {
      scheduled = false;
      handler.removeCallbacks(tick);
    }
  }

  public boolean TimerEnabled() {
    return enabled;
  }

  public void TimerInterval(int millis) {
    interval = millis;
    if (scheduled) {
      handler.removeCallbacks(tick);
      scheduled = false;
      schedule();
    }
  }

  public int TimerInterval() {
    return interval;
  }

  private void schedule() {
    if (!scheduled) {
      scheduled = true;
      handler.postDelayed(tick, Math.max(1, interval));
    }
  }

  // The Timer handler may switch the timer off or on again; schedule() keeps one pending tick.
  private void tick() {
    scheduled = false;
    EventDispatcher.dispatchEvent(this, "Timer");
    if (enabled) {
      schedule();
    }
  }
}
