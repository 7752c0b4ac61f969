/*
 * Wraps the root of the scan_separator layout, which has no id-carrying children to resolve, so
 * bind only stores the view it receives. The inflate overloads inflate the layout, optionally add
 * it to the parent and then call bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * A thin line between two scan rows.
 */
public final class ScanSeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ScanSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanSeparatorBinding bind(@NonNull View rootView) {
        // No lookup or type check happens here; the cast to View has no effect, so any view is
        // accepted as the root.
        return new ScanSeparatorBinding((View) rootView);
    }

    @NonNull
    public static ScanSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
