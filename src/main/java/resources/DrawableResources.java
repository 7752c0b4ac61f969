package resources;

import com.dravono.apps.android.seamless.R;

/**
 * The images a product's pictures show while loading and when they fail.
 */
public final class DrawableResources {
  public static final int placeholder = R.drawable.product_image_placeholder;

  public static final int errorImage = R.drawable.product_image_error;

  private DrawableResources() {
  }
}
