/*
 * Binds the list_section layout, giving typed access to four child views named b, c, d and e.
 * Unlike the other bindings here, lookups go through ViewBindings.findChildViewById, which
 * searches the root's children rather than the root itself. bind checks the four ids in order and
 * stops at the first one absent. inflate produces the root and passes it to bind, attaching it to
 * the parent only on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

/**
 * Holds the views of list_section: b the title, c a divider, d the horizontal list, e the see-all button.
 */
public final class ListSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView b;
    @NonNull
    public final View c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final ButtonUnderlined e;

    private ListSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull View c, @NonNull RecyclerView d, @NonNull ButtonUnderlined e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSectionBinding bind(@NonNull View rootView) {
        // Tracks which of R.id.b, R.id.c, R.id.d and R.id.e is being resolved; its value after a
        // break is the one that failed.
        int id;
        missingId:
        {
            id = R.id.b;
            // Because the search starts at the children, a root whose own id is R.id.b would not
            // satisfy this lookup.
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            View c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            RecyclerView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.e;
            ButtonUnderlined e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ListSectionBinding((LinearLayout) rootView, b, c, d, e);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params come from it; attachment happens through
        // addView.
        View root = inflater.inflate(R.layout.list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
