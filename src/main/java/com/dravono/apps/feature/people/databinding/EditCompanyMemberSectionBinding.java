/*
 * Wraps a view tree whose root is a LinearLayout and holds the one TextView found under it, so
 * callers reach that view without repeated lookups. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds the child, throws at once if it is absent, and
 * otherwise creates the holder.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/** Typed handles to edit_company_member_section, the note shown to members of a company. */
public final class EditCompanyMemberSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView memberText;

    private EditCompanyMemberSectionBinding(@NonNull LinearLayout root, @NonNull TextView memberText) {
        this.root = root;
        this.memberText = memberText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditCompanyMemberSectionBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the error message names the same resource that was searched
        // for.
        int id = R.id.memberText;
        TextView memberText = ViewBindings.findChildViewById(rootView, id);
        if (memberText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the root of the passed tree is not a
        // LinearLayout.
        return new EditCompanyMemberSectionBinding((LinearLayout) rootView, memberText);
    }

    @NonNull
    public static EditCompanyMemberSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_company_member_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
