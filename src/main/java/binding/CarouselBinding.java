/*
 * Binds the carousel screen: a LinearLayout holding the app bar, a ViewPager2 for the pages and a
 * button to scroll back up. inflate builds fragment_carousel and hands its root to bind. bind
 * checks appBar, viewPager and scrollUpButton in that order and binds appBar through
 * CarouselAppBarBinding. It throws NullPointerException naming the first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.android.seamless.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the layout fragment_carousel.xml.
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselAppBarBinding appBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  private CarouselBinding(@NonNull LinearLayout rootView, @NonNull CarouselAppBarBinding appBar, @NonNull ViewPager2 viewPager, @NonNull FloatingActionButton scrollUpButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.scrollUpButton = scrollUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches unconditionally, so parent must be non-null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBarView = rootView.findViewById(id);
      if (appBarView == null) {
        break missingId;
      }
      // The app bar's own check for toolbarLayout runs here, before viewPager is looked up, so a
      // missing toolbar is reported even when later views are also absent.
      CarouselAppBarBinding appBar = CarouselAppBarBinding.bind(appBarView);
      // id is set before every lookup so that the throw below names the view that was not found.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.scrollUpButton;
      FloatingActionButton scrollUpButton = rootView.findViewById(id);
      if (scrollUpButton == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new CarouselBinding((LinearLayout) rootView, appBar, viewPager, scrollUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
