// Generated-style view binding for res/layout/activity_real_photo_filter.xml (shaped like the code the view-binding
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;
import com.crystal.photo.cam.filter.common.ui.base.TopTitleBar;

/**
 * Exposes the views of activity_real_photo_filter under a LinearLayout root: a filter image, a
 * tabs container, man and woman text views, a filter RecyclerView, a save text, a
 * layout_time_camera text view and a TopTitleBar. Either inflate overload builds the tree and
 * passes it to bind, which also accepts a tree inflated elsewhere. bind checks the eight ids in
 * turn and constructs the binding only after all eight are found, so no field is ever null or
 * reassigned.
 */
public final class ActivityRealPhotoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterContent;

  @NonNull
  public final LinearLayout layoutTabs;

  /**
   * Typed as TextView because bind assigns the layout_time_camera lookup to a TextView; any other
   * widget class at that id throws ClassCastException there.
   */
  @NonNull
  public final TextView layoutTimeCamera;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Declared as TopTitleBar, unlike the RealTopTitleBar fields of the other bindings here.
   */
  @NonNull
  public final TopTitleBar titleBar;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWoman;

  private ActivityRealPhotoFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterContent, @NonNull LinearLayout layoutTabs, @NonNull TextView layoutTimeCamera, @NonNull RecyclerView rvFilter, @NonNull TopTitleBar titleBar, @NonNull TextView tvMan, @NonNull TextView tvSave, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.ivFilterContent = ivFilterContent;
    this.layoutTabs = layoutTabs;
    this.layoutTimeCamera = layoutTimeCamera;
    this.rvFilter = rvFilter;
    this.titleBar = titleBar;
    this.tvMan = tvMan;
    this.tvSave = tvSave;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and its layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. A true attachToParent
    // adds that root afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_photo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPhotoFilterBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // Lookups follow this order. For example, with rv_filter and tvSave both missing, rv_filter
      // is reported since it is checked earlier.
      id = R.id.ivFilterContent;
      ImageView ivFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterContent == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.layout_time_camera;
      TextView layoutTimeCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeCamera == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic lookup casts at this assignment, so a view of another class at title_bar
      // throws ClassCastException instead of the missing-view exception.
      TopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityRealPhotoFilterBinding((LinearLayout) rootView, ivFilterContent, layoutTabs, layoutTimeCamera, rvFilter, titleBar, tvMan, tvSave, tvWoman);
    }
    // Arrives here only via break, with id still holding the failed lookup; getResourceName gives
    // its package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
