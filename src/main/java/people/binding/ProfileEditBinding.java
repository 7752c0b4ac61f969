/*
 * Holds typed references to the views of the profile editing layout, which is inflated from
 * PeopleLayoutIds.profileEdit. inflate creates the layout, optionally adds it to the given parent
 * and delegates to bind. bind resolves fifteen required children by their PeopleViewIds constants,
 * in field order, and throws a NullPointerException naming the first that is absent. It then casts
 * the root to ConstraintLayout and passes all references to the private constructor. The instance
 * holds only these final references, so each bound view tree needs its own binding.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.widget.ValidableEditText;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ValidableEditText firstNameInput;

    @NonNull
    public final TextView firstNameLabel;

    @NonNull
    public final ValidableEditText lastNameInput;

    @NonNull
    public final TextView lastNameLabel;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final ValidableEditText titleInput;

    @NonNull
    public final TextView companyLabel;

    @NonNull
    public final ValidableEditText companyInput;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final UnderlinedButtonComposeView saveButton;

    @NonNull
    public final TextView bioLabel;

    @NonNull
    public final UnderlinedButtonComposeView cancelButton;

    /**
     * scrollContainer is found by id among the root's descendants like any other child; the root
     * itself is the ConstraintLayout, not this scroll view.
     */
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Arguments are positional and must follow field order. Several share a type: four
     * ValidableEditText, six TextView and two UnderlinedButtonComposeView. Swapping same-typed
     * arguments in bind, such as titleLabel and companyLabel, would still compile and wire the
     * wrong views into those fields.
     */
    private ProfileEditBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton fab,
        @NonNull ValidableEditText firstNameInput,
        @NonNull TextView firstNameLabel,
        @NonNull ValidableEditText lastNameInput,
        @NonNull TextView lastNameLabel,
        @NonNull CircleImageView avatar,
        @NonNull TextView titleLabel,
        @NonNull ValidableEditText titleInput,
        @NonNull TextView companyLabel,
        @NonNull ValidableEditText companyInput,
        @NonNull TextView emailLabel,
        @NonNull UnderlinedButtonComposeView saveButton,
        @NonNull TextView bioLabel,
        @NonNull UnderlinedButtonComposeView cancelButton,
        @NonNull ScrollView scrollContainer
    ) {
        this.rootView = rootView;
        this.fab = fab;
        this.firstNameInput = firstNameInput;
        this.firstNameLabel = firstNameLabel;
        this.lastNameInput = lastNameInput;
        this.lastNameLabel = lastNameLabel;
        this.avatar = avatar;
        this.titleLabel = titleLabel;
        this.titleInput = titleInput;
        this.companyLabel = companyLabel;
        this.companyInput = companyInput;
        this.emailLabel = emailLabel;
        this.saveButton = saveButton;
        this.bioLabel = bioLabel;
        this.cancelButton = cancelButton;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, which bind has already cast to ConstraintLayout.
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent throws
     * from addView.
     */
    @NonNull
    public static ProfileEditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false, so the returned view is the layout root. A non-null parent only
        // supplies layout params, and attachment is done explicitly below, before bind runs.
        View root = inflater.inflate(PeopleLayoutIds.profileEdit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in the same order as the fields. For each one it takes the id, finds the
     * view under rootView with ViewBindings.findChildViewById, and throws a NullPointerException
     * with the id's resource name if the view is missing. The generic result is assigned to the
     * declared type. A view with the right id but an unrelated class, for example a plain
     * ImageView where CircleImageView is declared, fails with a ClassCastException.
     */
    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        final int fabId = PeopleViewIds.fab;
        final FloatingActionButton fab = ViewBindings.findChildViewById(rootView, fabId);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(fabId)));
        }

        final int firstNameInputId = PeopleViewIds.firstNameInput;
        final ValidableEditText firstNameInput = ViewBindings.findChildViewById(rootView, firstNameInputId);
        if (firstNameInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(firstNameInputId)));
        }

        final int firstNameLabelId = PeopleViewIds.firstNameLabel;
        final TextView firstNameLabel = ViewBindings.findChildViewById(rootView, firstNameLabelId);
        if (firstNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(firstNameLabelId)));
        }

        final int lastNameInputId = PeopleViewIds.lastNameInput;
        final ValidableEditText lastNameInput = ViewBindings.findChildViewById(rootView, lastNameInputId);
        if (lastNameInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(lastNameInputId)));
        }

        final int lastNameLabelId = PeopleViewIds.lastNameLabel;
        final TextView lastNameLabel = ViewBindings.findChildViewById(rootView, lastNameLabelId);
        if (lastNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(lastNameLabelId)));
        }

        final int avatarId = PeopleViewIds.avatar;
        // avatar is declared as the CircleImageView class from the de.hdodenhof library, so the
        // layout must use that class, or a subclass, under this id.
        final CircleImageView avatar = ViewBindings.findChildViewById(rootView, avatarId);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(avatarId)));
        }

        final int titleLabelId = PeopleViewIds.titleLabel;
        final TextView titleLabel = ViewBindings.findChildViewById(rootView, titleLabelId);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(titleLabelId)));
        }

        final int titleInputId = PeopleViewIds.titleInput;
        final ValidableEditText titleInput = ViewBindings.findChildViewById(rootView, titleInputId);
        if (titleInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(titleInputId)));
        }

        final int companyLabelId = PeopleViewIds.companyLabel;
        final TextView companyLabel = ViewBindings.findChildViewById(rootView, companyLabelId);
        if (companyLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(companyLabelId)));
        }

        final int companyInputId = PeopleViewIds.companyInput;
        final ValidableEditText companyInput = ViewBindings.findChildViewById(rootView, companyInputId);
        if (companyInput == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(companyInputId)));
        }

        final int emailLabelId = PeopleViewIds.emailLabel;
        final TextView emailLabel = ViewBindings.findChildViewById(rootView, emailLabelId);
        if (emailLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(emailLabelId)));
        }

        final int saveButtonId = PeopleViewIds.saveButton;
        // Both UnderlinedButtonComposeView actions, saveButton and cancelButton, are required; a
        // layout without either cannot be bound.
        final UnderlinedButtonComposeView saveButton = ViewBindings.findChildViewById(rootView, saveButtonId);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(saveButtonId)));
        }

        final int bioLabelId = PeopleViewIds.bioLabel;
        final TextView bioLabel = ViewBindings.findChildViewById(rootView, bioLabelId);
        if (bioLabel == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(bioLabelId)));
        }

        final int cancelButtonId = PeopleViewIds.cancelButton;
        final UnderlinedButtonComposeView cancelButton = ViewBindings.findChildViewById(rootView, cancelButtonId);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(cancelButtonId)));
        }

        final int scrollContainerId = PeopleViewIds.scrollContainer;
        // This is the last lookup; reaching the constructor call means all fifteen children were
        // found.
        final ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, scrollContainerId);
        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(scrollContainerId)));
        }

        // The cast to ConstraintLayout comes after all lookups, so a root of another type fails
        // only after every child has been found.
        return new ProfileEditBinding(
            (ConstraintLayout) rootView,
            fab,
            firstNameInput,
            firstNameLabel,
            lastNameInput,
            lastNameLabel,
            avatar,
            titleLabel,
            titleInput,
            companyLabel,
            companyInput,
            emailLabel,
            saveButton,
            bioLabel,
            cancelButton,
            scrollContainer
        );
    }
}
