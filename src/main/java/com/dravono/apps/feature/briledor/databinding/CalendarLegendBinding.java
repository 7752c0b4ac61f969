/*
 * Holds the seven weekday label TextViews of a calendar header row inside a LinearLayout root, one
 * field per column from first to seventh. Callers either inflate calendar_legend or wrap an
 * existing view with bind, and both paths end in the same checks. The binding sets no text; it
 * only resolves and keeps the labels.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of calendar_legend.xml that carry an id.
 */
public final class CalendarLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The labels are named by position, not by weekday, so which day each one shows depends on the
   * text set in the layout or by the caller.
   */
  @NonNull
  public final TextView firstDayLabel;
  @NonNull
  public final TextView secondDayLabel;
  @NonNull
  public final TextView thirdDayLabel;
  @NonNull
  public final TextView fourthDayLabel;
  @NonNull
  public final TextView fifthDayLabel;
  @NonNull
  public final TextView sixthDayLabel;
  @NonNull
  public final TextView seventhDayLabel;

  private CalendarLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView firstDayLabel, @NonNull TextView secondDayLabel, @NonNull TextView thirdDayLabel, @NonNull TextView fourthDayLabel, @NonNull TextView fifthDayLabel, @NonNull TextView sixthDayLabel, @NonNull TextView seventhDayLabel) {
    this.rootView = rootView;
    this.firstDayLabel = firstDayLabel;
    this.secondDayLabel = secondDayLabel;
    this.thirdDayLabel = thirdDayLabel;
    this.fourthDayLabel = fourthDayLabel;
    this.fifthDayLabel = fifthDayLabel;
    this.sixthDayLabel = sixthDayLabel;
    this.seventhDayLabel = seventhDayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so its layout params come from that
   * parent. It is added only if attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static CalendarLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLegendBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable and one exit. A layout missing only fifthDayLabel
    // passes four checks and leaves the block with id set to R.id.fifthDayLabel; the sixth and
    // seventh ids are never looked up.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.firstDayLabel;
      TextView firstDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.secondDayLabel;
      TextView secondDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.thirdDayLabel;
      TextView thirdDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.fourthDayLabel;
      TextView fourthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.fifthDayLabel;
      TextView fifthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.sixthDayLabel;
      TextView sixthDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthDayLabel == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.seventhDayLabel;
      TextView seventhDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhDayLabel == null) {
        break missingId;
      }
      // Reached only when all seven labels were found, so no field of the binding is null. The
      // cast fails if the layout's root is not a LinearLayout.
      return new CalendarLegendBinding((LinearLayout) rootView, firstDayLabel, secondDayLabel, thirdDayLabel, fourthDayLabel, fifthDayLabel, sixthDayLabel, seventhDayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
