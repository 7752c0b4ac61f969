/*
 * Binds an export panel inside a LinearLayout root: a close button and two buttons, one for
 * calendar export and one for PDF export. inflate creates the panel from fragment_export_myvisit,
 * and both inflate paths pass the view to bind. bind checks the three ids in order and builds the
 * binding only when all of them are present. The binding sets no listeners.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_export_myvisit.xml that carry an id.
 */
public final class FragmentExportMyvisitBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * closeButton is an ImageButton while the two export actions are plain Buttons. A view of
   * another type under one of these ids fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.Button exportCalendarButton;

  @NonNull
  public final android.widget.Button exportPdfButton;

  private FragmentExportMyvisitBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton closeButton, @NonNull android.widget.Button exportCalendarButton, @NonNull android.widget.Button exportPdfButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exportCalendarButton = exportCalendarButton;
    this.exportPdfButton = exportPdfButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportMyvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for its layout params; it joins parent through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentExportMyvisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.fragment_export_myvisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportMyvisitBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins. With exportCalendarButton absent, id is R.id.exportCalendarButton
    // at the break, the message names it, and exportPdfButton is not checked.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.closeButton;
      android.widget.ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.exportCalendarButton;
      android.widget.Button exportCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (exportCalendarButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.exportPdfButton;
      android.widget.Button exportPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (exportPdfButton == null) {
        break missingId;
      }
      return new FragmentExportMyvisitBinding((android.widget.LinearLayout) rootView, closeButton, exportCalendarButton, exportPdfButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
