package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Strings of the shared base screens.
 */
public final class Strings {
  public static final int REGISTRATION_WEB_FLOW_MESSAGE = R.string.registration_web_flow_message;

  private Strings() {
  }
}
