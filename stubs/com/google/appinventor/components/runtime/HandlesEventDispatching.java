// Stand-in for the component library used by the generated screen: the receiving side of events
// (the form), called by EventDispatcher once per registered name and once generically.
package com.google.appinventor.components.runtime;

/**
 * Unlike the library's interface, this stub declares no canDispatchEvent.
 */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component c, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component c, String eventName, boolean notAlreadyHandled, Object[] args);
}
