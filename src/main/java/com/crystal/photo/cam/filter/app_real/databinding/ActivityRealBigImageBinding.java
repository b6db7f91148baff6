// Generated-style view binding for res/layout/activity_real_big_image.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Wraps the activity_real_big_image layout, whose FrameLayout root holds a close button and an
 * image view. inflate creates the tree and bind fills the two fields, and bind alone serves a tree
 * built elsewhere. An instance exists only after both ids resolve, and its references stay fixed.
 */
public final class ActivityRealBigImageBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout, so getRoot hands callers that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  private ActivityRealBigImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root. A non-null parent still shapes the
    // root's layout params, and attaching happens just below, only when asked.
    View root = inflater.inflate(R.layout.activity_real_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealBigImageBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // close_button is checked before imageView, so when both are missing only close_button is
      // named.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityRealBigImageBinding((FrameLayout) rootView, closeButton, imageView);
    }
    // Reached via break only; id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
