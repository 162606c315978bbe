// Stand-in for the component library used by the generated screen: a push button in the form or
// in a HorizontalArrangement; a click raises its Click event.
package com.google.appinventor.components.runtime;

/**
 * Only Text and Click exist here; the library's Button also raises LongClick, GotFocus and
 * LostFocus.
 */
public class Button implements Component {
  private final Component container;
  private final android.widget.Button view;

  public Button(Component container) {
    this.container = container;
    view = new android.widget.Button(Form.formOf(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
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
}
