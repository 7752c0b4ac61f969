/*
 * Holds typed references to the two phone inputs and the email and website fields of the
 * ocr_details_section layout. FragmentOcrBinding.bind calls bind on its included section view; the
 * inflate overloads inflate the layout standalone and then call bind. bind looks up the four
 * fields in order and throws a NullPointerException that names the first one missing.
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
import com.dravono.apps.core.ui.widget.PhoneNumberInputView;
import com.dravono.apps.feature.scan.R;

/**
 * The phone, mobile, email and website fields read from a business card.
 */
public final class OcrDetailsSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up as a PhoneNumberInputView, so the view under this id must be that widget type or
     * the lookup throws ClassCastException.
     */
    @NonNull
    public final PhoneNumberInputView phoneNumberInputView;
    @NonNull
    public final PhoneNumberInputView mobileNumberInputView;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final EditText websiteEditText;

    /**
     * Called only from bind, once all four lookups have returned views.
     */
    private OcrDetailsSectionBinding(@NonNull LinearLayout rootView, @NonNull PhoneNumberInputView phoneNumberInputView, @NonNull PhoneNumberInputView mobileNumberInputView, @NonNull EditText emailEditText, @NonNull EditText websiteEditText) {
        this.rootView = rootView;
        this.phoneNumberInputView = phoneNumberInputView;
        this.mobileNumberInputView = mobileNumberInputView;
        this.emailEditText = emailEditText;
        this.websiteEditText = websiteEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrDetailsSectionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw. id still holds that lookup's id,
        // so the message names the missing field.
        missingId:
        {
            id = R.id.phoneNumberInputView;
            PhoneNumberInputView phoneNumberInputView = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInputView == null) {
                break missingId;
            }
            id = R.id.mobileNumberInputView;
            PhoneNumberInputView mobileNumberInputView = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberInputView == null) {
                break missingId;
            }
            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.websiteEditText;
            EditText websiteEditText = ViewBindings.findChildViewById(rootView, id);
            if (websiteEditText == null) {
                break missingId;
            }
            // When this runs through FragmentOcrBinding, the included view itself must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new OcrDetailsSectionBinding((LinearLayout) rootView, phoneNumberInputView, mobileNumberInputView, emailEditText, websiteEditText);
        }
        // Reached only through a break, so id is the first field that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OcrDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrDetailsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is this layout's root, which bind then checks.
        View root = inflater.inflate(R.layout.ocr_details_section, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
