/*
 * Gives typed access to the root LinearLayout of the session_summary layout and eighteen of its
 * descendants: text views, images, a TimerCountDown, a RecyclerView, buttons and a SparkButton.
 * inflate creates the layout under an optional parent and delegates to bind; bind resolves each
 * child by id in field order and builds the binding only when all eighteen are found. The fields
 * are final and set once in the private constructor, so a binding keeps referring to the views
 * found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.TimerCountDown;
import com.dravono.apps.core.ui.utils.SparkButton;

/**
 * Typed handles to the summary at the top of the session details: picture, title, times, place,
 * seats, tags and the session buttons.
 */
public final class SessionSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Searched first, so a root missing every child reports imageCard in the error.
     */
    @NonNull
    public final CardView imageCard;

    /**
     * Looked up from the root like every other child, so it is found wherever it sits below the
     * root, not only inside imageCard.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Resolved with a cast to TimerCountDown, so a view of another type under this id makes bind
     * throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TimerCountDown counter;

    @NonNull
    public final TextView startAtText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView remainingIcon;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView placeText;

    @NonNull
    public final TextView seeOnMap;

    @NonNull
    public final TextView limitText;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView tagsRecyclerView;

    /**
     * Required like the other buttons: findViewById finds a view whatever its visibility, so a
     * hidden button still satisfies bind.
     */
    @NonNull
    public final Button timeConflictButton;

    @NonNull
    public final Button mainButton;

    @NonNull
    public final Button discussionButton;

    /**
     * Typed as plain View, so bind accepts any view type under this id without a cast.
     */
    @NonNull
    public final View bookmarkButton;

    /**
     * Looked up separately from bookmarkButton; both must be present for bind to succeed.
     */
    @NonNull
    public final SparkButton bookmarkSparkButton;

    /**
     * Private so instances come only from bind, which passes non-null views for every parameter.
     */
    private SessionSummaryBinding(
            @NonNull LinearLayout root,
            @NonNull CardView imageCard,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TimerCountDown counter,
            @NonNull TextView startAtText,
            @NonNull TextView timeText,
            @NonNull ImageView remainingIcon,
            @NonNull TextView remainingText,
            @NonNull TextView typeText,
            @NonNull TextView placeText,
            @NonNull TextView seeOnMap,
            @NonNull TextView limitText,
            @NonNull RecyclerView tagsRecyclerView,
            @NonNull Button timeConflictButton,
            @NonNull Button mainButton,
            @NonNull Button discussionButton,
            @NonNull View bookmarkButton,
            @NonNull SparkButton bookmarkSparkButton
    ) {
        this.root = root;
        this.imageCard = imageCard;
        this.image = image;
        this.title = title;
        this.counter = counter;
        this.startAtText = startAtText;
        this.timeText = timeText;
        this.remainingIcon = remainingIcon;
        this.remainingText = remainingText;
        this.typeText = typeText;
        this.placeText = placeText;
        this.seeOnMap = seeOnMap;
        this.limitText = limitText;
        this.tagsRecyclerView = tagsRecyclerView;
        this.timeConflictButton = timeConflictButton;
        this.mainButton = mainButton;
        this.discussionButton = discussionButton;
        this.bookmarkButton = bookmarkButton;
        this.bookmarkSparkButton = bookmarkSparkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a fresh inflation.
        return root;
    }

    @NonNull
    public static SessionSummaryBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.imageCard;
        // Lookups use ViewBindings.findChildViewById, which searches the descendants of the root
        // and not the root itself, and returns null for a root that is not a ViewGroup.
        CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (imageCard != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.counter;
                    // Example: if imageCard, image and title are found but counter is not, id
                    // stays R.id.counter, the remaining fourteen lookups are skipped and the error
                    // names counter.
                    TimerCountDown counter = (TimerCountDown) ViewBindings.findChildViewById(rootView, id);
                    if (counter != null) {
                        id = R.id.startAtText;
                        TextView startAtText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (startAtText != null) {
                            id = R.id.timeText;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeText != null) {
                                id = R.id.remainingIcon;
                                ImageView remainingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (remainingIcon != null) {
                                    id = R.id.remainingText;
                                    TextView remainingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (remainingText != null) {
                                        id = R.id.typeText;
                                        TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (typeText != null) {
                                            id = R.id.placeText;
                                            TextView placeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (placeText != null) {
                                                id = R.id.seeOnMap;
                                                TextView seeOnMap = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (seeOnMap != null) {
                                                    id = R.id.limitText;
                                                    TextView limitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (limitText != null) {
                                                        id = R.id.tagsRecyclerView;
                                                        RecyclerView tagsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tagsRecyclerView != null) {
                                                            id = R.id.timeConflictButton;
                                                            Button timeConflictButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                            if (timeConflictButton != null) {
                                                                id = R.id.mainButton;
                                                                Button mainButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                if (mainButton != null) {
                                                                    id = R.id.discussionButton;
                                                                    Button discussionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                    if (discussionButton != null) {
                                                                        id = R.id.bookmarkButton;
                                                                        // No cast here, matching the View type of the
                                                                        // bookmarkButton field.
                                                                        View bookmarkButton = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bookmarkButton != null) {
                                                                            id = R.id.bookmarkSparkButton;
                                                                            // Cast to SparkButton; a wrong type fails with
                                                                            // ClassCastException after all earlier lookups have
                                                                            // already succeeded.
                                                                            SparkButton bookmarkSparkButton = (SparkButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (bookmarkSparkButton != null) {
                                                                                // All eighteen lookups succeeded; the root cast
                                                                                // throws ClassCastException when the root is not a
                                                                                // LinearLayout.
                                                                                return new SessionSummaryBinding((LinearLayout) rootView, imageCard, image, title, counter, startAtText, timeText, remainingIcon, remainingText, typeText, placeText, seeOnMap, limitText, tagsRecyclerView, timeConflictButton, mainButton, discussionButton, bookmarkButton, bookmarkSparkButton);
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
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into a package:id/name string so the message reads
        // as the layout id, for example one ending in id/bookmarkSparkButton when that last lookup
        // fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The only inflate overload here; callers without a parent pass null and false.
     */
    @NonNull
    public static SessionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.session_summary, parent, false);
        if (attachToParent) {
            // The root is added after inflation, so its layout params, taken from parent, are
            // already set.
            parent.addView(root);
        }
        // bind runs even when the root was just attached, so a missing child still throws after
        // the view has joined the parent.
        return bind(root);
    }
}
