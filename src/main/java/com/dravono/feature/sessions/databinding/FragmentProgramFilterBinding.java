/*
 * Binds the views of the program filter layout to typed fields. inflate creates the layout and
 * passes it to bind; bind finds each required view under the root in a fixed order, wraps the two
 * included layouts in their own bindings, and only then calls the private constructor. A missing
 * view ends bind with a NullPointerException naming that view's resource, and no binding is
 * created. Every field is final, so a binding never changes after construction.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ButtonSectionBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the program list: its toolbar, the day tabs over the pages of sessions, the
 * filter sheet with its shadow and touch catcher, the error view and the loading skeleton.
 */
public final class FragmentProgramFilterBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the view it receives to CoordinatorLayout, so a root of
     * another type fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final Toolbar toolbarView;

    /**
     * Typed only as View, so the lookup accepts whatever view class carries this id; the same
     * holds for shadow.
     */
    @NonNull
    public final View touchInterceptor;

    @NonNull
    public final View shadow;

    /**
     * A binding for the included filter sheet rather than a view; bind builds it from the view
     * found under filtersBottomSheetIncluded.
     */
    @NonNull
    public final ButtonSectionBinding filtersBottomSheetIncluded;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 content;

    @NonNull
    public final LottieEmptyView errorView;

    /**
     * Like the filter sheet, a nested binding built from the view with id skeleton.
     */
    @NonNull
    public final ProgramFilterSkeletonBinding skeleton;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private FragmentProgramFilterBinding(
            @NonNull CoordinatorLayout root,
            @NonNull Toolbar toolbarView,
            @NonNull View touchInterceptor,
            @NonNull View shadow,
            @NonNull ButtonSectionBinding filtersBottomSheetIncluded,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 content,
            @NonNull LottieEmptyView errorView,
            @NonNull ProgramFilterSkeletonBinding skeleton
    ) {
        this.root = root;
        this.toolbarView = toolbarView;
        this.touchInterceptor = touchInterceptor;
        this.shadow = shadow;
        this.filtersBottomSheetIncluded = filtersBottomSheetIncluded;
        this.tabLayout = tabLayout;
        this.content = content;
        this.errorView = errorView;
        this.skeleton = skeleton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProgramFilterBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.toolbarView;
        // The cast runs on the found view; a view of the wrong class fails with a
        // ClassCastException instead of the missing-view message.
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            id = R.id.touchInterceptor;
            View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
            if (touchInterceptor != null) {
                id = R.id.shadow;
                View shadow = ViewBindings.findChildViewById(rootView, id);
                if (shadow != null) {
                    id = R.id.filtersBottomSheetIncluded;
                    View filtersBottomSheetIncluded = ViewBindings.findChildViewById(rootView, id);
                    if (filtersBottomSheetIncluded != null) {
                        // Built right after its view is found and before tabLayout is looked up,
                        // so an exception from the nested bind leaves this method without reaching
                        // the missing-view throw.
                        ButtonSectionBinding filtersBottomSheetIncludedBinding = ButtonSectionBinding.bind(filtersBottomSheetIncluded);
                        id = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.content;
                            ViewPager2 content = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (content != null) {
                                id = R.id.errorView;
                                LottieEmptyView errorView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
                                if (errorView != null) {
                                    id = R.id.skeleton;
                                    View skeleton = ViewBindings.findChildViewById(rootView, id);
                                    if (skeleton != null) {
                                        ProgramFilterSkeletonBinding skeletonBinding = ProgramFilterSkeletonBinding.bind(skeleton);
                                        // Reached only when all eight lookups succeeded; the cast
                                        // of rootView to CoordinatorLayout happens here, after the
                                        // child lookups.
                                        return new FragmentProgramFilterBinding((CoordinatorLayout) rootView, toolbarView, touchInterceptor, shadow, filtersBottomSheetIncludedBinding, tabLayout, content, errorView, skeletonBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the full package:id/name form, e.g. an absent tabLayout gives a
        // message ending in :id/tabLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentProgramFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_program_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so an inflated layout lacking any of the eight views fails
        // exactly as a direct bind call would.
        return bind(root);
    }
}
