/*
 * Wraps one company row in typed handles for its logo image, text placeholder, name, description
 * and separator. inflate builds the row from its layout and hands the root to bind. bind finds the
 * four plain views and then wraps the separator in its own nested binding. Any absent child stops
 * bind with an exception that names that child's resource.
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

/**
 * Typed handles to one company of the company search: its logo (or initial), name and description.
 */
public final class ItemCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * Both icon and iconPlaceholder are required children; bind fails if either is absent from the
     * layout.
     */
    @NonNull
    public final TextView iconPlaceholder;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView description;

    @NonNull
    public final CompanySeparatorBinding separator;

    private ItemCompanyBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView iconPlaceholder,
            @NonNull TextView name,
            @NonNull TextView description,
            @NonNull CompanySeparatorBinding separator
    ) {
        this.root = root;
        this.icon = icon;
        this.iconPlaceholder = iconPlaceholder;
        this.name = name;
        this.description = description;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCompanyBinding bind(@NonNull View rootView) {
        // Lookups run icon, iconPlaceholder, name, description, then separator, each only after
        // the previous one succeeded. id tracks the current one, so a row lacking its description
        // throws with R.id.description even if the separator is also absent.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.iconPlaceholder;
            TextView iconPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (iconPlaceholder != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.description;
                    TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.separator;
                        View separator = ViewBindings.findChildViewById(rootView, id);
                        if (separator != null) {
                            // The separator is bound through CompanySeparatorBinding only after
                            // the four plain views were found. An exception from that bind
                            // therefore means those four exist.
                            CompanySeparatorBinding separatorBinding = CompanySeparatorBinding.bind(separator);
                            return new ItemCompanyBinding((LinearLayout) rootView, icon, iconPlaceholder, name, description, separatorBinding);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
