/*
 * Gives typed access to one inflated screen whose root is a LinearLayout: seventeen child views
 * plus a nested EditCompanyMemberSectionBinding for an included section. inflate builds the tree
 * from its layout resource and calls bind. bind looks up each id in a fixed order and stops at the
 * first missing one by throwing through missing. It binds the nested section through that class's
 * own bind, and only after every check passes does it construct the holder. Each public field is
 * final and set once, so a returned binding never has a null view.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.people.company.UrlEditText;

/**
 * Typed handles to the company page editor (fragment_edit_company): the toolbar with its status
 * text, the logo with its add button, the company fields, the tags, the member section and the
 * buttons to ask for admin rights or leave the company.
 */
public final class FragmentEditCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button addPhotoButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final UrlEditText websiteInput;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final Spinner industrySpinner;

    @NonNull
    public final Spinner sizeSpinner;

    @NonNull
    public final AutoCompleteTextView tags;

    @NonNull
    public final RecyclerView tagsRecyclerView;

    /**
     * Typed as plain View, so a view of any class with this id is accepted and no cast can fail
     * for it.
     */
    @NonNull
    public final View overlay;

    /**
     * Not a view but the nested binding; its root view is reached through memberSection.getRoot().
     */
    @NonNull
    public final EditCompanyMemberSectionBinding memberSection;

    @NonNull
    public final TextView explanation;

    @NonNull
    public final Button askAdminPermissionButton;

    @NonNull
    public final Button askUnlinkCompanyButton;

    @NonNull
    public final Button cancelUnlinkButton;

    @NonNull
    public final Button unlinkButton;

    /**
     * Private, so instances come only from bind; the references are stored as given, with no
     * checks of their own.
     */
    private FragmentEditCompanyBinding(
            @NonNull LinearLayout root,
            @NonNull Toolbar toolbarView,
            @NonNull TextView statusText,
            @NonNull ImageView image,
            @NonNull Button addPhotoButton,
            @NonNull EditText nameInput,
            @NonNull UrlEditText websiteInput,
            @NonNull EditText descriptionInput,
            @NonNull Spinner industrySpinner,
            @NonNull Spinner sizeSpinner,
            @NonNull AutoCompleteTextView tags,
            @NonNull RecyclerView tagsRecyclerView,
            @NonNull View overlay,
            @NonNull EditCompanyMemberSectionBinding memberSection,
            @NonNull TextView explanation,
            @NonNull Button askAdminPermissionButton,
            @NonNull Button askUnlinkCompanyButton,
            @NonNull Button cancelUnlinkButton,
            @NonNull Button unlinkButton
    ) {
        this.root = root;
        this.toolbarView = toolbarView;
        this.statusText = statusText;
        this.image = image;
        this.addPhotoButton = addPhotoButton;
        this.nameInput = nameInput;
        this.websiteInput = websiteInput;
        this.descriptionInput = descriptionInput;
        this.industrySpinner = industrySpinner;
        this.sizeSpinner = sizeSpinner;
        this.tags = tags;
        this.tagsRecyclerView = tagsRecyclerView;
        this.overlay = overlay;
        this.memberSection = memberSection;
        this.explanation = explanation;
        this.askAdminPermissionButton = askAdminPermissionButton;
        this.askUnlinkCompanyButton = askUnlinkCompanyButton;
        this.cancelUnlinkButton = cancelUnlinkButton;
        this.unlinkButton = unlinkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEditCompanyBinding bind(@NonNull View rootView) {
        // Declared without a value because each lookup assigns it just before use, which is what
        // lets missing report the right id.
        int id;
        id = R.id.toolbarView;
        // There is no explicit cast here: the generic return type of findChildViewById is inferred
        // from the variable, and the implicit cast throws ClassCastException if the view with this
        // id has another class. Only the descendants of rootView are searched.
        Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
        // missing never returns normally, so this statement ends bind at the first absent view and
        // no later lookup runs.
        if (toolbarView == null) return missing(rootView, id);
        id = R.id.statusText;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        // Example: with toolbarView found but statusText absent, id holds R.id.statusText here,
        // and missing throws with that entry's full resource name.
        if (statusText == null) return missing(rootView, id);
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) return missing(rootView, id);
        id = R.id.addPhotoButton;
        Button addPhotoButton = ViewBindings.findChildViewById(rootView, id);
        if (addPhotoButton == null) return missing(rootView, id);
        id = R.id.nameInput;
        EditText nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput == null) return missing(rootView, id);
        id = R.id.websiteInput;
        UrlEditText websiteInput = ViewBindings.findChildViewById(rootView, id);
        if (websiteInput == null) return missing(rootView, id);
        id = R.id.descriptionInput;
        EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
        if (descriptionInput == null) return missing(rootView, id);
        id = R.id.industrySpinner;
        Spinner industrySpinner = ViewBindings.findChildViewById(rootView, id);
        if (industrySpinner == null) return missing(rootView, id);
        id = R.id.sizeSpinner;
        Spinner sizeSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sizeSpinner == null) return missing(rootView, id);
        id = R.id.tags;
        AutoCompleteTextView tags = ViewBindings.findChildViewById(rootView, id);
        if (tags == null) return missing(rootView, id);
        id = R.id.tagsRecyclerView;
        RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (tagsRecyclerView == null) return missing(rootView, id);
        id = R.id.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) return missing(rootView, id);
        id = R.id.memberSection;
        // Only this child's presence is checked here; the views inside it are checked by the
        // nested bind on the next line.
        View memberSectionView = ViewBindings.findChildViewById(rootView, id);
        if (memberSectionView == null) return missing(rootView, id);
        // Casts memberSectionView to LinearLayout and throws if memberText is missing inside it.
        // That message names memberText, not memberSection, and it is raised before explanation or
        // any of the buttons below are checked.
        EditCompanyMemberSectionBinding memberSection = EditCompanyMemberSectionBinding.bind(memberSectionView);
        id = R.id.explanation;
        TextView explanation = ViewBindings.findChildViewById(rootView, id);
        if (explanation == null) return missing(rootView, id);
        id = R.id.askAdminPermissionButton;
        Button askAdminPermissionButton = ViewBindings.findChildViewById(rootView, id);
        if (askAdminPermissionButton == null) return missing(rootView, id);
        id = R.id.askUnlinkCompanyButton;
        Button askUnlinkCompanyButton = ViewBindings.findChildViewById(rootView, id);
        if (askUnlinkCompanyButton == null) return missing(rootView, id);
        id = R.id.cancelUnlinkButton;
        Button cancelUnlinkButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelUnlinkButton == null) return missing(rootView, id);
        id = R.id.unlinkButton;
        Button unlinkButton = ViewBindings.findChildViewById(rootView, id);
        if (unlinkButton == null) return missing(rootView, id);
        // Reached only when every lookup succeeded; the root cast throws ClassCastException if
        // rootView is not a LinearLayout.
        return new FragmentEditCompanyBinding((LinearLayout) rootView, toolbarView, statusText, image, addPhotoButton, nameInput, websiteInput, descriptionInput, industrySpinner, sizeSpinner, tags, tagsRecyclerView, overlay, memberSection, explanation, askAdminPermissionButton, askUnlinkCompanyButton, cancelUnlinkButton, unlinkButton);
    }

    /**
     * Declared to return the binding type although it never returns, so each check in bind can be
     * written as one return statement. It turns the id into its full resource name for the
     * NullPointerException message.
     */
    private static FragmentEditCompanyBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the attach to the next step.
        View root = inflater.inflate(R.layout.fragment_edit_company, parent, false);
        // When attachToParent is true, parent must be non-null. addView runs before bind, so a
        // bind failure leaves the new tree already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
