/*
 * Binds the round-table video renderer layout: a FrameLayout root holding a FlexboxLayout, a
 * LinearLayout calling group and a participants RecyclerView. inflate builds the tree and forwards
 * its root to bind. bind checks the three children in order against R.id values and returns a
 * fully set binding, or throws a NullPointerException naming the first missing id. getRoot returns
 * that root typed as FrameLayout.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.google.android.flexbox.FlexboxLayout;

/** View binding of res/layout/fragment_video_roundtable_renderer.xml. */
public final class FragmentVideoRoundtableRendererBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FlexboxLayout lays its children out in rows that wrap, so views added to it flow onto new
   * lines as space runs out.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final LinearLayout callingGroup;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  private FragmentVideoRoundtableRendererBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexbox,
      @NonNull LinearLayout callingGroup,
      @NonNull RecyclerView participantsRecyclerView) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.callingGroup = callingGroup;
    this.participantsRecyclerView = participantsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself, which bind requires; when
    // attachToParent is true the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.fragment_video_roundtable_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a missing callingGroup, id is R.id.callingGroup at the break; participantsRecyclerView
    // is not searched, and only callingGroup is named.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }
      id = R.id.callingGroup;
      LinearLayout callingGroup = ViewBindings.findChildViewById(rootView, id);
      if (callingGroup == null) {
        break missingId;
      }
      id = R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded. The root must be a FrameLayout.
      return new FragmentVideoRoundtableRendererBinding((FrameLayout) rootView, flexbox, callingGroup, participantsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
