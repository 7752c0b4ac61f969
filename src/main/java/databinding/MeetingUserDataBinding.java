/*
 * Binds a FrameLayout root holding one ParticipantDataView. inflate creates the layout and passes
 * its root to bind. bind finds that single child and wraps both views, or throws a
 * NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.meetings.adapter.ParticipantDataView;

/**
 * Typed handle to the meeting_user_data layout: the view that renders a person.
 */
public final class MeetingUserDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ParticipantDataView userDataRenderer;

    private MeetingUserDataBinding(@NonNull FrameLayout rootView,
            @NonNull ParticipantDataView userDataRenderer) {
        this.rootView = rootView;
        this.userDataRenderer = userDataRenderer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind sees the layout root; the parent, if any, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.meeting_user_data, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingUserDataBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.userDataRenderer;
        ParticipantDataView userDataRenderer = ViewBindings.findChildViewById(rootView, id);
        if (userDataRenderer != null) {
            // The cast requires a FrameLayout root; otherwise it throws ClassCastException.
            return new MeetingUserDataBinding((FrameLayout) rootView, userDataRenderer);
        }
        // Only the not-found case reaches here; getResourceName turns the id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
