// Generated-style view binding for res/layout/activity_real_temple_single.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Binds activity_real_temple_single: a back button, an image view and an open button inside a
 * FrameLayout root. inflate builds the tree and hands it to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves all three ids before constructing, so the fields are never
 * null and stay fixed.
 */
public final class ActivityRealTempleSingleBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns that type and bind casts the root accordingly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView openButton;

  private ActivityRealTempleSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull ImageView imageView, @NonNull TextView openButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTempleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTempleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent. Here parent only supplies
    // layout params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_real_temple_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealTempleSingleBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // back_button is tried first, then imageView, then open_button; the first absent one in that
      // order is the one reported.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new ActivityRealTempleSingleBinding((FrameLayout) rootView, backButton, imageView, openButton);
    }
    // id still holds the failed lookup when a break lands here; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
