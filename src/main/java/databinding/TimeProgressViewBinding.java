/*
 * Binds time_progress_view, a LinearLayout holding a TimeProgressBar and two TextViews. There is
 * no parentless inflate: callers either choose attachment explicitly or use the two-argument form,
 * which always attaches to parent. bind looks up the bar, then timerTimeText, then
 * timerTimeLeftText, and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.TimeProgressBar;

/**
 * Binding for the layout time_progress_view.xml.
 */
public final class TimeProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeProgressBar timeProgressBar;

  @NonNull
  public final TextView timerTimeText;

  @NonNull
  public final TextView timerTimeLeftText;

  private TimeProgressViewBinding(@NonNull LinearLayout rootView, @NonNull TimeProgressBar timeProgressBar,
      @NonNull TextView timerTimeText, @NonNull TextView timerTimeLeftText) {
    this.rootView = rootView;
    this.timeProgressBar = timeProgressBar;
    this.timerTimeText = timerTimeText;
    this.timerTimeLeftText = timerTimeLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching stays under the flag below; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.time_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeProgressViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches, so parent must be non-null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static TimeProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeProgressBar;
      // Plain findViewById, so rootView itself is also checked against each id.
      TimeProgressBar timeProgressBar = rootView.findViewById(id);
      if (timeProgressBar == null) {
        break missingId;
      }
      id = R.id.timerTimeText;
      TextView timerTimeText = rootView.findViewById(id);
      if (timerTimeText == null) {
        break missingId;
      }
      // Example: if timerTimeText was null, the break already left with id equal to
      // R.id.timerTimeText and this lookup never runs.
      id = R.id.timerTimeLeftText;
      TextView timerTimeLeftText = rootView.findViewById(id);
      if (timerTimeLeftText == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TimeProgressViewBinding((LinearLayout) rootView, timeProgressBar, timerTimeText, timerTimeLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
