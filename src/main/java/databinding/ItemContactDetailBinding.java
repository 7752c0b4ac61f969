/*
 * Wraps a contact detail item holding two rows of the same included layout. One row shows the old
 * value and one shows the new value. bind finds each row under the root and wraps it in its own
 * ContactDetailRowBinding, so both rows expose the same typed fields. inflate builds the item from
 * its layout and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to a contact detail of a hidden profile: the value held before and the new one.
 */
public final class ItemContactDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ContactDetailRowBinding oldData;

    @NonNull
    public final ContactDetailRowBinding newData;

    private ItemContactDetailBinding(
            @NonNull LinearLayout root,
            @NonNull ContactDetailRowBinding oldData,
            @NonNull ContactDetailRowBinding newData
    ) {
        this.root = root;
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemContactDetailBinding bind(@NonNull View rootView) {
        int id = R.id.oldData;
        View oldData = ViewBindings.findChildViewById(rootView, id);
        if (oldData != null) {
            // oldData is bound into its own ContactDetailRowBinding before newData is even looked
            // up. A problem inside the old row's layout is therefore raised first.
            ContactDetailRowBinding oldDataBinding = ContactDetailRowBinding.bind(oldData);
            id = R.id.newData;
            View newData = ViewBindings.findChildViewById(rootView, id);
            if (newData != null) {
                ContactDetailRowBinding newDataBinding = ContactDetailRowBinding.bind(newData);
                return new ItemContactDetailBinding((LinearLayout) rootView, oldDataBinding, newDataBinding);
            }
        }
        // id is R.id.oldData or R.id.newData, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; false returns the row unattached with
        // parent's layout params applied.
        View root = inflater.inflate(R.layout.item_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
