// Stand-in for the component library used by the generated screen: a timer that raises Timer
// every 1000 ms on the main thread while TimerEnabled (default true) and its form is not
// destroyed.
package com.google.appinventor.components.runtime;

public class Clock implements Component {
  private final Form form;
  private final Ticker ticker;

  public Clock(Form container) {
    form = container;
    // The interval is fixed at 1000 ms; the library's Clock lets TimerInterval change it.
    ticker = new Ticker(form, 1000, () -> EventDispatcher.dispatchEvent(this, "Timer"));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerEnabled(boolean value) {
    ticker.enable(value);
  }

  public boolean TimerEnabled() {
    return ticker.enabled();
  }
}
