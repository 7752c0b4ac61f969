/*
 * Holds typed references to the four text fields of the ocr_profile_section layout: first name,
 * last name, position and company. FragmentOcrBinding.bind calls bind on its included profile
 * view; the inflate overloads inflate the layout standalone and then call bind. bind looks up the
 * four fields in order and throws a NullPointerException that names the first one missing.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;

/**
 * The name, position and company fields read from a business card.
 */
public final class OcrProfileSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText firstNameEditText;
    @NonNull
    public final EditText lastNameEditText;
    @NonNull
    public final EditText positionEditText;
    @NonNull
    public final EditText companyEditText;

    /**
     * Called only from bind, after every field lookup has returned a view.
     */
    private OcrProfileSectionBinding(@NonNull LinearLayout rootView, @NonNull EditText firstNameEditText, @NonNull EditText lastNameEditText, @NonNull EditText positionEditText, @NonNull EditText companyEditText) {
        this.rootView = rootView;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.positionEditText = positionEditText;
        this.companyEditText = companyEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrProfileSectionBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw at the end of this block. For example, if
        // positionEditText is absent, the first and last name fields are found and the message
        // names positionEditText.
        missingId:
        {
            id = R.id.firstNameEditText;
            EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEditText == null) {
                break missingId;
            }
            id = R.id.lastNameEditText;
            EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEditText == null) {
                break missingId;
            }
            id = R.id.positionEditText;
            EditText positionEditText = ViewBindings.findChildViewById(rootView, id);
            if (positionEditText == null) {
                break missingId;
            }
            id = R.id.companyEditText;
            EditText companyEditText = ViewBindings.findChildViewById(rootView, id);
            if (companyEditText == null) {
                break missingId;
            }
            // The cast requires the section root to be a LinearLayout. This applies also when the
            // root is the included view passed in by FragmentOcrBinding.
            return new OcrProfileSectionBinding((LinearLayout) rootView, firstNameEditText, lastNameEditText, positionEditText, companyEditText);
        }
        // Reached only through a break, with id set to the failed lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OcrProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrProfileSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the inflater returns this layout's root and not the parent.
        View root = inflater.inflate(R.layout.ocr_profile_section, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
