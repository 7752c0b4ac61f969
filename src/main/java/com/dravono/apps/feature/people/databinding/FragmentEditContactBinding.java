/*
 * Provides typed fields for one inflated page whose root is a LinearLayout: two phone inputs,
 * seven text fields and two navigation buttons. inflate creates the tree from its layout resource
 * and passes it to bind. bind resolves the eleven children one by one in nested checks and either
 * builds the holder with all of them or throws on the first absent one. The fields are final and
 * public, so the views are read directly with no further lookups.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.widget.PhoneNumberInputView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the contact details page of the profile editor: phones, job, website and address.
 */
public final class FragmentEditContactBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type from
     * View to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PhoneNumberInputView phoneNumber;

    /**
     * phoneNumber and mobileNumber share the PhoneNumberInputView type and differ only by id, so
     * swapping the two ids in the layout would swap which field refers to which view, with no
     * error.
     */
    @NonNull
    public final PhoneNumberInputView mobileNumber;

    @NonNull
    public final EditText jobTitle;

    @NonNull
    public final EditText website;

    @NonNull
    public final EditText street;

    @NonNull
    public final EditText city;

    @NonNull
    public final EditText state;

    @NonNull
    public final EditText zip;

    @NonNull
    public final EditText country;

    /**
     * navPrev and navNext are the last two lookups, so a missing text field is reported before
     * either of them.
     */
    @NonNull
    public final UnderlinedButtonComposeView navPrev;

    @NonNull
    public final UnderlinedButtonComposeView navNext;

    /**
     * Private, so only bind creates instances; it stores what it is given without checks.
     */
    private FragmentEditContactBinding(
            @NonNull LinearLayout root,
            @NonNull PhoneNumberInputView phoneNumber,
            @NonNull PhoneNumberInputView mobileNumber,
            @NonNull EditText jobTitle,
            @NonNull EditText website,
            @NonNull EditText street,
            @NonNull EditText city,
            @NonNull EditText state,
            @NonNull EditText zip,
            @NonNull EditText country,
            @NonNull UnderlinedButtonComposeView navPrev,
            @NonNull UnderlinedButtonComposeView navNext
    ) {
        this.root = root;
        this.phoneNumber = phoneNumber;
        this.mobileNumber = mobileNumber;
        this.jobTitle = jobTitle;
        this.website = website;
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.navPrev = navPrev;
        this.navNext = navNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root on every call and never creates a new view.
        return root;
    }

    @NonNull
    public static FragmentEditContactBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.phoneNumber;
        // findChildViewById looks among the descendants of rootView and skips rootView itself. The
        // cast throws ClassCastException when the view with this id is not a PhoneNumberInputView.
        PhoneNumberInputView phoneNumber = (PhoneNumberInputView) ViewBindings.findChildViewById(rootView, id);
        if (phoneNumber != null) {
            id = R.id.mobileNumber;
            PhoneNumberInputView mobileNumber = (PhoneNumberInputView) ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber != null) {
                id = R.id.jobTitle;
                // The seven EditText lookups from here on differ only in id, so any EditText
                // subclass in the layout passes the cast.
                EditText jobTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (jobTitle != null) {
                    id = R.id.website;
                    EditText website = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (website != null) {
                        id = R.id.street;
                        EditText street = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (street != null) {
                            id = R.id.city;
                            EditText city = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (city != null) {
                                id = R.id.state;
                                EditText state = (EditText) ViewBindings.findChildViewById(rootView, id);
                                if (state != null) {
                                    id = R.id.zip;
                                    EditText zip = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (zip != null) {
                                        id = R.id.country;
                                        EditText country = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (country != null) {
                                            id = R.id.navPrev;
                                            UnderlinedButtonComposeView navPrev = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                            if (navPrev != null) {
                                                id = R.id.navNext;
                                                UnderlinedButtonComposeView navNext = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                                if (navNext != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // views; the root cast throws ClassCastException if
                                                    // rootView is not a LinearLayout.
                                                    return new FragmentEditContactBinding((LinearLayout) rootView, phoneNumber, mobileNumber, jobTitle, website, street, city, state, zip, country, navPrev, navNext);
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
        // Example: with every view present except navNext, id holds R.id.navNext, the message
        // carries that id's full resource name, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
        // addView runs before bind, so a missing view throws with the tree already attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
