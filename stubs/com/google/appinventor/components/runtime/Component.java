// Stand-in for the component library used by the generated screen: what every component is,
// namely something whose events go to a dispatcher (the form it lives on).
package com.google.appinventor.components.runtime;

/**
 * The library's Component also carries color and alignment constants; this one has none.
 */
public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
