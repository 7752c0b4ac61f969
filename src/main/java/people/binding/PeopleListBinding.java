/*
 * Holds typed references to the required child views of the people list layout, so callers reach
 * them through fields instead of repeated lookups. inflate builds PeopleLayoutIds.peopleList,
 * optionally adds it to the parent and hands the root to bind. bind looks up each view by its
 * PeopleViewIds constant and throws on the first that is absent. It then casts the root to
 * ConstraintLayout and passes everything to the private constructor.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

public final class PeopleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are positional and must follow field order; bind passes them in that same order.
     */
    private PeopleListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button button,
        @NonNull LottieEmptyView emptyView,
        @NonNull TextView label,
        @NonNull RecyclerView list,
        @NonNull EditText searchInput,
        @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.button = button;
        this.emptyView = emptyView;
        this.label = label;
        this.list = list;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeopleListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the layout root comes back rather than parent,
        // while parent still supplies layout params. attachToParent true requires a non-null
        // parent, otherwise addView throws.
        View root = inflater.inflate(PeopleLayoutIds.peopleList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeopleListBinding bind(@NonNull View rootView) {
        // Each lookup follows the same pattern: find the child by id under rootView, and if it is
        // absent, throw a NullPointerException carrying the id's resource name. The first missing
        // view ends binding, so no instance has a null field.
        final int buttonId = PeopleViewIds.peopleListButton;
        final Button button = ViewBindings.findChildViewById(rootView, buttonId);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(buttonId)));
        }

        final int emptyViewId = PeopleViewIds.peopleListEmptyView;
        final LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, emptyViewId);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(emptyViewId)));
        }

        final int labelId = PeopleViewIds.peopleListLabel;
        final TextView label = ViewBindings.findChildViewById(rootView, labelId);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(labelId)));
        }

        // This constant shares its name with the layout constant PeopleLayoutIds.peopleList. It
        // comes from PeopleViewIds and identifies the RecyclerView inside the layout.
        final int listId = PeopleViewIds.peopleList;
        final RecyclerView list = ViewBindings.findChildViewById(rootView, listId);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(listId)));
        }

        final int searchInputId = PeopleViewIds.peopleSearchInput;
        final EditText searchInput = ViewBindings.findChildViewById(rootView, searchInputId);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(searchInputId)));
        }

        final int refreshLayoutId = PeopleViewIds.peopleRefreshLayout;
        final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, refreshLayoutId);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(refreshLayoutId)));
        }

        // rootView must be a ConstraintLayout. The cast runs after all six lookups, so a wrong
        // root type surfaces as a ClassCastException only when every child exists.
        return new PeopleListBinding(
            (ConstraintLayout) rootView,
            button,
            emptyView,
            label,
            list,
            searchInput,
            refreshLayout
        );
    }
}
