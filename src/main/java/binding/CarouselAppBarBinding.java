/*
 * Binds the carousel app bar: its AppBarLayout root and the included toolbar layout, which
 * ToolbarLayoutBinding binds in turn. The other two inflate overloads both call the three-argument
 * one. That one inflates carousel_app_bar and passes the root to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the layout carousel_app_bar.xml.
 */
public final class CarouselAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private CarouselAppBarBinding(@NonNull AppBarLayout rootView, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselAppBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This overload always attaches, so parent must not be null.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static CarouselAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      // Unlike ViewBindings.findChildViewById, View.findViewById also checks rootView itself, so a
      // root carrying this id would be taken as the toolbar view.
      View toolbarLayoutView = rootView.findViewById(id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);
      // Throws ClassCastException when the root is not an AppBarLayout.
      return new CarouselAppBarBinding((AppBarLayout) rootView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
