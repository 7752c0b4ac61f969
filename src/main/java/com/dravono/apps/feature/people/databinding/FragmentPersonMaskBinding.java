/*
 * Wraps an inflated fragment_person_mask layout in an immutable object that holds its ScrollView
 * root and seventeen typed child views. inflate builds the view tree and hands it to bind; callers
 * that already have the tree can call bind directly. bind finds every child by id in a fixed order
 * and gives them all to the private constructor, which sets each final field once. A layout that
 * lacks any of these ids fails inside bind, so no field of a returned binding is ever null.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the update of a hidden profile: the profile as it was and as it is now, the
 * changed biography and contact details, and the buttons to keep or discard the update.
 */
public final class FragmentPersonMaskBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which ViewBinding requires; bind casts the view it was
     * given to ScrollView before storing it here.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final CircleImageView outdatedPhoto;

    @NonNull
    public final TextView outdatedInitials;

    @NonNull
    public final TextView outdatedName;

    @NonNull
    public final TextView outdatedPosition;

    @NonNull
    public final TextView outdatedCompany;

    /**
     * The updated fields pair one to one with the outdated fields above, with the same widget type
     * for each, so both versions of the profile can be filled by the same code.
     */
    @NonNull
    public final CircleImageView updatedPhoto;

    @NonNull
    public final TextView updatedInitials;

    @NonNull
    public final TextView updatedName;

    @NonNull
    public final TextView updatedPosition;

    @NonNull
    public final TextView updatedCompany;

    @NonNull
    public final TextView biographyHeader;

    /**
     * The old biography is a plain TextView while the new one at updatedBiography is an
     * ExpandableTextLayout, so the two sides are set through different widget types.
     */
    @NonNull
    public final TextView outdatedBiography;

    @NonNull
    public final ExpandableTextLayout updatedBiography;

    @NonNull
    public final TextView detailsHeader;

    /**
     * The binding gives this RecyclerView neither an adapter nor a layout manager; it shows no
     * rows until the code using the binding sets both.
     */
    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final Button discardButton;

    @NonNull
    public final Button applyButton;

    /**
     * Private, so instances come only from bind. The arguments must stay in field order: most of
     * them are TextView, so swapping two would still compile and would quietly bind one view to
     * the other's field.
     */
    private FragmentPersonMaskBinding(
            @NonNull ScrollView root,
            @NonNull CircleImageView outdatedPhoto,
            @NonNull TextView outdatedInitials,
            @NonNull TextView outdatedName,
            @NonNull TextView outdatedPosition,
            @NonNull TextView outdatedCompany,
            @NonNull CircleImageView updatedPhoto,
            @NonNull TextView updatedInitials,
            @NonNull TextView updatedName,
            @NonNull TextView updatedPosition,
            @NonNull TextView updatedCompany,
            @NonNull TextView biographyHeader,
            @NonNull TextView outdatedBiography,
            @NonNull ExpandableTextLayout updatedBiography,
            @NonNull TextView detailsHeader,
            @NonNull RecyclerView detailsList,
            @NonNull Button discardButton,
            @NonNull Button applyButton
    ) {
        this.root = root;
        this.outdatedPhoto = outdatedPhoto;
        this.outdatedInitials = outdatedInitials;
        this.outdatedName = outdatedName;
        this.outdatedPosition = outdatedPosition;
        this.outdatedCompany = outdatedCompany;
        this.updatedPhoto = updatedPhoto;
        this.updatedInitials = updatedInitials;
        this.updatedName = updatedName;
        this.updatedPosition = updatedPosition;
        this.updatedCompany = updatedCompany;
        this.biographyHeader = biographyHeader;
        this.outdatedBiography = outdatedBiography;
        this.updatedBiography = updatedBiography;
        this.detailsHeader = detailsHeader;
        this.detailsList = detailsList;
        this.discardButton = discardButton;
        this.applyButton = applyButton;
    }

    /**
     * Returns the same object that bind received as rootView, typed as ScrollView rather than
     * View.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Each child is looked up by id below rootView, and its type is cast without a check, so an id
     * that sits on a different widget type throws ClassCastException rather than
     * NullPointerException. rootView must itself be a ScrollView; otherwise the cast in the return
     * line throws, and only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentPersonMaskBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.outdatedPhoto;
        CircleImageView outdatedPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (outdatedPhoto != null) {
            id = R.id.outdatedInitials;
            TextView outdatedInitials = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (outdatedInitials != null) {
                id = R.id.outdatedName;
                TextView outdatedName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (outdatedName != null) {
                    id = R.id.outdatedPosition;
                    TextView outdatedPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (outdatedPosition != null) {
                        id = R.id.outdatedCompany;
                        TextView outdatedCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (outdatedCompany != null) {
                            id = R.id.updatedPhoto;
                            CircleImageView updatedPhoto = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                            if (updatedPhoto != null) {
                                id = R.id.updatedInitials;
                                TextView updatedInitials = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (updatedInitials != null) {
                                    id = R.id.updatedName;
                                    TextView updatedName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (updatedName != null) {
                                        id = R.id.updatedPosition;
                                        TextView updatedPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (updatedPosition != null) {
                                            id = R.id.updatedCompany;
                                            TextView updatedCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (updatedCompany != null) {
                                                id = R.id.biographyHeader;
                                                TextView biographyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (biographyHeader != null) {
                                                    id = R.id.outdatedBiography;
                                                    TextView outdatedBiography = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (outdatedBiography != null) {
                                                        id = R.id.updatedBiography;
                                                        // Uses the project's own widget type, so in the
                                                        // layout this id must be on an ExpandableTextLayout
                                                        // or a subclass of it.
                                                        ExpandableTextLayout updatedBiography = (ExpandableTextLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (updatedBiography != null) {
                                                            id = R.id.detailsHeader;
                                                            TextView detailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (detailsHeader != null) {
                                                                id = R.id.detailsList;
                                                                RecyclerView detailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (detailsList != null) {
                                                                    id = R.id.discardButton;
                                                                    Button discardButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                    if (discardButton != null) {
                                                                        id = R.id.applyButton;
                                                                        Button applyButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                        if (applyButton != null) {
                                                                            // Reached only when all seventeen lookups returned a
                                                                            // view. The cast of rootView to ScrollView is the
                                                                            // last check.
                                                                            return new FragmentPersonMaskBinding((ScrollView) rootView, outdatedPhoto, outdatedInitials, outdatedName, outdatedPosition, outdatedCompany, updatedPhoto, updatedInitials, updatedName, updatedPosition, updatedCompany, biographyHeader, outdatedBiography, updatedBiography, detailsHeader, detailsList, discardButton, applyButton);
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
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name. For example, if only detailsHeader is
        // absent, the fourteen lookups before it succeed, id still holds R.id.detailsHeader, and
        // the message ends in the package:id/detailsHeader form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentPersonMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_person_mask, parent, false);
        // This runs before bind, so if the layout lacks a view, the exception is thrown with root
        // already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result is the binding for the view just inflated; its getRoot is that same view.
        return bind(root);
    }
}
