// Stand-in for the component library used by the generated screen: a picture on a Canvas that
// moves Speed pixels along Heading every Interval ms while Enabled and its form is not destroyed,
// stops at the canvas edges (EdgeReached) and raises CollidedWith when it comes to overlap another
// visible sprite.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component {
  private final Canvas canvas;
  private final ImageView view;
  private final Ticker ticker;
  private String picture = "";
  private int pictureWidth;
  private int pictureHeight;
  private double x;
  private double y;
  private double heading;
  private float speed;
  private boolean rotates = true;
  private boolean visible = true;

  public ImageSprite(Canvas container) {
    canvas = container;
    view = new ImageView(Form.formOf(container));
    view.setScaleType(ImageView.ScaleType.FIT_XY);
    canvas.addSprite(this, view);
    ticker = new Ticker(Form.formOf(container), 100, this::tick);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return canvas.getDispatchDelegate();
  }

  /** An asset name; the sprite takes the picture's own size in pixels. */
  public void Picture(String name) {
    picture = name == null ? "" : name;
    Bitmap bitmap = null;
    if (!picture.isEmpty()) {
      // Only an app asset is read in this stub; the library's sprite also takes file paths and
      // URLs as its picture.
      try (InputStream in = view.getContext().getAssets().open(picture)) {
        bitmap = BitmapFactory.decodeStream(in);
      } catch (IOException e) {
        Log.e("ImageSprite", "Cannot load picture " + picture, e);
      }
    }
    view.setImageBitmap(bitmap);
    pictureWidth = bitmap == null ? 0 : bitmap.getWidth();
    pictureHeight = bitmap == null ? 0 : bitmap.getHeight();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = pictureWidth;
    params.height = pictureHeight;
    view.setLayoutParams(params);
    canvas.dropEndedContacts(this);
  }

  public String Picture() {
    return picture;
  }

  public void X(double value) {
    x = value;
    view.setX((float) x);
    canvas.dropEndedContacts(this);
  }

  public double X() {
    return x;
  }

  public void Y(double value) {
    y = value;
    view.setY((float) y);
    canvas.dropEndedContacts(this);
  }

  public double Y() {
    return y;
  }

  /** Degrees: 0 is right, 90 is up. */
  public void Heading(double degrees) {
    heading = degrees;
    view.setRotation(rotates ? (float) -heading : 0f);
  }

  public double Heading() {
    return heading;
  }

  /** Pixels per tick. */
  public void Speed(float pixels) {
    speed = pixels;
  }

  public float Speed() {
    return speed;
  }

  /** Milliseconds between ticks. */
  public void Interval(int millis) {
    ticker.interval(millis);
  }

  /** Whether the picture turns with the heading. */
  public void Rotates(boolean value) {
    rotates = value;
    Heading(heading);
  }

  /** While enabled the sprite ticks (and so moves). */
  public void Enabled(boolean value) {
    ticker.enable(value);
  }

  public boolean Enabled() {
    return ticker.enabled();
  }

  public void Visible(boolean value) {
    visible = value;
    view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    canvas.dropEndedContacts(this);
  }

  public boolean Visible() {
    return visible;
  }

  boolean overlaps(ImageSprite other) {
    return x < other.x + other.pictureWidth && other.x < x + pictureWidth
        && y < other.y + other.pictureHeight && other.y < y + pictureHeight;
  }

  private void tick() {
    if (visible && speed != 0) {
      move();
    }
  }

  private void move() {
    double radians = Math.toRadians(heading);
    double newX = x + speed * exact(Math.cos(radians));
    double newY = y - speed * exact(Math.sin(radians)); // y grows downward
    double maxX = Math.max(0, canvas.pixelWidth() - pictureWidth);
    double maxY = Math.max(0, canvas.pixelHeight() - pictureHeight);
    int northSouth = newY < 0 ? 1 : newY > maxY ? -1 : 0;
    int eastWest = newX > maxX ? 3 : newX < 0 ? -3 : 0;
    x = Math.min(Math.max(newX, 0), maxX);
    y = Math.min(Math.max(newY, 0), maxY);
    view.setX((float) x);
    view.setY((float) y);
    int edge;
    if (northSouth == 0 || eastWest == 0) {
      edge = northSouth + eastWest; // 1 north, -1 south, 3 east, -3 west
    } else if (northSouth == 1) {
      edge = eastWest == 3 ? 2 : -4; // northeast, northwest
    } else {
      edge = eastWest == 3 ? 4 : -2; // southeast, southwest
    }
    if (edge != 0) {
      EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
    }
    canvas.checkCollisions(this);
  }

  // cos/sin of multiples of 90 degrees come out as about 1e-16 instead of 0; treat those as 0 so a
  // sprite sliding along an edge does not count as crossing it.
  private static double exact(double value) {
    return Math.abs(value) < 1e-9 ? 0 : value;
  }
}
