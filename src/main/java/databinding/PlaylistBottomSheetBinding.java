/*
 * Wraps the playlist sheet layout: a header, a title, an arrow and a list. inflate builds the
 * layout and passes its root to bind, which looks up the four views in that order and keeps them
 * in final fields. The lookups stop at the first missing ID, and bind then throws an error naming
 * that ID, so an instance always holds all four views. The root must be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the playlist sheet: its header with the current session title and the arrow,
 * and the list of sessions.
 */
public final class PlaylistBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View header;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RecyclerView recyclerView;

    private PlaylistBottomSheetBinding(
            @NonNull ConstraintLayout root,
            @NonNull View header,
            @NonNull TextView title,
            @NonNull ImageView arrow,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.header = header;
        this.title = title;
        this.arrow = arrow;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaylistBottomSheetBinding bind(@NonNull View rootView) {
        // Each nested lookup runs only if the one before it succeeded, and id keeps the last ID
        // tried; a missing arrow, for example, leaves id at R.id.arrow for the message.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.arrow;
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrow != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // The cast assumes rootView itself is the layout's ConstraintLayout root;
                        // any other root type throws ClassCastException here.
                        return new PlaylistBottomSheetBinding((ConstraintLayout) rootView, header, title, arrow, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlaylistBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of parent; adding the root by
        // hand afterwards keeps bind working on that root. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.playlist_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
