package resources;

import com.dravono.apps.android.seamless.R;

/**
 * View ids of the legacy views' layouts.
 */
public final class ViewIds {
  public static final int groupView = R.id.groupView;
  public static final int containerLayout = R.id.containerLayout;
  public static final int labelView = R.id.labelView;

  private ViewIds() {
  }
}
