/*
 * Binds the timer_count_down layout, exposing a LinearLayout root and four TextViews: hourText,
 * minuteText, secondText and secondText2. All inflate overloads pass through the three-argument
 * one to bind. bind checks each of the four views in that order and returns a holder only when all
 * exist. Otherwise it throws with the resource name of the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout timer_count_down.xml.
 */
public final class TimerCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondText2;

  /**
   * Private, so callers go through bind or an inflate overload.
   */
  private TimerCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText, @NonNull TextView secondText2) {
    this.rootView = rootView;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.secondText2 = secondText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps a single attach
    // step, controlled by the flag.
    View root = inflater.inflate(R.layout.timer_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerCountDownBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches; parent must be non-null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static TimerCountDownBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the shared failure path can name it. With secondText
    // missing, secondText2 is never looked up.
    int id;
    missingId: {
      id = R.id.hourText;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }
      id = R.id.minuteText;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }
      id = R.id.secondText;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.secondText2;
      TextView secondText2 = rootView.findViewById(id);
      if (secondText2 == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws.
      return new TimerCountDownBinding((LinearLayout) rootView, hourText, minuteText, secondText, secondText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
