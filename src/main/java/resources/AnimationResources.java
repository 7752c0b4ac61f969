package resources;

import com.dravono.apps.android.seamless.R;

/**
 * The window animations of the sponsor ad dialog.
 */
public final class AnimationResources {
  public static final int dialogWindowAnimations = R.style.AdDialogAnimation;

  private AnimationResources() {
  }
}
