// Generated-style view binding for res/layout/activity_real_camera.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Binds activity_real_camera: an album button, a back button and a take-photo button under a
 * LinearLayout root. Callers either inflate, which creates the tree and calls bind, or call bind
 * on a tree they already have. bind finds all three ids before the constructor runs, so the fields
 * are never null and never reassigned.
 */
public final class ActivityRealCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView because bind assigns the album_button lookup to a TextView; a different
   * widget class at that id throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView albumButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView takePhotoButton;

  private ActivityRealCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView albumButton,
      @NonNull ImageView backButton, @NonNull TextView takePhotoButton) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.backButton = backButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns this layout's root. When attachToParent is
    // true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_real_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealCameraBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // Order matters only for the message. With album_button and take_photo_button both missing,
      // album_button is reported.
      id = R.id.album_button;
      TextView albumButton = ViewBindings.findChildViewById(rootView, id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityRealCameraBinding((LinearLayout) rootView, albumButton, backButton, takePhotoButton);
    }
    // Control lands here only from a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
