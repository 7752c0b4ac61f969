package res;

import com.dravono.apps.android.seamless.R;

/** Texts of the video download notifications. */
public final class StringRes2 {
    private StringRes2() {
    }

    public static final int cache_pref_key = R.string.cache_pref_key;
}
