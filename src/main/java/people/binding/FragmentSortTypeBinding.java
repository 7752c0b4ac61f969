/*
 * Binds the people list sort choice to typed fields: inflate builds the views from the sort layout
 * and hands the root to bind, which finds the list by its id and wraps it with the root. The root
 * must be a FrameLayout and must contain a RecyclerView with the recyclerView id, or bind throws.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the people list sort choice.
 */
public final class FragmentSortTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSortTypeBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSortTypeBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        // findChildViewById gives null when no view under rootView has this id, and that null
        // sends control to the exception below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            return new FragmentSortTypeBinding((FrameLayout) rootView, recyclerView);
        }
        // getResourceName turns the id into its resource name, so the message says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params; the root is added to
        // parent only when attachToParent is true, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_sort_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
