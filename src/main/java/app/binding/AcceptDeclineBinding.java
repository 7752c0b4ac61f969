/*
 * Wraps a layout whose ConstraintLayout root holds an accept/decline widget, text views, an
 * avatar, layout helpers and an included header. The `inflate` method creates the view tree from
 * `LayoutIds.acceptDecline` and hands it to `bind`. `bind` looks up twelve children in a fixed
 * order, turns the included header into a nested `ViewWrapperBinding` and builds the object only
 * if every lookup succeeds. Callers then reach the widgets through the public final fields and
 * reach the root through `getRoot`. Any absent child stops binding with a NullPointerException
 * naming that child's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class AcceptDeclineBinding implements ViewBinding {
    /**
     * Kept private and exposed only through `getRoot`, whose ConstraintLayout return type lets
     * callers use constraint APIs on it without a cast.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AcceptDeclineView acceptDecline;

    @NonNull
    public final TextView title;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final ImageView avatar;

    /**
     * Unlike the other fields this is not a View but a nested binding built from the view with id
     * `includedHeader`, so the header's own children are reached through it.
     */
    @NonNull
    public final ViewWrapperBinding includedHeader;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ButtonUnderlined underlinedButton;

    @NonNull
    public final TextView caption;

    /**
     * Only `bind` calls this, after every lookup has returned a non-null view, so each public
     * field is assigned once and is never null afterwards.
     */
    private AcceptDeclineBinding(
            @NonNull ConstraintLayout root,
            @NonNull AcceptDeclineView acceptDecline,
            @NonNull TextView title,
            @NonNull Barrier barrier,
            @NonNull TextView subtitle,
            @NonNull Button button,
            @NonNull TextView detailOne,
            @NonNull TextView detailTwo,
            @NonNull ImageView avatar,
            @NonNull ViewWrapperBinding includedHeader,
            @NonNull Guideline guideline,
            @NonNull ButtonUnderlined underlinedButton,
            @NonNull TextView caption
    ) {
        this.root = root;
        this.acceptDecline = acceptDecline;
        this.title = title;
        this.barrier = barrier;
        this.subtitle = subtitle;
        this.button = button;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.avatar = avatar;
        this.includedHeader = includedHeader;
        this.guideline = guideline;
        this.underlinedButton = underlinedButton;
        this.caption = caption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The local `id` is overwritten before each lookup, so when a lookup returns null it still
     * holds that failing id and control falls to the error path below. Each result is cast to its
     * declared widget class, so a view with the right id but the wrong class throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static AcceptDeclineBinding bind(@NonNull View rootView) {
        int id = ViewIds.acceptDecline;
        AcceptDeclineView acceptDecline = (AcceptDeclineView) ViewBindings.findChildViewById(rootView, id);
        if (acceptDecline != null) {
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (barrier != null) {
                    id = ViewIds.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.button;
                        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (button != null) {
                            id = ViewIds.detailOne;
                            TextView detailOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (detailOne != null) {
                                id = ViewIds.detailTwo;
                                TextView detailTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (detailTwo != null) {
                                    id = ViewIds.avatar;
                                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (avatar != null) {
                                        id = ViewIds.includedHeader;
                                        View includedHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (includedHeader != null) {
                                            // The included view is wrapped immediately, before the
                                            // remaining lookups; if a later child turns out to be
                                            // missing, this nested binding is discarded along with
                                            // everything else.
                                            ViewWrapperBinding includedHeaderBinding = ViewWrapperBinding.bind(includedHeader);
                                            id = ViewIds.guideline;
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guideline != null) {
                                                id = ViewIds.underlinedButton;
                                                ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
                                                if (underlinedButton != null) {
                                                    id = ViewIds.caption;
                                                    TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (caption != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve children were found, so a root of
                                                        // another class fails with ClassCastException even
                                                        // when every child exists.
                                                        return new AcceptDeclineBinding((ConstraintLayout) rootView, acceptDecline, title, barrier, subtitle, button, detailOne, detailTwo, avatar, includedHeaderBinding, guideline, underlinedButton, caption);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. `id` is the first missing view in lookup
        // order: if title and caption were both absent, title is reported, because the chain
        // stopped there. `getResourceName` turns the numeric id into its readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing `parent` with attach set to false lets the inflater size the new root with layout
     * params from `parent` while returning the layout root itself. The root is then added by hand,
     * so `attachToParent` true requires a non-null `parent`.
     */
    @NonNull
    public static AcceptDeclineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.acceptDecline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional `addView`, so a layout missing a required child throws
        // while its root is already attached to `parent`.
        return bind(root);
    }
}
