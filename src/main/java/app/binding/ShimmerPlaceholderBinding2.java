/*
 * Wraps a loading placeholder layout whose root is a FrameLayout holding a guideline, an included
 * header, a ShimmerFrameLayout and five placeholder views. `inflate` builds the tree from
 * `LayoutIds.shimmerPlaceholder` and calls `bind`. `bind` looks up eight children in order, wraps
 * the header in a nested `ViewWrapperBinding` and builds the object only if every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Guideline guideline;

    /**
     * Built from the child with id `includedHeader`, the id the other header-carrying bindings use
     * for their `includedHeader` field.
     */
    @NonNull
    public final ViewWrapperBinding header;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * The five placeholders are plain Views, so they are accepted without a cast whatever their
     * widget class.
     */
    @NonNull
    public final View placeholderFirst;

    @NonNull
    public final View placeholderSecond;

    @NonNull
    public final View placeholderThird;

    @NonNull
    public final View placeholderFourth;

    @NonNull
    public final View placeholderFifth;

    private ShimmerPlaceholderBinding2(
            @NonNull FrameLayout root,
            @NonNull Guideline guideline,
            @NonNull ViewWrapperBinding header,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull View placeholderFirst,
            @NonNull View placeholderSecond,
            @NonNull View placeholderThird,
            @NonNull View placeholderFourth,
            @NonNull View placeholderFifth
    ) {
        this.root = root;
        this.guideline = guideline;
        this.header = header;
        this.shimmer = shimmer;
        this.placeholderFirst = placeholderFirst;
        this.placeholderSecond = placeholderSecond;
        this.placeholderThird = placeholderThird;
        this.placeholderFourth = placeholderFourth;
        this.placeholderFifth = placeholderFifth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 bind(@NonNull View rootView) {
        // The guideline comes from `placeholderGuideline`, not from the `guideline` id the other
        // layouts use. `id` tracks the current lookup so a null result leaves the failing id for
        // the error path.
        int id = ViewIds.placeholderGuideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = ViewIds.includedHeader;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header binding is created before the shimmer and placeholder lookups, and is
                // dropped if any of them fails.
                ViewWrapperBinding headerBinding = ViewWrapperBinding.bind(header);
                id = ViewIds.shimmer;
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (shimmer != null) {
                    id = ViewIds.placeholderFirst;
                    View placeholderFirst = ViewBindings.findChildViewById(rootView, id);
                    if (placeholderFirst != null) {
                        id = ViewIds.placeholderSecond;
                        View placeholderSecond = ViewBindings.findChildViewById(rootView, id);
                        if (placeholderSecond != null) {
                            id = ViewIds.placeholderThird;
                            View placeholderThird = ViewBindings.findChildViewById(rootView, id);
                            if (placeholderThird != null) {
                                id = ViewIds.placeholderFourth;
                                View placeholderFourth = ViewBindings.findChildViewById(rootView, id);
                                if (placeholderFourth != null) {
                                    id = ViewIds.placeholderFifth;
                                    View placeholderFifth = ViewBindings.findChildViewById(rootView, id);
                                    if (placeholderFifth != null) {
                                        // The root is cast to FrameLayout here, so a root of
                                        // another class fails with ClassCastException after all
                                        // children were found.
                                        return new ShimmerPlaceholderBinding2((FrameLayout) rootView, guideline, headerBinding, shimmer, placeholderFirst, placeholderSecond, placeholderThird, placeholderFourth, placeholderFifth);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` names the first missing child. For example, if only the fourth placeholder is
        // absent, the message carries the resource name of `placeholderFourth`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerPlaceholderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With `attachToParent` true, `parent` must be non-null, because the root is added by
        // `parent.addView` after inflation.
        View root = inflater.inflate(LayoutIds.shimmerPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
