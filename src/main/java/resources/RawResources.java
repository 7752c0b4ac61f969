package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Page templates of the in-app video player, one per kind of video.
 */
public final class RawResources {
  public static final int direct = R.raw.player_direct;

  public static final int vimeo = R.raw.player_vimeo;

  public static final int youtube = R.raw.player_youtube;

  private RawResources() {
  }
}
