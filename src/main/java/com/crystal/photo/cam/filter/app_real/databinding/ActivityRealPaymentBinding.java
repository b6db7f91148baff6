// Generated-style view binding for res/layout/activity_real_payment.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;
import com.crystal.photo.cam.filter.common.ui.base.RealTopTitleBar;

/**
 * Binds activity_real_payment: a RealTopTitleBar and a FrameLayout container under a LinearLayout
 * root. inflate produces the tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. The constructor runs only after both ids resolve.
 */
public final class ActivityRealPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RealTopTitleBar titleBar;

  /**
   * Bound as a bare FrameLayout; the binding holds no reference to anything inside it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityRealPaymentBinding(@NonNull LinearLayout rootView, @NonNull RealTopTitleBar titleBar, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. Layout params still come from parent
    // when one is given, and the manual addView below needs parent non-null.
    View root = inflater.inflate(R.layout.activity_real_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPaymentBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // title_bar is checked first, so if both views are absent the message names title_bar.
      id = R.id.title_bar;
      RealTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; anything else throws ClassCastException.
      return new ActivityRealPaymentBinding((LinearLayout) rootView, titleBar, webViewContainer);
    }
    // Reached through break only; id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
