/*
 * Holds the root of the meeting_divider layout, which exposes no child views; the inflate
 * overloads create it and pass it to bind, which wraps it after a null check.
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
 * Typed handle to the meeting_divider layout, the static divider between list sections.
 */
public final class SectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false only borrows its layout params; with attachToParent true a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.meeting_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        // A null root is rejected at once with a NullPointerException whose message is rootView,
        // instead of producing a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SectionBinding((View) rootView);
    }
}
