// Stand-in for the component library used by the generated screen: thrown to end the running
// event handler early; the form catches it.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
  public StopBlocksExecution() {}
}
