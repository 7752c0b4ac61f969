package resources;

import com.dravono.apps.android.seamless.R;

/**
 * The colours of the product details screen and the sponsor ad dialog.
 */
public final class ColorResources {
  public static final int placeholderTint = R.color.product_placeholder_tint;

  public static final int dialogBackground = R.color.ad_dialog_background;

  private ColorResources() {
  }
}
