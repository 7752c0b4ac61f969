/*
 * Gives direct access to the views of one inflated page whose root is a LinearLayout: two
 * ImageViews, a placeholder TextView, four ValidableEditText inputs and two page buttons. inflate
 * builds the tree from its layout resource and passes it to bind. bind looks up each required
 * child in a fixed order and either returns a complete holder or throws at the first absent one.
 * Because the constructor is private and the fields are final, every binding callers get has all
 * nine views set.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.widget.ValidableEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the general info page of the profile editor: picture, names, company and title.
 */
public final class FragmentEditGeneralInfoBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it with a LinearLayout return type in place of ViewBinding's View.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView placeholderText;

    /**
     * image and addImageButton are both ImageView, so the cast cannot tell them apart; only their
     * ids decide which field gets which view.
     */
    @NonNull
    public final ImageView addImageButton;

    @NonNull
    public final ValidableEditText firstNameInput;

    @NonNull
    public final ValidableEditText lastNameInput;

    @NonNull
    public final ValidableEditText companyInput;

    @NonNull
    public final ValidableEditText titleInput;

    @NonNull
    public final UnderlinedButtonComposeView prevPageButton;

    @NonNull
    public final UnderlinedButtonComposeView nextPageButton;

    /**
     * Private, so only bind makes instances; it stores the given references without checks.
     */
    private FragmentEditGeneralInfoBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView image,
            @NonNull TextView placeholderText,
            @NonNull ImageView addImageButton,
            @NonNull ValidableEditText firstNameInput,
            @NonNull ValidableEditText lastNameInput,
            @NonNull ValidableEditText companyInput,
            @NonNull ValidableEditText titleInput,
            @NonNull UnderlinedButtonComposeView prevPageButton,
            @NonNull UnderlinedButtonComposeView nextPageButton
    ) {
        this.root = root;
        this.image = image;
        this.placeholderText = placeholderText;
        this.addImageButton = addImageButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.companyInput = companyInput;
        this.titleInput = titleInput;
        this.prevPageButton = prevPageButton;
        this.nextPageButton = nextPageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root on each call, which is the tree that bind received.
        return root;
    }

    @NonNull
    public static FragmentEditGeneralInfoBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.image;
        // findChildViewById searches the descendants of rootView, not rootView itself. The cast
        // throws ClassCastException if the view with this id is not an ImageView.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.placeholderText;
            TextView placeholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeholderText != null) {
                id = R.id.addImageButton;
                ImageView addImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (addImageButton != null) {
                    id = R.id.firstNameInput;
                    // The four ValidableEditText lookups run in field order, so when several are
                    // missing only the earliest one is reported.
                    ValidableEditText firstNameInput = (ValidableEditText) ViewBindings.findChildViewById(rootView, id);
                    if (firstNameInput != null) {
                        id = R.id.lastNameInput;
                        ValidableEditText lastNameInput = (ValidableEditText) ViewBindings.findChildViewById(rootView, id);
                        if (lastNameInput != null) {
                            id = R.id.companyInput;
                            ValidableEditText companyInput = (ValidableEditText) ViewBindings.findChildViewById(rootView, id);
                            if (companyInput != null) {
                                id = R.id.titleInput;
                                ValidableEditText titleInput = (ValidableEditText) ViewBindings.findChildViewById(rootView, id);
                                if (titleInput != null) {
                                    id = R.id.prevPageButton;
                                    UnderlinedButtonComposeView prevPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                    if (prevPageButton != null) {
                                        id = R.id.nextPageButton;
                                        UnderlinedButtonComposeView nextPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                        if (nextPageButton != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root cast throws ClassCastException if rootView is
                                            // not a LinearLayout.
                                            return new FragmentEditGeneralInfoBinding((LinearLayout) rootView, image, placeholderText, addImageButton, firstNameInput, lastNameInput, companyInput, titleInput, prevPageButton, nextPageButton);
                                        }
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
        // Example: with image found but placeholderText absent, id holds R.id.placeholderText
        // here, the message ends with that id's full resource name, and the seven later lookups
        // never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_general_info, parent, false);
        // addView runs before bind, so a bind failure throws with the new tree already inside
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
