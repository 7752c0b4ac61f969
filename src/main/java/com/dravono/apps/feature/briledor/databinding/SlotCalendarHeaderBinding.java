/*
 * Binds the slot calendar header, a LinearLayout root whose children are either plain views or
 * included layouts; each include is exposed as its own binding rather than as a view. inflate
 * creates the root detached and hands it to bind, which looks the children up one by one in a
 * fixed order and builds the nested bindings as it goes. The first absent id stops the lookup and
 * becomes a NullPointerException naming the missing resource.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.briledor.databinding.CalendarControlsBinding;
import com.dravono.apps.feature.briledor.databinding.CalendarLegendBinding;
import com.dravono.apps.feature.briledor.databinding.SlotHeaderTitleBinding;
import com.dravono.apps.feature.briledor.databinding.TimezoneDetailsBinding;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Holds the views of slot_calendar_header.xml that carry an id.
 */
public final class SlotCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * This is the title include, bound through SlotHeaderTitleBinding, so its text is reached as
   * headerIncluded.title rather than through this class.
   */
  @NonNull
  public final SlotHeaderTitleBinding headerIncluded;
  /**
   * This view is found by id and cast to MeetingEditableView, and this binding does not look
   * inside it.
   */
  @NonNull
  public final MeetingEditableView editParticipantsView;
  @NonNull
  public final CalendarControlsBinding calendarControlsBarIncluded;
  @NonNull
  public final CalendarLegendBinding legendLayout;
  @NonNull
  public final CalendarView calendarView;
  /**
   * loaderContainer, errorView and loader are each looked up from the root on their own, not
   * through the container, so each gets its own field.
   */
  @NonNull
  public final FrameLayout loaderContainer;
  @NonNull
  public final LottieEmptyView errorView;
  @NonNull
  public final DravonoLoader loader;
  /**
   * This is the time zone include; its own bind fails if timeZoneText or switchButton is absent
   * inside it.
   */
  @NonNull
  public final TimezoneDetailsBinding timezoneDetailsIncluded;

  private SlotCalendarHeaderBinding(@NonNull LinearLayout rootView, @NonNull SlotHeaderTitleBinding headerIncluded, @NonNull MeetingEditableView editParticipantsView, @NonNull CalendarControlsBinding calendarControlsBarIncluded, @NonNull CalendarLegendBinding legendLayout, @NonNull CalendarView calendarView, @NonNull FrameLayout loaderContainer, @NonNull LottieEmptyView errorView, @NonNull DravonoLoader loader, @NonNull TimezoneDetailsBinding timezoneDetailsIncluded) {
    this.rootView = rootView;
    this.headerIncluded = headerIncluded;
    this.editParticipantsView = editParticipantsView;
    this.calendarControlsBarIncluded = calendarControlsBarIncluded;
    this.legendLayout = legendLayout;
    this.calendarView = calendarView;
    this.loaderContainer = loaderContainer;
    this.errorView = errorView;
    this.loader = loader;
    this.timezoneDetailsIncluded = timezoneDetailsIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. parent then receives it
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.slot_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotCalendarHeaderBinding bind(@NonNull View rootView) {
    // The lookups stop at the first absent view, and id records the id being looked up, so after a
    // break it names that view. For example, if calendarView is missing, the header, participants
    // view, controls and legend have already been found and bound, and the message ends with the
    // resource name of calendarView.
    int id;
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.headerIncluded;
      View headerIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (headerIncludedView == null) {
        break missingId;
      }
      // Each include is bound as soon as its root is found, so if a nested bind throws, it does so
      // before the later ids here are checked.
      SlotHeaderTitleBinding headerIncluded = SlotHeaderTitleBinding.bind(headerIncludedView);
      id = com.dravono.apps.feature.briledor.R.id.editParticipantsView;
      MeetingEditableView editParticipantsView = ViewBindings.findChildViewById(rootView, id);
      if (editParticipantsView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.calendarControlsBarIncluded;
      View calendarControlsBarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (calendarControlsBarIncludedView == null) {
        break missingId;
      }
      CalendarControlsBinding calendarControlsBarIncluded = CalendarControlsBinding.bind(calendarControlsBarIncludedView);
      id = com.dravono.apps.feature.briledor.R.id.legendLayout;
      View legendLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (legendLayoutView == null) {
        break missingId;
      }
      CalendarLegendBinding legendLayout = CalendarLegendBinding.bind(legendLayoutView);
      id = com.dravono.apps.feature.briledor.R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.loaderContainer;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.errorView;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.timezoneDetailsIncluded;
      View timezoneDetailsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDetailsIncludedView == null) {
        break missingId;
      }
      TimezoneDetailsBinding timezoneDetailsIncluded = TimezoneDetailsBinding.bind(timezoneDetailsIncludedView);
      // The root is cast to LinearLayout only after every lookup has succeeded; a root of another
      // type throws ClassCastException here.
      return new SlotCalendarHeaderBinding((LinearLayout) rootView, headerIncluded, editParticipantsView, calendarControlsBarIncluded, legendLayout, calendarView, loaderContainer, errorView, loader, timezoneDetailsIncluded);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
