/*
 * Wraps a layout whose root is itself a CheckableTag. `bind` does no child lookups and stores the
 * same object as both root and `tag`. `inflate` creates the view from `LayoutIds.checkableTag`,
 * optionally adds it to `parent`, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.dravono.apps.core.ui.widget.CheckableTag;

public final class CheckableTagBinding implements ViewBinding {
    @NonNull
    private final CheckableTag root;

    @NonNull
    public final CheckableTag tag;

    private CheckableTagBinding(@NonNull CheckableTag root, @NonNull CheckableTag tag) {
        this.root = root;
        this.tag = tag;
    }

    @Override
    @NonNull
    public CheckableTag getRoot() {
        return root;
    }

    @NonNull
    public static CheckableTagBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" before the cast. A non-null
        // view of another class fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckableTag tag = (CheckableTag) rootView;
        return new CheckableTagBinding(tag, tag);
    }

    @NonNull
    public static CheckableTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.checkableTag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
