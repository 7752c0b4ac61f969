/*
 * Gives typed access to thirteen required children of one layout under a LinearLayout root. Two of
 * those children are wrapped as nested PeopleSeparatorBinding objects, and the rest are held
 * directly as TextViews, RecyclerViews, Buttons, a LinearLayout and an ImageView. inflate builds
 * the tree and hands its root to bind, which searches for the children in declaration order.
 * Nothing is built unless every lookup succeeds, so each public field is non-null for the life of
 * the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the details card of a profile: social media, contact details and the business
 * card, each with its header, explanation and edit button.
 */
public final class PeopleDetailSectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, so a root of any class other than
     * LinearLayout fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView socialMediaHeader;

    @NonNull
    public final TextView socialMediaExplanation;

    @NonNull
    public final RecyclerView socialMediaRecyclerView;

    @NonNull
    public final Button editSocialMediaButton;

    /**
     * Not a view but a second binding whose root is the child found under the socialMediaSeparator
     * id; PeopleSeparatorBinding.bind only wraps that view and checks none of its contents.
     */
    @NonNull
    public final PeopleSeparatorBinding socialMediaSeparator;

    @NonNull
    public final TextView detailsHeader;

    @NonNull
    public final TextView contactExplanation;

    @NonNull
    public final RecyclerView detailsRecyclerView;

    @NonNull
    public final Button editContactButton;

    /**
     * Built the same way as socialMediaSeparator, from a separate child that bind looks up later.
     */
    @NonNull
    public final PeopleSeparatorBinding contactDetailsSeparator;

    /**
     * Typed as LinearLayout, so bind casts the found view to it; businessCardHeader and
     * businessCard are found from rootView by their own ids, not read out of this holder.
     */
    @NonNull
    public final LinearLayout businessCardHolder;

    @NonNull
    public final TextView businessCardHeader;

    @NonNull
    public final ImageView businessCard;

    /**
     * Private, so instances come only from bind, which passes a non-null lookup result in every
     * parameter.
     */
    private PeopleDetailSectionBinding(
            @NonNull LinearLayout root,
            @NonNull TextView socialMediaHeader,
            @NonNull TextView socialMediaExplanation,
            @NonNull RecyclerView socialMediaRecyclerView,
            @NonNull Button editSocialMediaButton,
            @NonNull PeopleSeparatorBinding socialMediaSeparator,
            @NonNull TextView detailsHeader,
            @NonNull TextView contactExplanation,
            @NonNull RecyclerView detailsRecyclerView,
            @NonNull Button editContactButton,
            @NonNull PeopleSeparatorBinding contactDetailsSeparator,
            @NonNull LinearLayout businessCardHolder,
            @NonNull TextView businessCardHeader,
            @NonNull ImageView businessCard
    ) {
        this.root = root;
        this.socialMediaHeader = socialMediaHeader;
        this.socialMediaExplanation = socialMediaExplanation;
        this.socialMediaRecyclerView = socialMediaRecyclerView;
        this.editSocialMediaButton = editSocialMediaButton;
        this.socialMediaSeparator = socialMediaSeparator;
        this.detailsHeader = detailsHeader;
        this.contactExplanation = contactExplanation;
        this.detailsRecyclerView = detailsRecyclerView;
        this.editContactButton = editContactButton;
        this.contactDetailsSeparator = contactDetailsSeparator;
        this.businessCardHolder = businessCardHolder;
        this.businessCardHeader = businessCardHeader;
        this.businessCard = businessCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PeopleDetailSectionBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.socialMediaHeader;
        // findChildViewById searches only rootView's children and their descendants, so the root
        // itself never matches, and a rootView that is not a ViewGroup yields null here and leads
        // to the throw below.
        TextView socialMediaHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (socialMediaHeader != null) {
            id = R.id.socialMediaExplanation;
            TextView socialMediaExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (socialMediaExplanation != null) {
                id = R.id.socialMediaRecyclerView;
                RecyclerView socialMediaRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (socialMediaRecyclerView != null) {
                    id = R.id.editSocialMediaButton;
                    Button editSocialMediaButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (editSocialMediaButton != null) {
                        id = R.id.socialMediaSeparator;
                        // Looked up as a plain View because it is only handed to
                        // PeopleSeparatorBinding.bind, which accepts any View.
                        View socialMediaSeparator = ViewBindings.findChildViewById(rootView, id);
                        if (socialMediaSeparator != null) {
                            PeopleSeparatorBinding socialMediaSeparatorBinding = PeopleSeparatorBinding.bind(socialMediaSeparator);
                            id = R.id.detailsHeader;
                            TextView detailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (detailsHeader != null) {
                                id = R.id.contactExplanation;
                                TextView contactExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (contactExplanation != null) {
                                    id = R.id.detailsRecyclerView;
                                    RecyclerView detailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (detailsRecyclerView != null) {
                                        id = R.id.editContactButton;
                                        Button editContactButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (editContactButton != null) {
                                            id = R.id.contactDetailsSeparator;
                                            View contactDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
                                            if (contactDetailsSeparator != null) {
                                                PeopleSeparatorBinding contactDetailsSeparatorBinding = PeopleSeparatorBinding.bind(contactDetailsSeparator);
                                                id = R.id.businessCardHolder;
                                                LinearLayout businessCardHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (businessCardHolder != null) {
                                                    id = R.id.businessCardHeader;
                                                    TextView businessCardHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (businessCardHeader != null) {
                                                        id = R.id.businessCard;
                                                        ImageView businessCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (businessCard != null) {
                                                            // Reached only after all thirteen lookups succeed; a
                                                            // view with one of these ids but the wrong class
                                                            // fails earlier, at its own cast, rather than here.
                                                            return new PeopleDetailSectionBinding((LinearLayout) rootView, socialMediaHeader, socialMediaExplanation, socialMediaRecyclerView, editSocialMediaButton, socialMediaSeparatorBinding, detailsHeader, contactExplanation, detailsRecyclerView, editContactButton, contactDetailsSeparatorBinding, businessCardHolder, businessCardHeader, businessCard);
                                                        }
                                                    }
                                                }
                                            }
                                        }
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
        // For example, a layout lacking only detailsHeader gets through the first five lookups and
        // the first separator wrapping, then throws with the resource name of detailsHeader.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * bind runs on the fresh root before returning, so a layout missing any required id fails at
     * inflate time instead of later, when a field is read.
     */
    @NonNull
    public static PeopleDetailSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.people_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
