// Generated-style view binding for res/layout/activity_pay_webview.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Binding for a layout whose root is itself the web container, so rootView and webContainer refer
 * to the same FrameLayout.
 */
public final class ActivityPayWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  private ActivityPayWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_webview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a Java caller passing null gets a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails with ClassCastException. No child lookup is needed
    // because the root is the container.
    FrameLayout webContainer = (FrameLayout) rootView;
    return new ActivityPayWebviewBinding((FrameLayout) rootView, webContainer);
  }
}
