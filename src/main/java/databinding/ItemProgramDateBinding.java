/*
 * Wraps a date tab in typed handles for its label and day-of-month text. inflate builds the tab
 * from its layout and passes the root to bind. bind finds both text views or throws naming the
 * first one that is missing. The returned binding holds both views for its lifetime.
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

/**
 * Typed handles to a date tab of the program list: the weekday or month label above the day of
 * the month.
 */
public final class ItemProgramDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView day;

    private ItemProgramDateBinding(
            @NonNull LinearLayout root,
            @NonNull TextView label,
            @NonNull TextView day
    ) {
        this.root = root;
        this.label = label;
        this.day = day;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemProgramDateBinding bind(@NonNull View rootView) {
        // label is looked up first and day only if label was found. When label exists but day does
        // not, id is R.id.day and the message names that resource.
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.day;
            TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (day != null) {
                // Casting rootView to LinearLayout throws ClassCastException if the layout root is
                // another type.
                return new ItemProgramDateBinding((LinearLayout) rootView, label, day);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProgramDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_program_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
