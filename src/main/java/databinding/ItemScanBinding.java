/*
 * Gives typed access to one row of the offline scan list. Both inflate overloads end in bind,
 * which finds the included separator and binds it through its own binding, then finds the error
 * icon, the title and the date. It builds the holder only when all four exist. A missing view
 * stops the chain and becomes a NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import databinding.ScanSeparatorBinding;

/**
 * A row of the offline scan list: title, date and an error icon for invalid scans.
 */
public final class ItemScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScanSeparatorBinding separatorIncluded;
    /**
     * bind requires the icon for every row, valid scans included; showing or hiding it is left to
     * the caller.
     */
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;

    private ItemScanBinding(@NonNull LinearLayout rootView, @NonNull ScanSeparatorBinding separatorIncluded, @NonNull ImageView errorIcon, @NonNull TextView titleText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.separatorIncluded = separatorIncluded;
        this.errorIcon = errorIcon;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the missing view.
        // Without titleText, the message names the titleText id and dateText is never searched.
        missingId:
        {
            id = R.id.separatorIncluded;
            View separatorIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (separatorIncludedView == null) {
                break missingId;
            }
            // Binding the separator right after finding it means a failure inside its nested bind
            // comes before the icon, title and date lookups.
            ScanSeparatorBinding separatorIncluded = ScanSeparatorBinding.bind(separatorIncludedView);
            id = R.id.errorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; anything else throws ClassCastException.
            return new ItemScanBinding((LinearLayout) rootView, separatorIncluded, errorIcon, titleText, dateText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params come from parent; addView then needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
