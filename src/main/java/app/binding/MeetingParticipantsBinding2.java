/*
 * Wraps a ConstraintLayout layout for a meeting screen: an accept/decline widget, texts, a
 * participants view, an avatar, an included header, a guideline and two barriers. `inflate` builds
 * the tree from `LayoutIds.meetingParticipants` and calls `bind`. `bind` looks up fourteen
 * children in a fixed order and wraps the included header in a nested `ViewWrapperBinding`. If any
 * child is absent it throws a NullPointerException naming the first missing id.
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
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

public final class MeetingParticipantsBinding2 implements ViewBinding {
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
    public final MeetingParticipantsView participants;

    /**
     * Read from the id `detailTwo`, the same id AcceptDeclineBinding stores as `detailTwo`, so
     * renaming that id affects both bindings.
     */
    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView avatar;

    /**
     * A nested binding rather than a view, built from the child with id `includedHeader`, so the
     * header's own views are reached through it.
     */
    @NonNull
    public final ViewWrapperBinding includedHeader;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView label;

    @NonNull
    public final ButtonUnderlined underlinedButton;

    @NonNull
    public final TextView caption;

    /**
     * A second Barrier, read from `bottomBarrier`, distinct from `barrier`, which comes from the
     * id `barrier`.
     */
    @NonNull
    public final Barrier bottomBarrier;

    /**
     * Called only from `bind` once all fourteen lookups have succeeded, so no public field is ever
     * null.
     */
    private MeetingParticipantsBinding2(
            @NonNull ConstraintLayout root,
            @NonNull AcceptDeclineView acceptDecline,
            @NonNull TextView title,
            @NonNull Barrier barrier,
            @NonNull TextView subtitle,
            @NonNull Button button,
            @NonNull MeetingParticipantsView participants,
            @NonNull TextView status,
            @NonNull ImageView avatar,
            @NonNull ViewWrapperBinding includedHeader,
            @NonNull Guideline guideline,
            @NonNull TextView label,
            @NonNull ButtonUnderlined underlinedButton,
            @NonNull TextView caption,
            @NonNull Barrier bottomBarrier
    ) {
        this.root = root;
        this.acceptDecline = acceptDecline;
        this.title = title;
        this.barrier = barrier;
        this.subtitle = subtitle;
        this.button = button;
        this.participants = participants;
        this.status = status;
        this.avatar = avatar;
        this.includedHeader = includedHeader;
        this.guideline = guideline;
        this.label = label;
        this.underlinedButton = underlinedButton;
        this.caption = caption;
        this.bottomBarrier = bottomBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each step records its id in `id` before looking it up, so whichever lookup returns null
     * leaves its own id there for the error path. Each result is cast to its declared class, and a
     * wrong class throws ClassCastException instead.
     */
    @NonNull
    public static MeetingParticipantsBinding2 bind(@NonNull View rootView) {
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
                            id = ViewIds.participants;
                            MeetingParticipantsView participants = (MeetingParticipantsView) ViewBindings.findChildViewById(rootView, id);
                            if (participants != null) {
                                // The status text view is found under `detailTwo`; there is no
                                // separate status id in this lookup chain.
                                id = ViewIds.detailTwo;
                                TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (status != null) {
                                    id = ViewIds.avatar;
                                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (avatar != null) {
                                        id = ViewIds.includedHeader;
                                        View includedHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (includedHeader != null) {
                                            // The header is wrapped as soon as it is found. The
                                            // remaining lookups still run afterwards and can
                                            // discard it by failing.
                                            ViewWrapperBinding includedHeaderBinding = ViewWrapperBinding.bind(includedHeader);
                                            id = ViewIds.guideline;
                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guideline != null) {
                                                id = ViewIds.label;
                                                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (label != null) {
                                                    id = ViewIds.underlinedButton;
                                                    ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
                                                    if (underlinedButton != null) {
                                                        id = ViewIds.caption;
                                                        TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (caption != null) {
                                                            id = ViewIds.bottomBarrier;
                                                            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomBarrier != null) {
                                                                // The root is cast to ConstraintLayout only at this
                                                                // point, so a root of another class fails with
                                                                // ClassCastException after all children were found.
                                                                return new MeetingParticipantsBinding2((ConstraintLayout) rootView, acceptDecline, title, barrier, subtitle, button, participants, status, avatar, includedHeaderBinding, guideline, label, underlinedButton, caption, bottomBarrier);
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
            }
        }
        // `id` is the first missing child in lookup order. For example, with both label and
        // bottomBarrier absent, label is reported, because the chain stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeetingParticipantsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from `parent` but is attached only by the explicit
        // `addView`, which needs `parent` to be non-null.
        View root = inflater.inflate(LayoutIds.meetingParticipants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
