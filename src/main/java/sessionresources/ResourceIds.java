package sessionresources;

import com.dravono.apps.android.seamless.R;

/**
 * Navigation graph of the session carousel.
 */
public final class ResourceIds {
  public static final int programCarousel = R.xml.nav_program_carousel;

  private ResourceIds() {
  }
}
