// Generated-style view binding for res/layout/fragment_real_mine.xml (shaped like the code the view-binding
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.crystal.photo.cam.filter.app_real.R;

/**
 * Binds the ten child views of the fragment_real_mine layout to typed final fields. inflate
 * inflates the layout and hands its root to bind, bind finds every id under that root, and only
 * then does the private constructor run. A binding therefore exists only when all ten views are
 * present, and its root is kept as a ConstraintLayout.
 */
public final class FragmentRealMineBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot; bind casts its argument to ConstraintLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRealAvatar;

  @NonNull
  public final ImageView ivVipCard;

  /**
   * The six TextView fields share the tv_real_ id prefix, and bind requires each of them like
   * every other field.
   */
  @NonNull
  public final TextView tvRealAbout;

  @NonNull
  public final TextView tvRealContactUs;

  @NonNull
  public final TextView tvRealOrder;

  @NonNull
  public final TextView tvRealPolicy;

  @NonNull
  public final TextView tvRealRefund;

  @NonNull
  public final TextView tvRealServiceTerms;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView vipBadge;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private FragmentRealMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRealAvatar, @NonNull ImageView ivVipCard, @NonNull TextView tvRealAbout, @NonNull TextView tvRealContactUs, @NonNull TextView tvRealOrder, @NonNull TextView tvRealPolicy, @NonNull TextView tvRealRefund, @NonNull TextView tvRealServiceTerms, @NonNull LinearLayout userInfoLayout, @NonNull ImageView vipBadge) {
    this.rootView = rootView;
    this.ivRealAvatar = ivRealAvatar;
    this.ivVipCard = ivVipCard;
    this.tvRealAbout = tvRealAbout;
    this.tvRealContactUs = tvRealContactUs;
    this.tvRealOrder = tvRealOrder;
    this.tvRealPolicy = tvRealPolicy;
    this.tvRealRefund = tvRealRefund;
    this.tvRealServiceTerms = tvRealServiceTerms;
    this.userInfoLayout = userInfoLayout;
    this.vipBadge = vipBadge;
  }

  /**
   * Returns the root as a ConstraintLayout, a narrower type than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentRealMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back to be bound; the
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_real_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealMineBinding bind(@NonNull View rootView) {
    // Looks each view up by id below the root; the first missing one is named in the exception.
    int id;
    // Each failed lookup breaks out of this block and leaves id set to the missing view's id for
    // the message below.
    missingId: {
      // The lookups go in alphabetical order of id name, which decides the reported id when
      // several are absent: with tv_real_order and vip_badge both gone, tv_real_order is named.
      id = R.id.iv_real_avatar;
      ImageView ivRealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_card;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.tv_real_about;
      TextView tvRealAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAbout == null) {
        break missingId;
      }

      id = R.id.tv_real_contact_us;
      TextView tvRealContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRealContactUs == null) {
        break missingId;
      }

      id = R.id.tv_real_order;
      TextView tvRealOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRealOrder == null) {
        break missingId;
      }

      id = R.id.tv_real_policy;
      TextView tvRealPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPolicy == null) {
        break missingId;
      }

      id = R.id.tv_real_refund;
      TextView tvRealRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRealRefund == null) {
        break missingId;
      }

      id = R.id.tv_real_service_terms;
      TextView tvRealServiceTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvRealServiceTerms == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new FragmentRealMineBinding((ConstraintLayout) rootView, ivRealAvatar, ivVipCard, tvRealAbout, tvRealContactUs, tvRealOrder, tvRealPolicy, tvRealRefund, tvRealServiceTerms, userInfoLayout, vipBadge);
    }
    // Resolves the id to its package:id/name form so the message names the view; for a missing
    // vip_badge it ends in id/vip_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
