/*
 * Gives typed, non-null references to every view of the fragment_me layout, including the bindings
 * of its three included layouts. The inflate overloads inflate that layout and pass the root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up each required view in
 * a fixed order. It wraps the included skeleton, user card and separator views through their own
 * bind methods, and builds the object only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the first missing ID. The object holds only these references and
 * never changes after construction.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.databinding.MeSeparatorBinding;
import com.dravono.apps.android.databinding.MeSkeletonBinding;
import com.dravono.apps.android.databinding.MeUserCardBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Holds the views of the Me tab: the user's card, the role, account and legal buttons, and the app version.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to FrameLayout, so the layout's root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Built by MeSkeletonBinding.bind from the view found under R.id.skeletonIncluded, so its root
   * is that view.
   */
  @NonNull
  public final MeSkeletonBinding skeletonIncluded;

  @NonNull
  public final ScrollView mainLayout;

  /**
   * Built by MeUserCardBinding.bind, which runs its own lookups inside the card and can throw for
   * a view missing there.
   */
  @NonNull
  public final MeUserCardBinding meLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button contactsButton;

  @NonNull
  public final Button exhibitorButton;

  @NonNull
  public final Button organizerButton;

  /**
   * Holds only the separator's root view; MeSeparatorBinding looks up nothing inside it.
   */
  @NonNull
  public final MeSeparatorBinding organizerSeparator;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonRateApp;

  @NonNull
  public final Button buttonContactUs;

  @NonNull
  public final Button buttonResourceCenter;

  @NonNull
  public final Button buttonTermsOfUse;

  @NonNull
  public final Button buttonPrivacyPolicy;

  @NonNull
  public final Button buttonCookiePolicy;

  @NonNull
  public final Button buttonLegalNotice;

  @NonNull
  public final Button buttonLicenses;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView poweredByText;

  /**
   * Only bind calls this, after every lookup returned a view, so no field is ever null.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarView, @NonNull MeSkeletonBinding skeletonIncluded, @NonNull ScrollView mainLayout, @NonNull MeUserCardBinding meLayout, @NonNull Button loginButton, @NonNull Button contactsButton, @NonNull Button exhibitorButton, @NonNull Button organizerButton, @NonNull MeSeparatorBinding organizerSeparator, @NonNull Button buttonSettings, @NonNull Button buttonRateApp, @NonNull Button buttonContactUs, @NonNull Button buttonResourceCenter, @NonNull Button buttonTermsOfUse, @NonNull Button buttonPrivacyPolicy, @NonNull Button buttonCookiePolicy, @NonNull Button buttonLegalNotice, @NonNull Button buttonLicenses, @NonNull Button logoutButton, @NonNull TextView appInfo, @NonNull TextView poweredByText) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.skeletonIncluded = skeletonIncluded;
    this.mainLayout = mainLayout;
    this.meLayout = meLayout;
    this.loginButton = loginButton;
    this.contactsButton = contactsButton;
    this.exhibitorButton = exhibitorButton;
    this.organizerButton = organizerButton;
    this.organizerSeparator = organizerSeparator;
    this.buttonSettings = buttonSettings;
    this.buttonRateApp = buttonRateApp;
    this.buttonContactUs = buttonContactUs;
    this.buttonResourceCenter = buttonResourceCenter;
    this.buttonTermsOfUse = buttonTermsOfUse;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonCookiePolicy = buttonCookiePolicy;
    this.buttonLegalNotice = buttonLegalNotice;
    this.buttonLicenses = buttonLicenses;
    this.logoutButton = logoutButton;
    this.appInfo = appInfo;
    this.poweredByText = poweredByText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the root was added, so if it throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A break jumps past the return straight to the throw, with id still holding the ID of the
    // view that was not found.
    missingId: {
      id = R.id.toolbarView;
      // findViewById checks rootView and then its descendants; if an ID occurs twice, the first
      // match found is the one used.
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.skeletonIncluded;
      View skeletonIncludedView = rootView.findViewById(id);
      if (skeletonIncludedView == null) {
        break missingId;
      }
      // MeSkeletonBinding.bind casts this view to LinearLayout, so the included skeleton's root
      // must be a LinearLayout.
      MeSkeletonBinding binding_skeletonIncluded = MeSkeletonBinding.bind(skeletonIncludedView);

      id = R.id.mainLayout;
      ScrollView mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.meLayout;
      View meLayoutView = rootView.findViewById(id);
      if (meLayoutView == null) {
        break missingId;
      }
      // The card's views are searched only inside meLayoutView. A missing one makes
      // MeUserCardBinding.bind throw with that view's ID, before any lookup below runs.
      MeUserCardBinding binding_meLayout = MeUserCardBinding.bind(meLayoutView);

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.contactsButton;
      Button contactsButton = rootView.findViewById(id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.exhibitorButton;
      Button exhibitorButton = rootView.findViewById(id);
      if (exhibitorButton == null) {
        break missingId;
      }

      id = R.id.organizerButton;
      Button organizerButton = rootView.findViewById(id);
      if (organizerButton == null) {
        break missingId;
      }

      id = R.id.organizerSeparator;
      View organizerSeparatorView = rootView.findViewById(id);
      if (organizerSeparatorView == null) {
        break missingId;
      }
      // Nothing is looked up inside the separator, so this step cannot fail once the view was
      // found.
      MeSeparatorBinding binding_organizerSeparator = MeSeparatorBinding.bind(organizerSeparatorView);

      id = R.id.buttonSettings;
      Button buttonSettings = rootView.findViewById(id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.buttonRateApp;
      Button buttonRateApp = rootView.findViewById(id);
      if (buttonRateApp == null) {
        break missingId;
      }

      id = R.id.buttonContactUs;
      Button buttonContactUs = rootView.findViewById(id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = R.id.buttonResourceCenter;
      Button buttonResourceCenter = rootView.findViewById(id);
      if (buttonResourceCenter == null) {
        break missingId;
      }

      id = R.id.buttonTermsOfUse;
      Button buttonTermsOfUse = rootView.findViewById(id);
      if (buttonTermsOfUse == null) {
        break missingId;
      }

      id = R.id.buttonPrivacyPolicy;
      Button buttonPrivacyPolicy = rootView.findViewById(id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.buttonCookiePolicy;
      Button buttonCookiePolicy = rootView.findViewById(id);
      if (buttonCookiePolicy == null) {
        break missingId;
      }

      id = R.id.buttonLegalNotice;
      Button buttonLegalNotice = rootView.findViewById(id);
      if (buttonLegalNotice == null) {
        break missingId;
      }

      id = R.id.buttonLicenses;
      Button buttonLicenses = rootView.findViewById(id);
      if (buttonLicenses == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.appInfo;
      TextView appInfo = rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.poweredByText;
      TextView poweredByText = rootView.findViewById(id);
      if (poweredByText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws a ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentMeBinding((FrameLayout) rootView, toolbarView, binding_skeletonIncluded, mainLayout, binding_meLayout, loginButton, contactsButton, exhibitorButton, organizerButton, binding_organizerSeparator, buttonSettings, buttonRateApp, buttonContactUs, buttonResourceCenter, buttonTermsOfUse, buttonPrivacyPolicy, buttonCookiePolicy, buttonLegalNotice, buttonLicenses, logoutButton, appInfo, poweredByText);
    }
    // getResourceName gives the full name of id. For example, if logoutButton is absent after the
    // twenty earlier views were found, id holds R.id.logoutButton and the message ends with
    // id/logoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception here, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
