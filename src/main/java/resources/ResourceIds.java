package resources;

import com.dravono.apps.android.seamless.R;

/**
 * Navigation graph of the program list (an XML resource: aapt v1 knows no navigation folder).
 */
public final class ResourceIds {
  public static final int programList = R.xml.nav_program_list;

  private ResourceIds() {
  }
}
