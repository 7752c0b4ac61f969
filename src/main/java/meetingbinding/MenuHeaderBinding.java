/*
 * Binds the meeting_menu_header layout, a FrameLayout, to a typed handle on its menuButton text
 * view. FragmentParticipantDetailsBinding calls bind on the included header view. The inflate
 * overloads build the header on its own, attach it only on request, and bind the new root. bind
 * throws a NullPointerException naming menuButton when that view is absent.
 */
package meetingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handle to the meeting_menu_header layout: the header line of the participant menu.
 */
public final class MenuHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView menuButton;

    private MenuHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView menuButton) {
        this.rootView = rootView;
        this.menuButton = menuButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the header's root are dropped, because there
        // is nothing to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meeting_menu_header, parent, false);
        // When attachToParent is true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHeaderBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.menuButton;
        TextView menuButton = ViewBindings.findChildViewById(rootView, id);
        if (menuButton != null) {
            // When bound through the participant-details include, rootView is the included
            // header's own root, which must be a FrameLayout for this cast to succeed.
            return new MenuHeaderBinding((FrameLayout) rootView, menuButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
