/*
 * Finds the editor's toolbar, status text and view pager inside an inflated activity_edit_profile
 * layout and keeps them as fields. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks each view up by id in turn and builds the binding only when all three are
 * found. getRoot returns the layout's LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the profile editor: its toolbar, the update status and the pages of the editor.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityEditProfileBinding(
            @NonNull LinearLayout root,
            @NonNull Toolbar toolbarView,
            @NonNull TextView statusText,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.toolbarView = toolbarView;
        this.statusText = statusText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so when a lookup fails the exception below names that
        // view: with the toolbar found but statusText absent, the message gives statusText's
        // resource name.
        int id = R.id.toolbarView;
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // rootView is cast, so it must itself be the LinearLayout root of the layout,
                    // not a view above it.
                    return new ActivityEditProfileBinding((LinearLayout) rootView, toolbarView, statusText, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from one and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
