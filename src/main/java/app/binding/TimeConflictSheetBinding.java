/*
 * Holds the views of the fragment_time_conflict layout: a LinearLayout root containing a title
 * text, a ProgressBar loader, a RecyclerView of conflicts, and a positive and a negative button.
 * Every inflate overload ends in bind, which finds the five children in declaration order. bind
 * either returns the filled holder or throws a NullPointerException naming the first view it
 * failed to find. Code that uses the fields therefore never sees a null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout fragment_time_conflict.xml.
 */
public final class TimeConflictSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView conflictsRecyclerView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private TimeConflictSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ProgressBar loader, @NonNull RecyclerView conflictsRecyclerView, @NonNull Button positiveButton, @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.loader = loader;
    this.conflictsRecyclerView = conflictsRecyclerView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeConflictSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConflictSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so attaching happens only through addView
    // below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeConflictSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Shorthand that always attaches the root to parent.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static TimeConflictSheetBinding bind(@NonNull View rootView) {
    // Trace: if only negativeButton is absent, four lookups succeed and id is left at
    // R.id.negativeButton. The break skips construction, and the message names negativeButton.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.conflictsRecyclerView;
      RecyclerView conflictsRecyclerView = rootView.findViewById(id);
      if (conflictsRecyclerView == null) {
        break missingId;
      }
      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }
      return new TimeConflictSheetBinding((LinearLayout) rootView, titleText, loader, conflictsRecyclerView, positiveButton, negativeButton);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
