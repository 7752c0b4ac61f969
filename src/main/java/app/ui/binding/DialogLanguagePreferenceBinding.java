/*
 * Holds typed references to the views of the language preference dialog layout, so callers reach
 * them without their own lookups. The static inflate creates the layout and passes its root to
 * bind, which finds each required child by id and throws as soon as one is absent, naming that
 * id's resource. Callers that already have the inflated root can call bind directly. The two
 * separators are included layouts, each wrapped in its own PlainViewBinding. All fields are final
 * and set once by the private constructor, so an instance exists only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

import app.binding.PlainViewBinding;

public final class DialogLanguagePreferenceBinding implements ViewBinding {
     @NonNull
     private final ConstraintLayout rootLayout;
     @NonNull
     public final Button appLanguageButton;
     @NonNull
     public final Button backendLanguageButton;
     @NonNull
    public final TextView message;
     @NonNull
     public final PlainViewBinding separator;
     @NonNull
     public final PlainViewBinding separator2;
     @NonNull
     public final TextView title;
    private DialogLanguagePreferenceBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button appLanguageButton, @NonNull Button backendLanguageButton, @NonNull TextView message, @NonNull PlainViewBinding separator, @NonNull PlainViewBinding separator2, @NonNull TextView title){
        this.rootLayout = rootLayout;
        this.appLanguageButton = appLanguageButton;
        this.backendLanguageButton = backendLanguageButton;
        this.message = message;
        this.separator = separator;
        this.separator2 = separator2;
        this.title = title;
    }

    @Override
     @NonNull
     public ConstraintLayout getRoot(){
        return rootLayout;
    }

     @NonNull
     public static DialogLanguagePreferenceBinding bind(@NonNull View rootView){
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found and the exception names exactly that view.
        int id;
        missingId:
        {
            id = R.id.appLanguageButton;
            // findChildViewById searches the views below rootView and skips rootView itself; a
            // result of the wrong class fails at this assignment with ClassCastException.
            Button appLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (appLanguageButton == null) {
                break missingId;
            }
            id = R.id.backendLanguageButton;
            Button backendLanguageButton = ViewBindings.findChildViewById(rootView, id);
            if (backendLanguageButton == null) {
                break missingId;
            }
            // Unlike the other ids, message and title are taken from a different package's R
            // class, so the layout's views must carry those exact ids.
            id = sdk.pendo.io.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // The separator is an included layout; its own bind checks that layout's children, and
            // a failure there is thrown from inside this call rather than through the missingId
            // path.
            PlainViewBinding binding_separator = PlainViewBinding.bind(separator);
            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }
            PlainViewBinding binding_separator2 = PlainViewBinding.bind(separator2);
            id = sdk.pendo.io.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogLanguagePreferenceBinding((ConstraintLayout) rootView, appLanguageButton, backendLanguageButton, message, binding_separator, binding_separator2, title);
        }
        // Reached only through a break. Example: if backendLanguageButton is absent, id still
        // equals R.id.backendLanguageButton and the message ends with that resource's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

     @NonNull
     public static DialogLanguagePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent while returning the inflated root itself rather than parent.
        View root = inflater.inflate(R.layout.dialog_language_preference, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
