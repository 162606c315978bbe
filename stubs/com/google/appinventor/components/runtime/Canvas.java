// Stand-in for the component library used by the generated screen: a drawing area (FrameLayout)
// on the form that holds ImageSprites at their X,Y, knows its own size in pixels from its
// Width/Height values, and tells sprites when they come to overlap.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Canvas implements Component {
  private final Form form;
  private final FrameLayout view;
  private int width = -1;
  private int height = -1;
  private final List<ImageSprite> sprites = new ArrayList<>();
  // Pairs of sprites now in contact, kept in both directions, so CollidedWith fires once a contact.
  private final Map<ImageSprite, Set<ImageSprite>> contacts = new HashMap<>();

  public Canvas(Form container) {
    form = container;
    view = new FrameLayout(container);
    Form.addToContainer(container, view);
    Width(width);
    Height(height);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** -1 automatic, -2 fill parent, -1000 - p is p percent of the screen width, else pixels. */
  public void Width(int value) {
    width = value;
    form.applySize(view, value, true);
  }

  /** Same rule as Width, against the screen height. */
  public void Height(int value) {
    height = value;
    form.applySize(view, value, false);
  }

  /** Width in pixels, known before layout: automatic and fill parent count as the screen width. */
  int pixelWidth() {
    return form.pixelSize(width, true);
  }

  int pixelHeight() {
    return form.pixelSize(height, false);
  }

  void addSprite(ImageSprite sprite, View spriteView) {
    sprites.add(sprite);
    view.addView(spriteView, new FrameLayout.LayoutParams(0, 0));
  }

  /** After a sprite moved: raises CollidedWith on both sprites of each pair that newly overlaps. */
  void checkCollisions(ImageSprite moved) {
    // The library's Canvas also raises NoLongerCollidingWith on both sprites when a recorded
    // contact ends; this stub never does, either here or in dropEndedContacts, and only forgets
    // the pair.
    for (ImageSprite other : new ArrayList<>(sprites)) {
      if (other == moved) {
        continue;
      }
      boolean overlap = moved.Visible() && other.Visible() && moved.overlaps(other);
      if (overlap == inContact(moved, other)) {
        continue;
      }
      setContact(moved, other, overlap);
      if (overlap) {
        EventDispatcher.dispatchEvent(moved, "CollidedWith", other);
        EventDispatcher.dispatchEvent(other, "CollidedWith", moved);
      }
    }
  }

  /** After a sprite was placed, hidden or resized: forgets its contacts that ended, raising nothing. */
  void dropEndedContacts(ImageSprite sprite) {
    Set<ImageSprite> touching = contacts.get(sprite);
    if (touching == null) {
      return;
    }
    for (ImageSprite other : new ArrayList<>(touching)) {
      if (!(sprite.Visible() && other.Visible() && sprite.overlaps(other))) {
        setContact(sprite, other, false);
      }
    }
  }

  private boolean inContact(ImageSprite a, ImageSprite b) {
    Set<ImageSprite> touching = contacts.get(a);
    return touching != null && touching.contains(b);
  }

  private void setContact(ImageSprite a, ImageSprite b, boolean on) {
    if (on) {
      contacts.computeIfAbsent(a, s -> new HashSet<>()).add(b);
      contacts.computeIfAbsent(b, s -> new HashSet<>()).add(a);
    } else {
      contacts.getOrDefault(a, new HashSet<>()).remove(b);
      contacts.getOrDefault(b, new HashSet<>()).remove(a);
    }
  }
}
