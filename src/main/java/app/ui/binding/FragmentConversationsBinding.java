/*
 * Binds the conversations screen layout, a RelativeLayout root with an error placeholder, a
 * loader, a recycler list and a swipe-refresh container, to four public final fields. bind checks
 * the four ids in field order and throws NullPointerException naming the first missing one.
 * inflate builds the layout from fragment_conversations and hands its root to bind. No included
 * layouts are involved, so every field is a direct view reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class FragmentConversationsBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootLayout;
     @NonNull
     public final LottieEmptyView errorView;
     @NonNull
     public final DravonoLoader loader;
     @NonNull
     public final RecyclerView recyclerView;
     @NonNull
     public final SwipeRefreshLayout swipeRefresh;
    private FragmentConversationsBinding(@NonNull RelativeLayout rootLayout, @NonNull LottieEmptyView errorView, @NonNull DravonoLoader loader, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh){
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
     @NonNull
     public RelativeLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static FragmentConversationsBinding bind(@NonNull View rootView){
        // Holds the id being resolved, so the throw after the labeled block can report which view
        // was absent.
        int id;
        missingId:
        {
            id = R.id.errorView;
            // Checked first; if it is missing, no other lookup runs and the error names errorView.
            LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.loader;
            // Here loader is a DravonoLoader, while FragmentContactsBinding uses
            // DravoNoLoaderComposeView under the same id name. A view of another class throws
            // ClassCastException.
            DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The cast requires a RelativeLayout root; swipeRefresh is the last check, so reaching
            // here means all four views were found.
            return new FragmentConversationsBinding((RelativeLayout) rootView, errorView, loader, recyclerView, swipeRefresh);
        }
        // Example: with errorView and loader present but no recyclerView, id equals
        // R.id.recyclerView here and its resource name completes the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Inflates without attaching, so the returned root is the layout's own RelativeLayout,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
