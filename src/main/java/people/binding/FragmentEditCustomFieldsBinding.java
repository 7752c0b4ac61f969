/*
 * Binds the fragment_edit_custom_fields layout to typed fields. inflate() builds the layout,
 * optionally adds it to a parent and hands it to bind(). bind() looks up the context text, the
 * list and the two page buttons under the root LinearLayout, and throws on the first one that is
 * absent. Callers then use the public fields and getRoot() instead of repeating view lookups.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to a custom field section page of the profile editor.
 */
public final class FragmentEditCustomFieldsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView eventContextText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UnderlinedButtonComposeView prevPageButton;

    @NonNull
    public final UnderlinedButtonComposeView nextPageButton;

    /**
     * Private, so instances come only from bind(), after all four views have been found.
     */
    private FragmentEditCustomFieldsBinding(
            @NonNull LinearLayout root,
            @NonNull TextView eventContextText,
            @NonNull RecyclerView recyclerView,
            @NonNull UnderlinedButtonComposeView prevPageButton,
            @NonNull UnderlinedButtonComposeView nextPageButton
    ) {
        this.root = root;
        this.eventContextText = eventContextText;
        this.recyclerView = recyclerView;
        this.prevPageButton = prevPageButton;
        this.nextPageButton = nextPageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEditCustomFieldsBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.eventContextText;
        // findChildViewById searches the children of rootView and their subtrees, never rootView
        // itself. The cast throws ClassCastException if a view with this id has another class.
        TextView eventContextText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (eventContextText != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.prevPageButton;
                UnderlinedButtonComposeView prevPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                if (prevPageButton != null) {
                    id = R.id.nextPageButton;
                    UnderlinedButtonComposeView nextPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (nextPageButton != null) {
                        // The root cast runs only after all four lookups succeed; a rootView that
                        // is not a LinearLayout throws ClassCastException here.
                        return new FragmentEditCustomFieldsBinding((LinearLayout) rootView, eventContextText, recyclerView, prevPageButton, nextPageButton);
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:type/entry name, so a missing nextPageButton
        // gives a message ending in id/nextPageButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_custom_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the root stays attached to parent.
        return bind(root);
    }
}
