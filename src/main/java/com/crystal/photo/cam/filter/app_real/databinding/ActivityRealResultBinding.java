// Generated-style view binding for res/layout/activity_real_result.xml (shaped like the code the view-binding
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
 * Binds activity_real_result: a preview image, an included templates layout with its own binding,
 * a RealTopTitleBar and a save text, under a LinearLayout root. inflate creates the tree and hands
 * it to bind, and bind also works on an existing tree. bind finds each id, turns the templates
 * view into a LayoutRealResultTemplatesBinding, and only then constructs this object, so the
 * nested and top-level references are set together.
 */
public final class ActivityRealResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreView;

  /**
   * Holds a nested binding instead of a raw view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final LayoutRealResultTemplatesBinding layoutTemplates;

  @NonNull
  public final RealTopTitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  private ActivityRealResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreView, @NonNull LayoutRealResultTemplatesBinding layoutTemplates, @NonNull RealTopTitleBar titleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivPreView = ivPreView;
    this.layoutTemplates = layoutTemplates;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealResultBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.ivPreView;
      ImageView ivPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreView == null) {
        break missingId;
      }

      id = R.id.layout_templates;
      // Looked up as a plain View, because only the nested binding, not this class, works with its
      // concrete type.
      View layoutTemplates = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplates == null) {
        break missingId;
      }
      // Runs only once layout_templates was found. An exception thrown inside this call leaves
      // bind directly and never reaches the missing-id message below, which covers only the ids
      // checked in this method.
      LayoutRealResultTemplatesBinding binding_layoutTemplates = LayoutRealResultTemplatesBinding.bind(layoutTemplates);

      id = R.id.title_bar;
      RealTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityRealResultBinding((LinearLayout) rootView, ivPreView, binding_layoutTemplates, titleBar, tvSave);
    }
    // Reached via break only; the failed id is rendered as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
