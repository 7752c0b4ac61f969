/*
 * Binds a LinearLayout holding a time zone text and a switch button. It is used on its own or as
 * an include, such as timezoneDetailsIncluded in the slot calendar header. bind looks up
 * timeZoneText, then switchButton, and builds the binding only when both exist.
 */
package com.dravono.apps.feature.briledor.databinding;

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

/**
 * Holds the views of timezone_details.xml that carry an id.
 */
public final class TimezoneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView timeZoneText;
  @NonNull
  public final Button switchButton;

  private TimezoneDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView timeZoneText, @NonNull Button switchButton) {
    this.rootView = rootView;
    this.timeZoneText = timeZoneText;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.timezone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimezoneDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. If timeZoneText is found but switchButton is not, id
    // is the switchButton id and the message names that one. Lookups search below the root, so the
    // root itself cannot stand in for either view.
    int id;
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.timeZoneText;
      TextView timeZoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneText == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.switchButton;
      Button switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }
      return new TimezoneDetailsBinding((LinearLayout) rootView, timeZoneText, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
