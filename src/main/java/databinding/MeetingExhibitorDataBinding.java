/*
 * Binds the exhibitor data layout, whose single required child is a ParticipantDataView inside a
 * FrameLayout root. The inflate overloads feed bind, which either returns the binding or throws,
 * naming the missing id.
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
 * Typed handle to the meeting_exhibitor_data layout: the view that renders an exhibitor.
 */
public final class MeetingExhibitorDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed by the project's own view class; a view of another class under this id fails with
     * ClassCastException at lookup.
     */
    @NonNull
    public final ParticipantDataView renderer;

    private MeetingExhibitorDataBinding(@NonNull FrameLayout rootView,
            @NonNull ParticipantDataView renderer) {
        this.rootView = rootView;
        this.renderer = renderer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingExhibitorDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingExhibitorDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only provides layout params; attaching is done
        // below and only on request.
        View root = inflater.inflate(R.layout.meeting_exhibitor_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingExhibitorDataBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.renderer;
        ParticipantDataView renderer = ViewBindings.findChildViewById(rootView, id);
        if (renderer != null) {
            return new MeetingExhibitorDataBinding((FrameLayout) rootView, renderer);
        }
        // Only reached when renderer is absent, so id is always R.id.renderer here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
