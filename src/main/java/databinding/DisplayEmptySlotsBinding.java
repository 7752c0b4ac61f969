/*
 * Wraps an inflated layout whose LinearLayout root holds one required switch, and exposes that
 * switch as a field. Both inflate overloads end in bind. bind looks the switch up once, then
 * either builds the binding or throws an exception naming the missing id. The binding keeps no
 * other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.SwapSwitch;

/**
 * Typed handle to the meeting_display_empty_slots layout: the switch that shows or hides empty slots.
 */
public final class DisplayEmptySlotsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by the private constructor, which only bind calls after a successful lookup, so it
     * is never null on a built binding.
     */
    @NonNull
    public final SwapSwitch emptySlotsToggle;

    private DisplayEmptySlotsBinding(@NonNull LinearLayout rootView,
            @NonNull SwapSwitch emptySlotsToggle) {
        this.rootView = rootView;
        this.emptySlotsToggle = emptySlotsToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisplayEmptySlotsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisplayEmptySlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params, and the flag
        // below decides attaching; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.meeting_display_empty_slots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisplayEmptySlotsBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.emptySlotsToggle;
        SwapSwitch emptySlotsToggle = ViewBindings.findChildViewById(rootView, id);
        if (emptySlotsToggle != null) {
            // The cast needs the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new DisplayEmptySlotsBinding((LinearLayout) rootView, emptySlotsToggle);
        }
        // Reached only when the lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
