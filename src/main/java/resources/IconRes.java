/*
 * Holds the drawable ids of the session details icons and button background as static fields.
 */
package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Icons of the session details buttons and labels.
 */
public final class IconRes {
  /**
   * The filled and outline bookmark icons are separate ids, one per look.
   */
  public static final int bookmarkFilled = R.drawable.ic_bookmark_filled;

  public static final int bookmarkOutline = R.drawable.ic_bookmark_outline;

  /**
   * A ripple drawable, unlike the icons around it.
   */
  public static final int buttonRipple = R.drawable.ripple_session_button;

  public static final int calendarAdd = R.drawable.ic_calendar_add;

  public static final int calendarCheck = R.drawable.ic_calendar_check;

  private IconRes() {
  }
}
