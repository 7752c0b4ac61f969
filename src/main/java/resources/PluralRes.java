package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Plurals of the session details.
 */
public final class PluralRes {
  public static final int seatsLeft = R.plurals.seats_left;

  private PluralRes() {
  }
}
