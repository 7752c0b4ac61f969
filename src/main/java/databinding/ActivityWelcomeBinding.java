/*
 * Holds typed references to the welcome screen's views. Both inflate methods inflate the welcome
 * layout and hand its root to bind. bind looks up six required children by id under that root and
 * throws with the name of the first one missing. The root itself is cast to FrameLayout, so the
 * layout's root must be of that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.android.seamless.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of the welcome screen: the animated pages, their indicator, the login and guest buttons and the legal text.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button guestButton;

  @NonNull
  public final TextView legalText;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ViewPager2 pager, @NonNull CircleIndicator3 indicator, @NonNull Button loginButton, @NonNull Button guestButton, @NonNull TextView legalText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.guestButton = guestButton;
    this.legalText = legalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, while
   * attachToParent decides whether to attach.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds every required view under rootView and reports only the first missing ID.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a break happens it still names the view that was
      // just searched.
      id = R.id.contentLayout;
      // findViewById searches the root and all of its descendants, not only its direct children.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.guestButton;
      Button guestButton = rootView.findViewById(id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.legalText;
      TextView legalText = rootView.findViewById(id);
      if (legalText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a FrameLayout.
      return new ActivityWelcomeBinding((FrameLayout) rootView, contentLayout, pager, indicator, loginButton, guestButton, legalText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
