/*
 * Binds one sort option row: inflate builds the row from its layout and passes the root to bind.
 * Bind looks up the icon, the name text and the active mark in that order and wraps them with the
 * root. Any missing view stops the lookups and throws, and the root must be a LinearLayout.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to one sort option of the people list: its icon, its name and the mark of the
 * active option.
 */
public final class ItemSortTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView sort;

    @NonNull
    public final ImageView activeSort;

    private ItemSortTypeBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView sort,
            @NonNull ImageView activeSort
    ) {
        this.root = root;
        this.icon = icon;
        this.sort = sort;
        this.activeSort = activeSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSortTypeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed. For example, a layout lacking only activeSort is reported by that name, not
        // by icon.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.sort;
            TextView sort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sort != null) {
                id = R.id.activeSort;
                ImageView activeSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (activeSort != null) {
                    // The cast needs the root to be a LinearLayout; any other root type throws
                    // ClassCastException instead of the missing-view error.
                    return new ItemSortTypeBinding((LinearLayout) rootView, icon, sort, activeSort);
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; the row is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sort_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
