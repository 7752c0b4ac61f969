/*
 * Gives typed access to the month navigation row, all inside a LinearLayout root: year and month
 * back buttons, the month title, and month and year forward buttons. inflate creates the row from
 * calendar_controls and hands it to bind, and only bind creates a binding after checking the five
 * children. Every field is set once in the constructor and never reassigned, so a binding stays
 * tied to the view tree it was built from.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of calendar_controls.xml that carry an id.
 */
public final class CalendarControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageButton previousYearButton;
  @NonNull
  public final ImageButton previousMonthButton;
  @NonNull
  public final TextView monthTitle;
  @NonNull
  public final ImageButton nextMonthButton;
  @NonNull
  public final ImageButton nextYearButton;

  private CalendarControlsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton previousYearButton, @NonNull ImageButton previousMonthButton, @NonNull TextView monthTitle, @NonNull ImageButton nextMonthButton, @NonNull ImageButton nextYearButton) {
    this.rootView = rootView;
    this.previousYearButton = previousYearButton;
    this.previousMonthButton = previousMonthButton;
    this.monthTitle = monthTitle;
    this.nextMonthButton = nextMonthButton;
    this.nextYearButton = nextYearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets the row's layout params fit that
   * parent. addView then attaches it when asked; a null parent with attachToParent true fails at
   * that call.
   */
  @NonNull
  public static CalendarControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.calendar_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarControlsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both previous buttons
    // are found but monthTitle is not, the block is left with id equal to R.id.monthTitle and the
    // two found buttons are dropped.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.previousYearButton;
      ImageButton previousYearButton = ViewBindings.findChildViewById(rootView, id);
      if (previousYearButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.previousMonthButton;
      ImageButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.nextMonthButton;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.nextYearButton;
      ImageButton nextYearButton = ViewBindings.findChildViewById(rootView, id);
      if (nextYearButton == null) {
        break missingId;
      }
      return new CalendarControlsBinding((LinearLayout) rootView, previousYearButton, previousMonthButton, monthTitle, nextMonthButton, nextYearButton);
    }
    // The message carries the resource name rather than the raw number, so it names the missing
    // view. getResourceName throws its own not-found error if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
