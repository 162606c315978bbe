// Stand-in for the component library used by the generated screen: the screen's activity. It lays
// out top-level components in a vertical LinearLayout, runs $define, raises Initialize, applies
// the screen properties, and is the dispatcher for its own and its components' events. When it is
// destroyed, its components stop ticking and listening.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
  private static Form activeForm;

  LinearLayout layout;
  private final List<Runnable> releases = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public void $define() {}

  @Override
  protected void onDestroy() {
    for (Runnable release : releases) {
      release.run();
    }
    super.onDestroy();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public boolean dispatchEvent(Component c, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component c, String eventName, boolean notAlreadyHandled, Object[] args) {}

  /** Calls the component's public no-argument Initialize() if its class has one. */
  public void callInitialize(Object component) {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      // A checked exception thrown by Initialize is wrapped in a RuntimeException in this stub;
      // the library's Form rethrows the cause as it is.
      throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void ActionBar(boolean show) {
    ActionBar bar = getActionBar();
    if (bar != null) {
      if (show) {
        bar.show();
      } else {
        bar.hide();
      }
    }
  }

  // AppName, ShowListsAsJson and Sizing are accepted and change nothing here: the launcher label
  // comes from the manifest, the screen shows no lists, and sizes are taken as given.
  public void AppName(String name) {}

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(switch (orientation == null ? "" : orientation) {
      case "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
      case "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      // Every other value, such as "sensor" or "user", gives unspecified in this stub, while the
      // library's Form maps those names to their own orientations.
      default -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    });
  }

  public void ShowListsAsJson(boolean json) {}

  public void Sizing(String value) {}

  public void Title(String value) {
    setTitle(value);
  }

  // ---- helpers shared by the components of this package ----

  /** The form a component's events go to; here every dispatcher is the form. */
  static Form formOf(Component component) {
    return (Form) component.getDispatchDelegate();
  }

  /** Runs release when this form is destroyed, e.g. to stop a component's timer. */
  void releaseOnDestroy(Runnable release) {
    releases.add(release);
  }

  /** Puts a visible component's view into its container: the form or a HorizontalArrangement. */
  static void addToContainer(Component container, View view) {
    LinearLayout parent = container instanceof HorizontalArrangement h ? h.layout : ((Form) container).layout;
    parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** The screen's width or height in pixels. */
  int screenPixels(boolean width) {
    return width ? getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * A Width/Height value as a layout size: -1 automatic (WRAP_CONTENT), -2 fill parent
   * (MATCH_PARENT), -1000 - p is p percent of the screen's width or height, otherwise pixels.
   */
  int layoutSize(int value, boolean width) {
    if (value == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    if (value <= -1000) {
      return (-1000 - value) * screenPixels(width) / 100;
    }
    return value >= 0 ? value : ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  /** Like layoutSize, but automatic and fill parent count as the whole screen dimension. */
  int pixelSize(int value, boolean width) {
    int size = layoutSize(value, width);
    return size >= 0 ? size : screenPixels(width);
  }

  /** Sets one dimension of a view's existing layout params per the sizing rule. */
  void applySize(View view, int value, boolean width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width) {
      params.width = layoutSize(value, true);
    } else {
      params.height = layoutSize(value, false);
    }
    view.setLayoutParams(params);
  }
}
