/*
 * Wraps the filter bar layout in typed view handles. inflate turns the layout into views and
 * passes its root to bind, which finds the icon and the title under that root. The result keeps
 * them in final fields for callers. bind can also be called directly on a root that was already
 * inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the filter bar layout: one event view button with its icon and title.
 */
public final class FilterBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleView;

    private FilterBarBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView iconImageView,
            @NonNull TextView titleView
    ) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterBarBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the missing
        // view. For example, if the icon is found but the title is not, id is R.id.titleView when
        // the exception message is built.
        int id = R.id.iconImageView;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImageView != null) {
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new FilterBarBinding((LinearLayout) rootView, iconImageView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the parent's layout params, while attachToParent alone
        // decides whether addView runs; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
