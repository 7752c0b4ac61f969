/*
 * Holds the views of one inflated page whose root is a LinearLayout: fourteen SwapEditText inputs
 * and two navigation buttons. inflate turns its layout resource into a view tree and passes it to
 * bind. bind resolves the sixteen children in a fixed nested order and either builds the holder or
 * throws at the first absent one. The private constructor and the final public fields mean any
 * binding a caller gets has all sixteen views set and never changes them.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.widget.SwapEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the social media page of the profile editor: one field a network.
 */
public final class FragmentEditSocialMediaBinding implements ViewBinding {
    /**
     * Private and read only through getRoot, which returns it as a LinearLayout rather than
     * ViewBinding's plain View.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * All fourteen input fields share one type, so the casts in bind cannot catch two ids swapped
     * in the layout; each field gets whatever view carries its id.
     */
    @NonNull
    public final SwapEditText skype;

    @NonNull
    public final SwapEditText linkedIn;

    @NonNull
    public final SwapEditText github;

    @NonNull
    public final SwapEditText youtube;

    @NonNull
    public final SwapEditText twitter;

    @NonNull
    public final SwapEditText instagram;

    @NonNull
    public final SwapEditText facebook;

    @NonNull
    public final SwapEditText flickr;

    @NonNull
    public final SwapEditText pinterest;

    @NonNull
    public final SwapEditText soundcloud;

    @NonNull
    public final SwapEditText tumblr;

    @NonNull
    public final SwapEditText vimeo;

    @NonNull
    public final SwapEditText dribbble;

    @NonNull
    public final SwapEditText foursquare;

    /**
     * Looked up after all fourteen inputs, so a missing input is reported before a missing button.
     */
    @NonNull
    public final UnderlinedButtonComposeView navPrev;

    /**
     * navNext is looked up last, so the error names it only when every other view was found.
     */
    @NonNull
    public final UnderlinedButtonComposeView navNext;

    /**
     * Private, so instances come only from bind, called directly or through inflate; the arguments
     * are stored as given, with no checks.
     */
    private FragmentEditSocialMediaBinding(
            @NonNull LinearLayout root,
            @NonNull SwapEditText skype,
            @NonNull SwapEditText linkedIn,
            @NonNull SwapEditText github,
            @NonNull SwapEditText youtube,
            @NonNull SwapEditText twitter,
            @NonNull SwapEditText instagram,
            @NonNull SwapEditText facebook,
            @NonNull SwapEditText flickr,
            @NonNull SwapEditText pinterest,
            @NonNull SwapEditText soundcloud,
            @NonNull SwapEditText tumblr,
            @NonNull SwapEditText vimeo,
            @NonNull SwapEditText dribbble,
            @NonNull SwapEditText foursquare,
            @NonNull UnderlinedButtonComposeView navPrev,
            @NonNull UnderlinedButtonComposeView navNext
    ) {
        // Each assignment pairs a parameter with the field of the same name. The argument order in
        // bind must match the parameter order, because all fourteen inputs share one type and a
        // misordered call would still compile.
        this.root = root;
        this.skype = skype;
        this.linkedIn = linkedIn;
        this.github = github;
        this.youtube = youtube;
        this.twitter = twitter;
        this.instagram = instagram;
        this.facebook = facebook;
        this.flickr = flickr;
        this.pinterest = pinterest;
        this.soundcloud = soundcloud;
        this.tumblr = tumblr;
        this.vimeo = vimeo;
        this.dribbble = dribbble;
        this.foursquare = foursquare;
        this.navPrev = navPrev;
        this.navNext = navNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root on each call, which is the tree that bind was given.
        return root;
    }

    @NonNull
    public static FragmentEditSocialMediaBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.skype;
        // findChildViewById searches the descendants of rootView and skips rootView itself, so the
        // root's own id is never matched. The cast throws ClassCastException if the view with this
        // id is not a SwapEditText.
        SwapEditText skype = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
        if (skype != null) {
            id = R.id.linkedIn;
            SwapEditText linkedIn = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
            if (linkedIn != null) {
                id = R.id.github;
                SwapEditText github = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                if (github != null) {
                    id = R.id.youtube;
                    SwapEditText youtube = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                    if (youtube != null) {
                        id = R.id.twitter;
                        SwapEditText twitter = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                        if (twitter != null) {
                            id = R.id.instagram;
                            SwapEditText instagram = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                            if (instagram != null) {
                                id = R.id.facebook;
                                SwapEditText facebook = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                if (facebook != null) {
                                    // Each view repeats the same steps: assign id, look it up,
                                    // test for null. For the holder to expose a view bound here,
                                    // that view also needs its own constructor argument, field and
                                    // assignment.
                                    id = R.id.flickr;
                                    SwapEditText flickr = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (flickr != null) {
                                        id = R.id.pinterest;
                                        SwapEditText pinterest = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (pinterest != null) {
                                            id = R.id.soundcloud;
                                            SwapEditText soundcloud = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (soundcloud != null) {
                                                id = R.id.tumblr;
                                                SwapEditText tumblr = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (tumblr != null) {
                                                    id = R.id.vimeo;
                                                    SwapEditText vimeo = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (vimeo != null) {
                                                        id = R.id.dribbble;
                                                        SwapEditText dribbble = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (dribbble != null) {
                                                            id = R.id.foursquare;
                                                            SwapEditText foursquare = (SwapEditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (foursquare != null) {
                                                                id = R.id.navPrev;
                                                                UnderlinedButtonComposeView navPrev = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                if (navPrev != null) {
                                                                    id = R.id.navNext;
                                                                    UnderlinedButtonComposeView navNext = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (navNext != null) {
                                                                        // Reached only after all sixteen lookups found
                                                                        // views; the root cast throws ClassCastException if
                                                                        // rootView is not a LinearLayout.
                                                                        return new FragmentEditSocialMediaBinding((LinearLayout) rootView, skype, linkedIn, github, youtube, twitter, instagram, facebook, flickr, pinterest, soundcloud, tumblr, vimeo, dribbble, foursquare, navPrev, navNext);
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
        // Example: with skype through soundcloud found and tumblr absent, id holds R.id.tumblr
        // here and the message ends with that id's full resource name. In that case vimeo,
        // dribbble, foursquare, navPrev and navNext were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEditSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_social_media, parent, false);
        // addView runs before bind, so a missing view throws after the new tree has been added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned as is; inflate does no lookups of its own.
        return bind(root);
    }
}
