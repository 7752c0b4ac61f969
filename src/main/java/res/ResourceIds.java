package res;

import com.dravono.apps.android.seamless.R;

/** Ids the video player's ad code gives its views. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int theo_ima_container = R.id.theo_ima_container;
}
