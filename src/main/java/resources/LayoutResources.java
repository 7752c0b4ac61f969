package resources;

import com.dravono.apps.android.seamless.R;

/**
 * The layouts of the product details screen.
 */
public final class LayoutResources {
  public static final int shimmerItem = R.layout.item_product_loading;

  private LayoutResources() {
  }
}
