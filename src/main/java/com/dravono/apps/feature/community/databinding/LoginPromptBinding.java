/*
 * Wraps login_prompt: title and message texts, login and register buttons separated by a plain
 * spacer view, and a footer text. bind finds the six children below the root in layout order and
 * returns an instance only when all are found. The first absent one ends the search with a
 * NullPointerException carrying its resource name. The inflate overloads build the tree and pass
 * its root to bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of login_prompt. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class LoginPromptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button loginButton;
    /**
     * Typed as a plain View, so whatever class the layout uses for the spacer is accepted.
     */
    @NonNull
    public final View buttonsSpace;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final TextView footerText;

    private LoginPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button loginButton, @NonNull View buttonsSpace, @NonNull Button registerButton, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.loginButton = loginButton;
        this.buttonsSpace = buttonsSpace;
        this.registerButton = registerButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPromptBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves through this label with id naming the view that was absent;
        // the successful path returns before it reaches the throw.
        missingId:
        {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }
            // Because buttonsSpace is typed View, only its absence, not its class, can stop
            // binding at this step.
            id = R.id.buttonsSpace;
            View buttonsSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonsSpace == null) {
                break missingId;
            }
            id = R.id.registerButton;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though all children were found.
            return new LoginPromptBinding((LinearLayout) rootView, titleText, messageText, loginButton, buttonsSpace, registerButton, footerText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root's layout attributes become layout
        // params, and bind then gets the root rather than parent.
        View root = inflater.inflate(R.layout.login_prompt, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
