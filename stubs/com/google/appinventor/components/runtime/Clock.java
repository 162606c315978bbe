// Stand-in for the component library used by the generated screen: a timer that raises Timer
// every 1000 ms on the main thread while TimerEnabled (default true).
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private boolean enabled = true;
  private boolean scheduled;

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

  private void schedule() {
    if (!scheduled) {
      scheduled = true;
      handler.postDelayed(tick, 1000);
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
