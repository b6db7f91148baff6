// Generated-style view binding for res/layout/activity_real_ai_painting_result.xml (shaped like the code the view-binding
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
import com.crystal.photo.cam.filter.common.ui.base.RealTopTitleBar;

/**
 * Gives typed access to the views of activity_real_ai_painting_result under a LinearLayout root: a
 * preview image, loading and error containers, status, keyword and style texts, next, save and
 * reset texts, and a RealTopTitleBar. The inflate overloads create the tree and hand it to bind,
 * and bind may also be called on an existing tree. bind checks the ten ids one after another and
 * constructs the object only after all ten are found. As a result, every public field is non-null
 * and fixed for the instance's lifetime.
 */
public final class ActivityRealAiPaintingResultBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the view a caller adds to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivPreView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RealTopTitleBar titleBar;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStyle;

  private ActivityRealAiPaintingResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout, @NonNull ImageView ivPreView, @NonNull LinearLayout loadingLayout, @NonNull TextView nextButton, @NonNull TextView saveButton, @NonNull RealTopTitleBar titleBar, @NonNull TextView tvKeyword, @NonNull TextView tvReset, @NonNull TextView tvStatus, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivPreView = ivPreView;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
    this.tvKeyword = tvKeyword;
    this.tvReset = tvReset;
    this.tvStatus = tvStatus;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAiPaintingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: without a parent the root carries no parent-derived
    // layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAiPaintingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root that bind needs; when
    // attachToParent is true the root is added afterwards with addView, and a null parent in that
    // case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_real_ai_painting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAiPaintingResultBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id the message names. If both loading_layout and
      // tv_status are missing, the exception reports loading_layout because it is checked first.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivPreView;
      ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup is generic and the cast happens at this assignment, so a view at title_bar that
      // is not a RealTopTitleBar fails with ClassCastException rather than with the missing-view
      // message.
      RealTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Root cast to LinearLayout; the layout's top element has to be one or this line throws.
      return new ActivityRealAiPaintingResultBinding((LinearLayout) rootView, errorLayout, ivPreView, loadingLayout, nextButton, saveButton, titleBar, tvKeyword, tvReset, tvStatus, tvStyle);
    }
    // id still holds the failed lookup when control arrives here via break, and getResourceName
    // renders it as package:type/entry. NullPointerException is unchecked, so callers of bind need
    // no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
