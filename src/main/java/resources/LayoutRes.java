/*
 * Holds the layout ids of the session details sections as static fields.
 */
package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Layouts of the session details sections.
 */
public final class LayoutRes {
  public static final int eventViews = R.layout.section_program_event_views;

  public static final int programInfo = R.layout.section_program_info;

  public static final int programRate = R.layout.section_program_rate;

  /**
   * This is the same layout as Layouts.loadingItem in package res, so editing it changes both.
   */
  public static final int shimmer = R.layout.item_program_shimmer;

  private LayoutRes() {
  }
}
