/*
 * Wraps the rating section: a title text and a rating bar under a LinearLayout root. inflate
 * builds the layout and hands its root to bind, which looks up the title and then the rating bar
 * by ID. bind either returns a binding holding both views or throws an error naming the first
 * missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.SwapRatingBar;

/**
 * Typed handles to the rating section of the session details.
 */
public final class SectionProgramRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final SwapRatingBar rating;

    private SectionProgramRateBinding(
            @NonNull LinearLayout root,
            @NonNull TextView title,
            @NonNull SwapRatingBar rating
    ) {
        this.root = root;
        this.title = title;
        this.rating = rating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SectionProgramRateBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if title is found but the rating bar is not, the
        // message names R.id.rating.
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.rating;
            SwapRatingBar rating = (SwapRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (rating != null) {
                // The root cast requires the layout's root to be a LinearLayout.
                return new SectionProgramRateBinding((LinearLayout) rootView, title, rating);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionProgramRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent; it is attached by hand below
        // when asked.
        View root = inflater.inflate(R.layout.section_program_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
