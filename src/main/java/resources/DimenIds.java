/*
 * Holds the click button's padding dimension ids as static fields.
 */
package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Dimension resources of the legacy views.
 */
public final class DimenIds {
  /**
   * These are dimension ids, not pixel sizes.
   */
  public static final int horizontalPadding = R.dimen.click_button_horizontal_padding;
  public static final int verticalPadding = R.dimen.click_button_vertical_padding;

  private DimenIds() {
  }
}
