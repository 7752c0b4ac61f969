/*
 * Gives the people search criteria layout typed fields: the text field, the search button, and the
 * refreshable list. inflate builds the layout, optionally adds it to a parent, and hands the root
 * to bind. bind checks editText, searchButton, swipeRefresh and recyclerView in that order and
 * builds the binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the people search criteria: the search field and button over the list of
 * criteria.
 */
public final class FragmentSearchCriteriaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * bind casts the view found under R.id.editText to AutoCompleteTextView, so the layout must
     * use that type or a subclass.
     */
    @NonNull
    public final AutoCompleteTextView editText;

    @NonNull
    public final Button searchButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSearchCriteriaBinding(
            @NonNull LinearLayout root,
            @NonNull AutoCompleteTextView editText,
            @NonNull Button searchButton,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.editText = editText;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * id tracks the lookup in progress so the error names the missing view. For example, when
     * editText and searchButton exist but swipeRefresh does not, the nested ifs stop there and the
     * message names R.id.swipeRefresh.
     */
    @NonNull
    public static FragmentSearchCriteriaBinding bind(@NonNull View rootView) {
        int id = R.id.editText;
        AutoCompleteTextView editText = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.searchButton;
            Button searchButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (searchButton != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The root is cast to LinearLayout, the type getRoot promises.
                        return new FragmentSearchCriteriaBinding((LinearLayout) rootView, editText, searchButton, swipeRefresh, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is inflated unattached so that the returned view is its root, then added to
     * parent only on request. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static FragmentSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_criteria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
