/*
 * Binds a FrameLayout root holding a single ProgressBar. inflate creates the layout and passes the
 * root to bind. MeetingStatusAcceptanceBinding also calls bind directly for its included progress
 * view, so a failure here surfaces through that class's bind as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handle to the meeting_progress layout: a progress indicator shown while an answer is sent.
 */
public final class MeetingProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressView;

    private MeetingProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached: the parent, if given, supplies layout parameters. The view is added
        // to it only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.meeting_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingProgressBinding bind(@NonNull View rootView) {
        // Explicit null check despite the annotation, so a null root fails at once with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.progressView;
        // Searches the root's children for the progress id; a missing child is reported by
        // resource name just below.
        ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
        return new MeetingProgressBinding((FrameLayout) rootView, progressView);
    }
}
