/*
 * Holds three notification icon ids as static fields for Java callers.
 */
package res;

import com.dravono.apps.android.seamless.R;

/** Icons of the video download notifications. */
public final class DrawableRes2 {
    /**
     * Private so the class only holds constants.
     */
    private DrawableRes2() {
    }

    public static final int ic_stat_cloud_download = R.drawable.ic_stat_cloud_download;
    public static final int ic_stat_cloud_done = R.drawable.ic_stat_cloud_done;
    public static final int ic_stat_error = R.drawable.ic_stat_error;
}
