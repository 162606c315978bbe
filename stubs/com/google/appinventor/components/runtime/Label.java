// Stand-in for the component library used by the generated screen: a text label (TextView) in
// the form or in a HorizontalArrangement.
package com.google.appinventor.components.runtime;

import android.util.TypedValue;
import android.widget.TextView;

public class Label implements Component {
  private final Component container;
  private final TextView view;

  public Label(Component container) {
    this.container = container;
    view = new TextView(Form.formOf(container));
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    Form.addToContainer(container, view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.getDispatchDelegate();
  }

  public void Text(String value) {
    view.setText(value == null ? "" : value);
  }

  public String Text() {
    return view.getText().toString();
  }

  /** Size in sp. */
  public void FontSize(float size) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
  }
}
