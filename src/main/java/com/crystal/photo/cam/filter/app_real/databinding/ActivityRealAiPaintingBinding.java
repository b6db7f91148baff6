// Generated-style view binding for res/layout/activity_real_ai_painting.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Binds the activity_real_ai_painting layout to typed fields: a back button, a keyword text field,
 * a generate button and a style radio group under a LinearLayout root. Both inflate overloads
 * build the view tree and pass its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up all four ids, and the private constructor runs only after every lookup
 * succeeds, so a built instance never holds a null view.
 */
public final class ActivityRealAiPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView generateButton;

  @NonNull
  public final RadioGroup rgStyle;

  private ActivityRealAiPaintingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText etKeyword, @NonNull TextView generateButton, @NonNull RadioGroup rgStyle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.etKeyword = etKeyword;
    this.generateButton = generateButton;
    this.rgStyle = rgStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAiPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAiPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // given parent still supplies layout params; attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_ai_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAiPaintingBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so with both et_keyword and rg_style absent the exception names
      // et_keyword.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.generate_button;
      TextView generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRealAiPaintingBinding((LinearLayout) rootView, backButton, etKeyword, generateButton,
          rgStyle);
    }
    // Only reached through a break, with id still set to the lookup that failed; getResourceName
    // turns the number into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
