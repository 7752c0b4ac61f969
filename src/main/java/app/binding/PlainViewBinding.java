/*
 * Wraps a layout whose root view is the only view of interest, storing it as both root and
 * `content`. `inflate` creates it from `LayoutIds.plainView`, optionally adds it to `parent` and
 * binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class PlainViewBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final View content;

    private PlainViewBinding(@NonNull View root, @NonNull View content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PlainViewBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" before construction.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No cast is made, so a root of any View class is accepted.
        return new PlainViewBinding(rootView, rootView);
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.plainView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
