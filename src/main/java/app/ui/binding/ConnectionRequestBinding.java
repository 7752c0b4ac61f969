/*
 * Holds typed references to the views of the item_connection_request layout so callers avoid
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind resolves each required child by id and binds the two included sub-layouts through
 * PostActionMessageBinding and ViewWrapperBinding. It throws a NullPointerException naming the
 * first id it cannot find. The root ConstraintLayout is stored twice, as the private rootView
 * returned by getRoot and as the public connectionRequestLayout, and
 * ItemConnectionRequestCardBinding and ItemConnectionRequestSkeletonBinding reuse bind on their
 * included copies of this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewWrapperBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

public final class ConnectionRequestBinding implements ViewBinding {

  @NonNull public final AcceptDeclineView acceptDeclineView;

  @NonNull public final TextView agoText;

  /**
   * Same object as connectionRequestLayout; kept private and exposed through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline endGuideline;

  @NonNull public final SmallUserInfoView layoutUser;

  @NonNull public final TextView messageText;

  /**
   * A binding for the included sub-layout rather than a View; its own getRoot gives the included
   * view.
   */
  @NonNull public final PostActionMessageBinding postActionMessageIncluded;

  @NonNull public final ConstraintLayout connectionRequestLayout;

  @NonNull public final ViewWrapperBinding separatorIncluded;

  @NonNull public final Guideline startGuideline;

  private ConnectionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptDeclineView acceptDeclineView, @NonNull TextView agoText,
      @NonNull Guideline endGuideline, @NonNull SmallUserInfoView layoutUser,
      @NonNull TextView messageText, @NonNull PostActionMessageBinding postActionMessageIncluded,
      @NonNull ConstraintLayout connectionRequestLayout,
      @NonNull ViewWrapperBinding separatorIncluded,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.agoText = agoText;
    this.endGuideline = endGuideline;
    this.layoutUser = layoutUser;
    this.messageText = messageText;
    this.postActionMessageIncluded = postActionMessageIncluded;
    this.connectionRequestLayout = connectionRequestLayout;
    this.separatorIncluded = separatorIncluded;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while attachToRoot false makes inflate
    // return the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_connection_request, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRequestBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds exactly the id whose view was not
    // found.
    int id;
    // Labelled block: any missing view breaks out to the error path below, and reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.acceptDeclineView;
      AcceptDeclineView acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      SmallUserInfoView layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.postActionMessageIncluded;
      View postActionMessageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (postActionMessageIncluded == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children, so a problem inside it fails
      // before the later lookups here run.
      PostActionMessageBinding binding_postActionMessageIncluded = PostActionMessageBinding.bind(postActionMessageIncluded);

      // The root is not looked up but cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout connectionRequestLayout = (ConstraintLayout) rootView;

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      ViewWrapperBinding binding_separatorIncluded = ViewWrapperBinding.bind(separatorIncluded);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The same root object fills both the rootView and connectionRequestLayout parameters.
      return new ConnectionRequestBinding(connectionRequestLayout, acceptDeclineView, agoText,
          endGuideline, layoutUser, messageText, binding_postActionMessageIncluded,
          connectionRequestLayout, binding_separatorIncluded, startGuideline);
    }
    // Turns the failing numeric id into its full resource name for the message; a missing agoText,
    // for example, reports the agoText entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
