/*
 * Wraps the info section of the session details. inflate builds the layout and passes its root to
 * bind, which looks up the expandable description and the custom fields list in that order and
 * stores both. The first ID that cannot be found stops the lookups, and bind throws an error
 * naming it. The root must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;

/**
 * Typed handles to the info section of the session details: the description and the custom
 * fields without a section.
 */
public final class SectionProgramInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ExpandableTextLayout description;

    @NonNull
    public final RecyclerView customFieldsRecyclerView;

    private SectionProgramInfoBinding(
            @NonNull LinearLayout root,
            @NonNull ExpandableTextLayout description,
            @NonNull RecyclerView customFieldsRecyclerView
    ) {
        this.root = root;
        this.description = description;
        this.customFieldsRecyclerView = customFieldsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SectionProgramInfoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; if the description is found but the list is missing,
        // id ends at R.id.customFieldsRecyclerView and the message names it.
        int id = R.id.description;
        ExpandableTextLayout description = (ExpandableTextLayout) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.customFieldsRecyclerView;
            RecyclerView customFieldsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (customFieldsRecyclerView != null) {
                // Reached only when both lookups returned views; the root cast needs a
                // LinearLayout.
                return new SectionProgramInfoBinding((LinearLayout) rootView, description, customFieldsRecyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionProgramInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.section_program_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
