/*
 * Wraps one person row, a frame around a single user info widget, in a typed handle. inflate
 * builds the row from its layout and passes the root to bind. bind finds the widget or throws an
 * exception naming its ID.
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
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

/**
 * Typed handles to one person of a list.
 */
public final class PersonItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * The lookup result is cast to the custom SmallUserInfoView widget, so an element of another
     * type under this ID throws ClassCastException.
     */
    @NonNull
    public final SmallUserInfoView userInfo;

    private PersonItemBinding(
            @NonNull FrameLayout root,
            @NonNull SmallUserInfoView userInfo
    ) {
        this.root = root;
        this.userInfo = userInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonItemBinding bind(@NonNull View rootView) {
        int id = R.id.userInfo;
        SmallUserInfoView userInfo = (SmallUserInfoView) ViewBindings.findChildViewById(rootView, id);
        if (userInfo != null) {
            return new PersonItemBinding((FrameLayout) rootView, userInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the row is returned unattached.
        View root = inflater.inflate(R.layout.person_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
