package resources;

import com.dravono.apps.android.seamless.R;

/**
 * The texts of the product details screen.
 */
public final class StringResources {
  public static final int similarProducts = R.string.products_similar;

  private StringResources() {
  }
}
