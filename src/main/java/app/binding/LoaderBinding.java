/*
 * Binds an existing DravonoLoader view, storing the same object as both root and `loader`. Unlike
 * the other bindings here it has no inflate method, so the caller must supply a view created
 * elsewhere.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderBinding implements ViewBinding {
    @NonNull
    private final DravonoLoader root;

    @NonNull
    public final DravonoLoader loader;

    private LoaderBinding(@NonNull DravonoLoader root, @NonNull DravonoLoader loader) {
        this.root = root;
        this.loader = loader;
    }

    @Override
    @NonNull
    public DravonoLoader getRoot() {
        return root;
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message "rootView" instead of failing later at the
        // cast or in the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when rootView is not a DravonoLoader.
        DravonoLoader loader = (DravonoLoader) rootView;
        return new LoaderBinding(loader, loader);
    }
}
