/*
 * Binds the contacts screen layout to final typed fields. Its FrameLayout root holds an included
 * app bar, a recycler list with a drag scroll bar and swipe-to-refresh, a loader, empty and
 * no-result placeholders, and an expandable menu button. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind, which resolves ten children
 * in a fixed order and stops at the first missing one. The included app bar is bound through its
 * own CommunityAppBarBinding and exposed as that binding rather than as a raw view. Failures
 * surface as NullPointerException naming the missing id, so a constructed instance has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.android.ui.contacts.expandablefabbutton.ExpandableFabContactMenuButton;
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView;
import com.dravono.apps.core.ui.widget.ColorableLottieAnimationView;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

public final class FragmentContactsBinding implements ViewBinding {
     /**
      * Root view, kept private and exposed only through getRoot as a FrameLayout, the type bind
      * casts the root to.
      */
     @NonNull
     private final FrameLayout rootLayout;
     @NonNull
     public final CommunityAppBarBinding appBarLayout;
     @NonNull
     public final LottieEmptyView emptyPlaceholder;
     @NonNull
     public final ExpandableFabContactMenuButton expandableFabMenuButton;
     @NonNull
     public final DravoNoLoaderComposeView loader;
     @NonNull
     public final ColorableLottieAnimationView lottieNoSearchResult;
     @NonNull
     public final LinearLayout noResultLayout;
     @NonNull
     public final TextView noResultsText;
     @NonNull
     public final RecyclerView recyclerView;
     @NonNull
     public final DragScrollBar scroller;
     @NonNull
     public final SwipeRefreshLayout swipeRefresh;
    private FragmentContactsBinding(@NonNull FrameLayout rootLayout, @NonNull CommunityAppBarBinding appBarLayout, @NonNull LottieEmptyView emptyPlaceholder, @NonNull ExpandableFabContactMenuButton expandableFabMenuButton, @NonNull DravoNoLoaderComposeView loader, @NonNull ColorableLottieAnimationView lottieNoSearchResult, @NonNull LinearLayout noResultLayout, @NonNull TextView noResultsText,
                                       @NonNull RecyclerView recyclerView, @NonNull DragScrollBar scroller, @NonNull SwipeRefreshLayout swipeRefresh){
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.emptyPlaceholder = emptyPlaceholder;
        this.expandableFabMenuButton = expandableFabMenuButton;
        this.loader = loader;
        this.lottieNoSearchResult = lottieNoSearchResult;
        this.noResultLayout = noResultLayout;
        this.noResultsText = noResultsText;
        this.recyclerView = recyclerView;
        this.scroller = scroller;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
     @NonNull
     public FrameLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static FragmentContactsBinding bind(@NonNull View rootView){
        // Tracks the id currently being looked up; the labeled block below exits with it set to
        // the first id that found nothing.
        int id;
        missingId:
        {
            // The app bar is looked up under appBarLayoutIncluded, not under the field name, so
            // this id must match the one on the include in the layout.
            id = R.id.appBarLayoutIncluded;
            View appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            // Binding the included app bar right after finding it means a problem inside that
            // layout throws from CommunityAppBarBinding.bind before any later view is checked.
            CommunityAppBarBinding binding_appBarLayout = CommunityAppBarBinding.bind(appBarLayout);
            id = R.id.emptyPlaceholder;
            LottieEmptyView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholder == null) {
                break missingId;
            }
            id = R.id.expandableFabMenuButton;
            ExpandableFabContactMenuButton expandableFabMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (expandableFabMenuButton == null) {
                break missingId;
            }
            id = R.id.loader;
            DravoNoLoaderComposeView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.lottieNoSearchResult;
            ColorableLottieAnimationView lottieNoSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (lottieNoSearchResult == null) {
                break missingId;
            }
            id = R.id.noResultLayout;
            LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultLayout == null) {
                break missingId;
            }
            id = R.id.noResultsText;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scroller;
            DragScrollBar scroller = ViewBindings.findChildViewById(rootView, id);
            if (scroller == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // All ten lookups succeeded; the root cast requires the layout's top element to be a
            // FrameLayout.
            return new FragmentContactsBinding((FrameLayout) rootView, binding_appBarLayout, emptyPlaceholder, expandableFabMenuButton, loader, lottieNoSearchResult, noResultLayout, noResultsText, recyclerView, scroller, swipeRefresh);
        }
        // Example: with the recycler view missing, the first seven lookups pass, id is left at
        // R.id.recyclerView, and getResourceName turns it into a name of the form
        // package:id/recyclerView for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Inflated against parent but not attached, so the returned view is the FrameLayout root
        // while layout params still come from parent.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        // When true, parent must not be null. The view is added before bind runs, so a bind
        // failure leaves the view already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
