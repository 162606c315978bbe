// Stand-in for the component library used by the generated screen: a row (horizontal
// LinearLayout) in the form or in another arrangement; components built with it as their
// container are added to it.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement implements Component {
  private final Component container;
  final LinearLayout layout;

  public HorizontalArrangement(Component container) {
    this.container = container;
    layout = new LinearLayout(Form.formOf(container));
    layout.setOrientation(LinearLayout.HORIZONTAL);
    Form.addToContainer(container, layout);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.getDispatchDelegate();
  }

  /** -1 automatic, -2 fill parent, -1000 - p is p percent of the screen width, else pixels. */
  public void Width(int width) {
    Form.formOf(this).applySize(layout, width, true);
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int align) {
    // Any other value gives left in this stub; the library's arrangement rejects it with an error
    // event instead.
    layout.setHorizontalGravity(align == 2 ? Gravity.RIGHT : align == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT);
  }
}
