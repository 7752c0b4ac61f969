/*
 * Holds typed references to the views of the contact form layout, so callers reach them through
 * fields instead of repeated lookups. A caller can use inflate, which builds the layout from
 * PeopleLayoutIds.contactForm and then delegates to bind. A caller can also call bind directly on
 * a view tree that already exists. bind resolves each required child by its PeopleViewIds constant
 * and throws on the first one that is absent. It then wraps the contactBlock child in its own
 * ViewWrapperBinding and passes everything to the private constructor, which stores the references
 * in final fields. The object holds no other state and exposes the layout root through getRoot.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.widget.SwapEditText;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

import app.binding.ViewWrapperBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and set once, so a binding always matches the single view tree it
 * was bound against. Binding a fresh tree, for example after inflating again, needs a new
 * instance.
 */
public final class ContactFormBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout. bind casts the passed root to this type, so the
     * root of the bound layout must be a ConstraintLayout or binding fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The inputs and their captions come in numbered pairs, fieldN with labelN for N from 1 to 14.
     * The numbers follow the contactFieldN and contactLabelN id constants that bind looks up.
     */
    @NonNull
    public final SwapEditText field1;

    @NonNull
    public final TextView label1;

    @NonNull
    public final SwapEditText field2;

    @NonNull
    public final TextView label2;

    @NonNull
    public final SwapEditText field3;

    @NonNull
    public final TextView label3;

    @NonNull
    public final SwapEditText field4;

    @NonNull
    public final TextView label4;

    @NonNull
    public final SwapEditText field5;

    @NonNull
    public final TextView label5;

    @NonNull
    public final SwapEditText field6;

    @NonNull
    public final TextView label6;

    @NonNull
    public final SwapEditText field7;

    @NonNull
    public final TextView label7;

    /**
     * The two action views sit between pair 7 and pair 8 in field order, constructor order and
     * lookup order alike. Keep that sequence consistent in all three places, because constructor
     * arguments are positional.
     */
    @NonNull
    public final UnderlinedButtonComposeView primaryAction;

    @NonNull
    public final UnderlinedButtonComposeView secondaryAction;

    @NonNull
    public final SwapEditText field8;

    @NonNull
    public final TextView label8;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view. bind finds the
     * contactBlock child as a plain View and stores what ViewWrapperBinding.bind returns for it.
     */
    @NonNull
    public final ViewWrapperBinding contactBlock;

    @NonNull
    public final SwapEditText field9;

    @NonNull
    public final TextView label9;

    @NonNull
    public final SwapEditText field10;

    @NonNull
    public final TextView label10;

    @NonNull
    public final SwapEditText field11;

    @NonNull
    public final TextView label11;

    @NonNull
    public final SwapEditText field12;

    @NonNull
    public final TextView label12;

    @NonNull
    public final SwapEditText field13;

    @NonNull
    public final TextView label13;

    @NonNull
    public final SwapEditText field14;

    @NonNull
    public final TextView label14;

    /**
     * Takes the root plus 31 child references, in the exact order of the fields. Many parameters
     * share a type: fourteen SwapEditText, fourteen TextView and two UnderlinedButtonComposeView.
     * Swapping two arguments of the same type still compiles and silently wires, say, field2 into
     * field3. When adding or moving a view, compare the argument order in bind against this list.
     */
    private ContactFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SwapEditText field1,
        @NonNull TextView label1,
        @NonNull SwapEditText field2,
        @NonNull TextView label2,
        @NonNull SwapEditText field3,
        @NonNull TextView label3,
        @NonNull SwapEditText field4,
        @NonNull TextView label4,
        @NonNull SwapEditText field5,
        @NonNull TextView label5,
        @NonNull SwapEditText field6,
        @NonNull TextView label6,
        @NonNull SwapEditText field7,
        @NonNull TextView label7,
        @NonNull UnderlinedButtonComposeView primaryAction,
        @NonNull UnderlinedButtonComposeView secondaryAction,
        @NonNull SwapEditText field8,
        @NonNull TextView label8,
        @NonNull ViewWrapperBinding contactBlock,
        @NonNull SwapEditText field9,
        @NonNull TextView label9,
        @NonNull SwapEditText field10,
        @NonNull TextView label10,
        @NonNull SwapEditText field11,
        @NonNull TextView label11,
        @NonNull SwapEditText field12,
        @NonNull TextView label12,
        @NonNull SwapEditText field13,
        @NonNull TextView label13,
        @NonNull SwapEditText field14,
        @NonNull TextView label14
    ) {
        // Plain assignments with no checks, because bind has already thrown for any missing view
        // before calling.
        this.rootView = rootView;
        this.field1 = field1;
        this.label1 = label1;
        this.field2 = field2;
        this.label2 = label2;
        this.field3 = field3;
        this.label3 = label3;
        this.field4 = field4;
        this.label4 = label4;
        this.field5 = field5;
        this.label5 = label5;
        this.field6 = field6;
        this.label6 = label6;
        this.field7 = field7;
        this.label7 = label7;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.field8 = field8;
        this.label8 = label8;
        this.contactBlock = contactBlock;
        this.field9 = field9;
        this.label9 = label9;
        this.field10 = field10;
        this.label10 = label10;
        this.field11 = field11;
        this.label11 = label11;
        this.field12 = field12;
        this.label12 = label12;
        this.field13 = field13;
        this.label13 = label13;
        this.field14 = field14;
        this.label14 = label14;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind; after inflate, that is the freshly
        // inflated view.
        return rootView;
    }

    /**
     * Inflates the contact form and binds it in one step. parent may be null only when
     * attachToParent is false; with attachToParent true, a null parent makes parent.addView throw.
     */
    @NonNull
    public static ContactFormBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // LayoutInflater build layout params for the root from the parent, while the explicit
        // addView below decides attachment. The returned View is therefore always the layout's own
        // root, not parent.
        View root = inflater.inflate(PeopleLayoutIds.contactForm, parent, false);
        // Attaching happens before binding, so the root is already in parent when bind runs. If
        // bind throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Shares the lookup and validation path with direct callers of bind.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order, each in the same three steps:
     * read the id constant, look it up with ViewBindings.findChildViewById, and, if it is absent,
     * throw a NullPointerException naming the id. The first missing view stops binding, so no
     * instance is ever built with a null field. The lookup's generic result is assigned to the
     * declared type, so a view that exists but has an unrelated class fails with a
     * ClassCastException instead.
     */
    @NonNull
    public static ContactFormBinding bind(@NonNull View rootView) {
        final int field1Id = PeopleViewIds.contactField1;
        // findChildViewById searches only below rootView. A view with this id elsewhere in the
        // window, outside rootView, is not found.
        final SwapEditText field1 = ViewBindings.findChildViewById(rootView, field1Id);
        if (field1 == null) {
            // The message uses getResourceName, so a missing view is reported by its resource name
            // rather than a bare integer id.
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field1Id)));
        }

        final int label1Id = PeopleViewIds.contactLabel1;
        final TextView label1 = ViewBindings.findChildViewById(rootView, label1Id);
        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label1Id)));
        }

        final int field2Id = PeopleViewIds.contactField2;
        final SwapEditText field2 = ViewBindings.findChildViewById(rootView, field2Id);
        if (field2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field2Id)));
        }

        final int label2Id = PeopleViewIds.contactLabel2;
        final TextView label2 = ViewBindings.findChildViewById(rootView, label2Id);
        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label2Id)));
        }

        final int field3Id = PeopleViewIds.contactField3;
        final SwapEditText field3 = ViewBindings.findChildViewById(rootView, field3Id);
        if (field3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field3Id)));
        }

        final int label3Id = PeopleViewIds.contactLabel3;
        final TextView label3 = ViewBindings.findChildViewById(rootView, label3Id);
        if (label3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label3Id)));
        }

        final int field4Id = PeopleViewIds.contactField4;
        final SwapEditText field4 = ViewBindings.findChildViewById(rootView, field4Id);
        if (field4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field4Id)));
        }

        final int label4Id = PeopleViewIds.contactLabel4;
        final TextView label4 = ViewBindings.findChildViewById(rootView, label4Id);
        if (label4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label4Id)));
        }

        final int field5Id = PeopleViewIds.contactField5;
        final SwapEditText field5 = ViewBindings.findChildViewById(rootView, field5Id);
        if (field5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field5Id)));
        }

        final int label5Id = PeopleViewIds.contactLabel5;
        final TextView label5 = ViewBindings.findChildViewById(rootView, label5Id);
        if (label5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label5Id)));
        }

        final int field6Id = PeopleViewIds.contactField6;
        final SwapEditText field6 = ViewBindings.findChildViewById(rootView, field6Id);
        if (field6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field6Id)));
        }

        final int label6Id = PeopleViewIds.contactLabel6;
        final TextView label6 = ViewBindings.findChildViewById(rootView, label6Id);
        if (label6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label6Id)));
        }

        final int field7Id = PeopleViewIds.contactField7;
        final SwapEditText field7 = ViewBindings.findChildViewById(rootView, field7Id);
        if (field7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field7Id)));
        }

        final int label7Id = PeopleViewIds.contactLabel7;
        final TextView label7 = ViewBindings.findChildViewById(rootView, label7Id);
        if (label7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label7Id)));
        }

        // The two UnderlinedButtonComposeView actions are checked like the text views. Both are
        // required, so a layout lacking either one cannot be bound.
        final int primaryActionId = PeopleViewIds.contactPrimaryAction;
        final UnderlinedButtonComposeView primaryAction = ViewBindings.findChildViewById(rootView, primaryActionId);
        if (primaryAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(primaryActionId)));
        }

        final int secondaryActionId = PeopleViewIds.contactSecondaryAction;
        final UnderlinedButtonComposeView secondaryAction = ViewBindings.findChildViewById(rootView, secondaryActionId);
        if (secondaryAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(secondaryActionId)));
        }

        final int field8Id = PeopleViewIds.contactField8;
        final SwapEditText field8 = ViewBindings.findChildViewById(rootView, field8Id);
        if (field8 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field8Id)));
        }

        final int label8Id = PeopleViewIds.contactLabel8;
        final TextView label8 = ViewBindings.findChildViewById(rootView, label8Id);
        if (label8 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label8Id)));
        }

        // contactBlock is looked up as a plain View because only its presence is checked here
        // before it is handed on.
        final int contactBlockId = PeopleViewIds.contactBlock;
        final View contactBlock = ViewBindings.findChildViewById(rootView, contactBlockId);
        if (contactBlock == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(contactBlockId)));
        }
        // The nested binding is created only after the presence check, so ViewWrapperBinding.bind
        // always receives a non-null view. Whatever that call does runs at this point, before
        // pairs 9 to 14 are resolved, so a failure there surfaces ahead of any missing later
        // field.
        final ViewWrapperBinding contactBlockBinding = ViewWrapperBinding.bind(contactBlock);

        final int field9Id = PeopleViewIds.contactField9;
        final SwapEditText field9 = ViewBindings.findChildViewById(rootView, field9Id);
        if (field9 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field9Id)));
        }

        final int label9Id = PeopleViewIds.contactLabel9;
        final TextView label9 = ViewBindings.findChildViewById(rootView, label9Id);
        if (label9 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label9Id)));
        }

        final int field10Id = PeopleViewIds.contactField10;
        final SwapEditText field10 = ViewBindings.findChildViewById(rootView, field10Id);
        if (field10 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field10Id)));
        }

        final int label10Id = PeopleViewIds.contactLabel10;
        final TextView label10 = ViewBindings.findChildViewById(rootView, label10Id);
        if (label10 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label10Id)));
        }

        final int field11Id = PeopleViewIds.contactField11;
        final SwapEditText field11 = ViewBindings.findChildViewById(rootView, field11Id);
        if (field11 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field11Id)));
        }

        final int label11Id = PeopleViewIds.contactLabel11;
        final TextView label11 = ViewBindings.findChildViewById(rootView, label11Id);
        if (label11 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label11Id)));
        }

        final int field12Id = PeopleViewIds.contactField12;
        final SwapEditText field12 = ViewBindings.findChildViewById(rootView, field12Id);
        if (field12 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field12Id)));
        }

        final int label12Id = PeopleViewIds.contactLabel12;
        final TextView label12 = ViewBindings.findChildViewById(rootView, label12Id);
        if (label12 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label12Id)));
        }

        final int field13Id = PeopleViewIds.contactField13;
        final SwapEditText field13 = ViewBindings.findChildViewById(rootView, field13Id);
        if (field13 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field13Id)));
        }

        final int label13Id = PeopleViewIds.contactLabel13;
        final TextView label13 = ViewBindings.findChildViewById(rootView, label13Id);
        if (label13 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label13Id)));
        }

        final int field14Id = PeopleViewIds.contactField14;
        final SwapEditText field14 = ViewBindings.findChildViewById(rootView, field14Id);
        if (field14 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(field14Id)));
        }

        // This is the last lookup; reaching the constructor call below means all 31 child
        // references were found.
        final int label14Id = PeopleViewIds.contactLabel14;
        final TextView label14 = ViewBindings.findChildViewById(rootView, label14Id);
        if (label14 == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(label14Id)));
        }

        // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of
        // another type is therefore reported as a ClassCastException only once all children are
        // present.
        return new ContactFormBinding(
            (ConstraintLayout) rootView,
            field1,
            label1,
            field2,
            label2,
            field3,
            label3,
            field4,
            label4,
            field5,
            label5,
            field6,
            label6,
            field7,
            label7,
            primaryAction,
            secondaryAction,
            field8,
            label8,
            contactBlockBinding,
            field9,
            label9,
            field10,
            label10,
            field11,
            label11,
            field12,
            label12,
            field13,
            label13,
            field14,
            label14
        );
    }
}
