/*
 * Wraps the company search layout in typed, final fields. inflate builds the views from the
 * layout, adds the root to a parent only when asked, and passes it to bind. bind looks up each of
 * the six required children by id and calls the private constructor only when every one is found.
 * If one is absent, bind throws a NullPointerException naming the first missing id, so a binding
 * never holds a null view.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

/**
 * Typed handles to the company search: the search field, the explanation, the refreshable list of
 * companies with its empty view, and the button to add a company.
 */
public final class FragmentJoinCompanyBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText search;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LottieEmptyView emptyView;

    @NonNull
    public final Button button;

    /**
     * Private so that a binding is only made by bind, after every view has been found.
     */
    private FragmentJoinCompanyBinding(
            @NonNull LinearLayout root,
            @NonNull EditText search,
            @NonNull TextView explanation,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView recyclerView,
            @NonNull LottieEmptyView emptyView,
            @NonNull Button button
    ) {
        this.root = root;
        this.search = search;
        this.explanation = explanation;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null the nested ifs fall
     * through with id still naming that view. For example, if search and explanation are found but
     * swipeRefresh is not, id holds R.id.swipeRefresh when the message is built. The lookups run
     * in the order search, explanation, swipeRefresh, recyclerView, emptyView, button, and only
     * the first missing one is reported.
     */
    @NonNull
    public static FragmentJoinCompanyBinding bind(@NonNull View rootView) {
        int id = R.id.search;
        EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (search != null) {
            id = R.id.explanation;
            TextView explanation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (explanation != null) {
                id = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.emptyView;
                        LottieEmptyView emptyView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
                        if (emptyView != null) {
                            id = R.id.button;
                            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                // The cast assumes the layout's root is a LinearLayout; any other
                                // root type throws ClassCastException here.
                                return new FragmentJoinCompanyBinding((LinearLayout) rootView, search, explanation, swipeRefresh, recyclerView, emptyView, button);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * inflate passes false to the inflater so that it returns the layout's own root rather than
     * the parent, then adds the root by hand when attachToParent is set. attachToParent true with
     * a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static FragmentJoinCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
