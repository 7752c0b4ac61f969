/*
 * Holds the views of one inflated page whose root is a LinearLayout: labels, a text input, a list
 * and two page buttons. inflate turns the layout resource into a view tree and hands it to bind.
 * bind resolves every required child by id in a fixed order and either builds the holder or
 * throws, so a returned instance has all eight views set. The fields are final and public, so
 * callers read the views directly and never see a partly filled binding.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the bio page of the profile editor: the text about the user and the event's fields without a section.
 */
public final class FragmentEditBioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final EditText aboutMeEditText;

    @NonNull
    public final TextView aboutMeLimitLabel;

    @NonNull
    public final TextView sectionHeader;

    @NonNull
    public final TextView eventContextText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UnderlinedButtonComposeView prevPageButton;

    @NonNull
    public final UnderlinedButtonComposeView nextPageButton;

    /**
     * Private, so instances come only from bind, called directly or through inflate; it stores the
     * references it is given and checks none of them.
     */
    private FragmentEditBioBinding(
            @NonNull LinearLayout root,
            @NonNull TextView inputLabel,
            @NonNull EditText aboutMeEditText,
            @NonNull TextView aboutMeLimitLabel,
            @NonNull TextView sectionHeader,
            @NonNull TextView eventContextText,
            @NonNull RecyclerView recyclerView,
            @NonNull UnderlinedButtonComposeView prevPageButton,
            @NonNull UnderlinedButtonComposeView nextPageButton
    ) {
        this.root = root;
        this.inputLabel = inputLabel;
        this.aboutMeEditText = aboutMeEditText;
        this.aboutMeLimitLabel = aboutMeLimitLabel;
        this.sectionHeader = sectionHeader;
        this.eventContextText = eventContextText;
        this.recyclerView = recyclerView;
        this.prevPageButton = prevPageButton;
        this.nextPageButton = nextPageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same stored root on each call, which is the tree passed to bind.
        return root;
    }

    @NonNull
    public static FragmentEditBioBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.inputLabel;
        // findChildViewById searches the descendants of rootView, not rootView itself, and the
        // cast throws ClassCastException if the view with this id has another class.
        TextView inputLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (inputLabel != null) {
            id = R.id.aboutMeEditText;
            EditText aboutMeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (aboutMeEditText != null) {
                id = R.id.aboutMeLimitLabel;
                TextView aboutMeLimitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (aboutMeLimitLabel != null) {
                    id = R.id.sectionHeader;
                    TextView sectionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sectionHeader != null) {
                        id = R.id.eventContextText;
                        TextView eventContextText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (eventContextText != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.prevPageButton;
                                UnderlinedButtonComposeView prevPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                if (prevPageButton != null) {
                                    id = R.id.nextPageButton;
                                    UnderlinedButtonComposeView nextPageButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                    if (nextPageButton != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // cast throws ClassCastException if rootView is not a
                                        // LinearLayout.
                                        return new FragmentEditBioBinding((LinearLayout) rootView, inputLabel, aboutMeEditText, aboutMeLimitLabel, sectionHeader, eventContextText, recyclerView, prevPageButton, nextPageButton);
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
        // Example: with inputLabel and aboutMeEditText present but aboutMeLimitLabel absent, id
        // still holds R.id.aboutMeLimitLabel here, and the message ends with that id's full
        // resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_bio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws when the new tree has
        // already been added to parent.
        return bind(root);
    }
}
