package ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets view backgrounds while keeping the padding the view had before, which a background
 * drawable with its own padding would otherwise replace.
 */
public final class BackgroundUtils {
  private BackgroundUtils() {
  }

  public static void apply(View view, Drawable background) {
    int left = view.getPaddingLeft();
    int top = view.getPaddingTop();
    int right = view.getPaddingRight();
    int bottom = view.getPaddingBottom();
    view.setBackground(background);
    view.setPadding(left, top, right, bottom);
  }
}
