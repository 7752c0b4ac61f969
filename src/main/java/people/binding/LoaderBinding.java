/*
 * Binds the loader layout to typed fields: two buttons, a loader compose view, an image, a plain
 * View and three TextViews. inflate builds the tree from PeopleLayoutIds.loader and hands its root
 * to bind. bind looks up eight children by ID one after another and stops at the first one that is
 * absent, throwing with that ID's resource name. Only when all eight are found does it build the
 * binding, with the root cast to ConstraintLayout.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

/**
 * Every field is set once by the private constructor, and only bind calls it after checking each
 * view for null, so all references stay non-null for the binding's lifetime.
 */
public final class LoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final DravoNoLoaderComposeView loaderView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    private LoaderBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button primaryButton,
        @NonNull Button secondaryButton,
        @NonNull DravoNoLoaderComposeView loaderView,
        @NonNull TextView messageText,
        @NonNull ImageView iconImage,
        @NonNull View dividerView,
        @NonNull TextView headerText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loaderView = loaderView;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    /**
     * Returns the view passed to bind; after inflate this is the freshly inflated layout, not
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params that match parent, and the
        // branch below does the attaching. When attachToParent is true, parent is dereferenced, so
        // it must be non-null in that case.
        View root = inflater.inflate(PeopleLayoutIds.loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can read whichever ID was tried last.
        int id;
        // Each nested if guards one lookup, and a null result skips every later lookup and leaves
        // the block. For example, if both buttons are found but the loader view is not, id ends as
        // PeopleViewIds.loaderView and the message names that resource.
        missingId: {
            id = PeopleViewIds.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = PeopleViewIds.secondaryButton;
                Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    id = PeopleViewIds.loaderView;
                    DravoNoLoaderComposeView loaderView = ViewBindings.findChildViewById(rootView, id);
                    if (loaderView != null) {
                        id = PeopleViewIds.messageText;
                        TextView messageText = ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = PeopleViewIds.iconImage;
                            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                            if (iconImage != null) {
                                id = PeopleViewIds.includedBlock;
                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                if (dividerView != null) {
                                    id = PeopleViewIds.headerText;
                                    TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                    if (headerText != null) {
                                        id = PeopleViewIds.captionText;
                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                        if (footerText != null) {
                                            // The cast assumes the inflated root is a
                                            // ConstraintLayout; any other root type fails here
                                            // with ClassCastException even though all eight
                                            // children were found.
                                            return new LoaderBinding(
                                                (ConstraintLayout) rootView,
                                                primaryButton,
                                                secondaryButton,
                                                loaderView,
                                                messageText,
                                                iconImage,
                                                dividerView,
                                                headerText,
                                                footerText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
