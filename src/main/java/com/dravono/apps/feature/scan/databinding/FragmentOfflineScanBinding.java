/*
 * Holds typed references to the twelve required views of the fragment_offline_scan layout, under a
 * ScrollView root. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each view by id in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 * This layout has no includes, so every field is a plain view and no nested binding is created.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;

/**
 * One offline scan: its code, date, rating, tags and note, with the save button.
 */
public final class FragmentOfflineScanBinding implements ViewBinding {
    /**
     * Private and returned through getRoot typed as a ScrollView, so callers can scroll it without
     * a cast.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView invalidCodeInfoText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final TextView emptyTagsNote;
    @NonNull
    public final LinearLayout noteContainer;
    @NonNull
    public final TextView noteText;
    /**
     * A Button here, while FragmentOcrBinding binds the same id as a TextView. Each class assigns
     * the looked-up view to the type of its own field, so a view of another type under that id
     * throws ClassCastException at the lookup.
     */
    @NonNull
    public final Button saveButton;

    /**
     * Reached only from bind, after all twelve lookups have returned non-null views.
     */
    private FragmentOfflineScanBinding(@NonNull ScrollView rootView, @NonNull TextView sectionTitle, @NonNull TextView codeText, @NonNull TextView invalidCodeInfoText, @NonNull TextView dateText, @NonNull RatingBar ratingBar, @NonNull ImageButton editButton, @NonNull LinearLayout tagsContainer, @NonNull RecyclerView tagsList, @NonNull TextView emptyTagsNote, @NonNull LinearLayout noteContainer, @NonNull TextView noteText, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
        this.codeText = codeText;
        this.invalidCodeInfoText = invalidCodeInfoText;
        this.dateText = dateText;
        this.ratingBar = ratingBar;
        this.editButton = editButton;
        this.tagsContainer = tagsContainer;
        this.tagsList = tagsList;
        this.emptyTagsNote = emptyTagsNote;
        this.noteContainer = noteContainer;
        this.noteText = noteText;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineScanBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this block to the throw at its end. id keeps the value of
        // the failed lookup. For example, if dateText is absent, sectionTitle, codeText and
        // invalidCodeInfoText are found first, and the message names dateText.
        missingId:
        {
            id = R.id.sectionTitle;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }
            id = R.id.codeText;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }
            id = R.id.invalidCodeInfoText;
            TextView invalidCodeInfoText = ViewBindings.findChildViewById(rootView, id);
            if (invalidCodeInfoText == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.editButton;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.tagsContainer;
            LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagsContainer == null) {
                break missingId;
            }
            // Lookups search the whole tree under the root, so views nested inside tagsContainer
            // or noteContainer are found without binding those containers first.
            id = R.id.tagsList;
            RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
            if (tagsList == null) {
                break missingId;
            }
            id = R.id.emptyTagsNote;
            TextView emptyTagsNote = ViewBindings.findChildViewById(rootView, id);
            if (emptyTagsNote == null) {
                break missingId;
            }
            id = R.id.noteContainer;
            LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }
            id = R.id.noteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ScrollView; any other root type throws
            // ClassCastException.
            return new FragmentOfflineScanBinding((ScrollView) rootView, sectionTitle, codeText, invalidCodeInfoText, dateText, ratingBar, editButton, tagsContainer, tagsList, emptyTagsNote, noteContainer, noteText, saveButton);
        }
        // Reached only through a break, so id is the first required view that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentOfflineScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters and
        // the root is not attached. The caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root rather than the
        // parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_offline_scan, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
