// Generated-style view binding for res/layout/fragment_real_home.xml (shaped like the code the view-binding
// compiler writes; written by hand because this build has no Android Gradle plugin).

package com.crystal.photo.cam.filter.app_real.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;
import com.crystal.photo.cam.filter.common.ui.widgets.SelfNestedScrollView;

/**
 * Binds the views of the fragment_real_home layout to typed fields, so callers reach them without
 * calling findViewById themselves. Control always ends in bind: the one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes its root to bind. bind looks up
 * all twenty-three child views by id and only then calls the private constructor. A caller either
 * gets a binding with every field set or an exception and no binding, and the binding holds
 * nothing beyond these final references.
 */
public final class FragmentRealHomeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out through getRoot; bind casts the view it is given
   * to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aiFaceButton;

  @NonNull
  public final TextView aiPaintingButton;

  /**
   * The banner is a pair, an ImageView cover and a VideoView, and bind requires both of them.
   */
  @NonNull
  public final ImageView bannerCover;

  @NonNull
  public final VideoView bannerVideo;

  @NonNull
  public final FrameLayout cameraBanner;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView comicFaceButton;

  @NonNull
  public final TextView designButton;

  @NonNull
  public final TextView fakeRewardButton;

  /**
   * The item slots come in six numbered pairs, zero through five, each a cover ImageView and a
   * VideoView. The fields follow the alphabetical order of their id names, so the numbers are out
   * of sequence here.
   */
  @NonNull
  public final ImageView itemFiveCover;

  @NonNull
  public final VideoView itemFiveVideo;

  @NonNull
  public final ImageView itemFourCover;

  @NonNull
  public final VideoView itemFourVideo;

  @NonNull
  public final ImageView itemOneCover;

  @NonNull
  public final VideoView itemOneVideo;

  @NonNull
  public final ImageView itemThreeCover;

  @NonNull
  public final VideoView itemThreeVideo;

  @NonNull
  public final ImageView itemTwoCover;

  @NonNull
  public final VideoView itemTwoVideo;

  @NonNull
  public final ImageView itemZeroCover;

  @NonNull
  public final VideoView itemZeroVideo;

  @NonNull
  public final TextView payButton;

  /**
   * Typed as SelfNestedScrollView. If the layout puts a different view type under scroll_view,
   * bind throws a ClassCastException at the lookup instead of the missing-view exception.
   */
  @NonNull
  public final SelfNestedScrollView scrollView;

  /**
   * Private, so instances come only from bind; the arguments follow the same alphabetical id order
   * as the lookups in bind.
   */
  private FragmentRealHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView aiFaceButton, @NonNull TextView aiPaintingButton, @NonNull ImageView bannerCover, @NonNull VideoView bannerVideo, @NonNull FrameLayout cameraBanner, @NonNull TextView cameraButton, @NonNull TextView comicFaceButton, @NonNull TextView designButton, @NonNull TextView fakeRewardButton, @NonNull ImageView itemFiveCover, @NonNull VideoView itemFiveVideo, @NonNull ImageView itemFourCover, @NonNull VideoView itemFourVideo, @NonNull ImageView itemOneCover, @NonNull VideoView itemOneVideo, @NonNull ImageView itemThreeCover, @NonNull VideoView itemThreeVideo, @NonNull ImageView itemTwoCover, @NonNull VideoView itemTwoVideo, @NonNull ImageView itemZeroCover, @NonNull VideoView itemZeroVideo, @NonNull TextView payButton, @NonNull SelfNestedScrollView scrollView) {
    this.rootView = rootView;
    this.aiFaceButton = aiFaceButton;
    this.aiPaintingButton = aiPaintingButton;
    this.bannerCover = bannerCover;
    this.bannerVideo = bannerVideo;
    this.cameraBanner = cameraBanner;
    this.cameraButton = cameraButton;
    this.comicFaceButton = comicFaceButton;
    this.designButton = designButton;
    this.fakeRewardButton = fakeRewardButton;
    this.itemFiveCover = itemFiveCover;
    this.itemFiveVideo = itemFiveVideo;
    this.itemFourCover = itemFourCover;
    this.itemFourVideo = itemFourVideo;
    this.itemOneCover = itemOneCover;
    this.itemOneVideo = itemOneVideo;
    this.itemThreeCover = itemThreeCover;
    this.itemThreeVideo = itemThreeVideo;
    this.itemTwoCover = itemTwoCover;
    this.itemTwoVideo = itemTwoVideo;
    this.itemZeroCover = itemZeroCover;
    this.itemZeroVideo = itemZeroVideo;
    this.payButton = payButton;
    this.scrollView = scrollView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type the root is bound with.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentRealHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent still supplies the
    // root's layout params, and the call returns the new root rather than the parent, so bind gets
    // the right view; the attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_real_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view inflated here goes through the same checks as one inflated elsewhere, so a layout
    // that lacks any required id fails here too.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and must be a FrameLayout, or the final cast throws.
   */
  @NonNull
  public static FragmentRealHomeBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, which is what lets the error path name the view
      // that was missing.
      id = R.id.ai_face_button;
      TextView aiFaceButton = ViewBindings.findChildViewById(rootView, id);
      if (aiFaceButton == null) {
        break missingId;
      }

      id = R.id.ai_painting_button;
      TextView aiPaintingButton = ViewBindings.findChildViewById(rootView, id);
      if (aiPaintingButton == null) {
        break missingId;
      }

      id = R.id.banner_cover;
      ImageView bannerCover = ViewBindings.findChildViewById(rootView, id);
      if (bannerCover == null) {
        break missingId;
      }

      id = R.id.banner_video;
      VideoView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.camera_banner;
      FrameLayout cameraBanner = ViewBindings.findChildViewById(rootView, id);
      if (cameraBanner == null) {
        break missingId;
      }

      id = R.id.camera_button;
      TextView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.comic_face_button;
      TextView comicFaceButton = ViewBindings.findChildViewById(rootView, id);
      if (comicFaceButton == null) {
        break missingId;
      }

      id = R.id.design_button;
      TextView designButton = ViewBindings.findChildViewById(rootView, id);
      if (designButton == null) {
        break missingId;
      }

      id = R.id.fake_reward_button;
      TextView fakeRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeRewardButton == null) {
        break missingId;
      }

      id = R.id.item_five_cover;
      ImageView itemFiveCover = ViewBindings.findChildViewById(rootView, id);
      if (itemFiveCover == null) {
        break missingId;
      }

      id = R.id.item_five_video;
      VideoView itemFiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemFiveVideo == null) {
        break missingId;
      }

      id = R.id.item_four_cover;
      ImageView itemFourCover = ViewBindings.findChildViewById(rootView, id);
      if (itemFourCover == null) {
        break missingId;
      }

      id = R.id.item_four_video;
      VideoView itemFourVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemFourVideo == null) {
        break missingId;
      }

      id = R.id.item_one_cover;
      ImageView itemOneCover = ViewBindings.findChildViewById(rootView, id);
      if (itemOneCover == null) {
        break missingId;
      }

      id = R.id.item_one_video;
      VideoView itemOneVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemOneVideo == null) {
        break missingId;
      }

      id = R.id.item_three_cover;
      ImageView itemThreeCover = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeCover == null) {
        break missingId;
      }

      id = R.id.item_three_video;
      VideoView itemThreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeVideo == null) {
        break missingId;
      }

      id = R.id.item_two_cover;
      ImageView itemTwoCover = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoCover == null) {
        break missingId;
      }

      id = R.id.item_two_video;
      VideoView itemTwoVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoVideo == null) {
        break missingId;
      }

      id = R.id.item_zero_cover;
      ImageView itemZeroCover = ViewBindings.findChildViewById(rootView, id);
      if (itemZeroCover == null) {
        break missingId;
      }

      id = R.id.item_zero_video;
      VideoView itemZeroVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemZeroVideo == null) {
        break missingId;
      }

      id = R.id.pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name, so if both pay_button and scroll_view
      // are missing, the exception names pay_button, the first one reached.
      id = R.id.scroll_view;
      SelfNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view.
      return new FragmentRealHomeBinding((FrameLayout) rootView, aiFaceButton, aiPaintingButton, bannerCover, bannerVideo, cameraBanner, cameraButton, comicFaceButton, designButton, fakeRewardButton, itemFiveCover, itemFiveVideo, itemFourCover, itemFourVideo, itemOneCover, itemOneVideo, itemThreeCover, itemThreeVideo, itemTwoCover, itemTwoVideo, itemZeroCover, itemZeroVideo, payButton, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, using
    // rootView's resources to resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; if pay_button is absent, for
    // example, it ends in id/pay_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
