/*
 * Binds the connection request form: inflate creates the layout and passes it to bind, which looks
 * up the message field, then the button, and returns a binding only when both exist.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the connection request form: the message and the book-a-meeting button.
 */
public final class FragmentConnectionRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText message;

    @NonNull
    public final Button bookMeetingButton;

    private FragmentConnectionRequestBinding(
            @NonNull LinearLayout root,
            @NonNull EditText message,
            @NonNull Button bookMeetingButton
    ) {
        this.root = root;
        this.message = message;
        this.bookMeetingButton = bookMeetingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentConnectionRequestBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails it still names that view for the
        // error below.
        int id = R.id.message;
        EditText message = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (message != null) {
            id = R.id.bookMeetingButton;
            Button bookMeetingButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bookMeetingButton != null) {
                // The root is cast to LinearLayout, so the layout's top view must be one.
                return new FragmentConnectionRequestBinding((LinearLayout) rootView, message, bookMeetingButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentConnectionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout parameters here; when attachToParent is true the view
        // is added in the next step, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_connection_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
