package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Colours of the session screens: the screen background (a theme attribute) and the seat label
 * colours (colour resources).
 */
public final class ColorAttrs {
  public static final int backgroundColor = android.R.attr.colorBackground;

  public static final int seatsAvailable = R.color.session_seats_available;

  public static final int seatsFull = R.color.session_seats_full;

  private ColorAttrs() {
  }
}
