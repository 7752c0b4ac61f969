/*
 * Gives typed access to the country code picker and phone input of the country picker layout,
 * whose root is a LinearLayout. inflate creates the view unattached, adds it to the parent on
 * request and calls bind. bind looks up the picker and then the input, throwing with the resource
 * name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.hbb20.CountryCodePicker;

public final class CountryCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Not looked up: bind stores the root view itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText phoneInput;

  private CountryCodeInputBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout container, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.container = container;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.country_picker_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException once the picker is found, before the phone input is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      return new CountryCodeInputBinding((LinearLayout) rootView, ccp, container, phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
