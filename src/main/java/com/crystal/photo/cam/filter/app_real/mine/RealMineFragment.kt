/*
 * Builds the "mine" tab with a VIP card or VIP badge chosen by login state, a round avatar, and
 * rows that open the policy, terms, orders, refund, contact and about screens. initListeners
 * registers the fragment itself as the one click handler for every row, and onClick routes each
 * click by view id. Login state from UserState drives both onResume and updateMargins: when logged
 * in they show the badge and hide the card, and otherwise they do the opposite. updateMargins also
 * moves the user info block. Payment and refund URLs come from KeyValueStore and are read at click
 * time.
 */
package com.crystal.photo.cam.filter.app_real.mine

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import utils.KeyValueStore
import storage.UserState
import com.blankj.utilcode.util.SizeUtils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.PayWebViewActivity
import com.crystal.photo.cam.filter.app_real.activity.RealCommonWebActivity
import com.crystal.photo.cam.filter.app_real.databinding.FragmentRealMineBinding
import com.crystal.photo.cam.filter.app_real.order.activity.RealBoughtOrderActivity
import com.crystal.photo.cam.filter.common.R as CommonR
import com.crystal.photo.cam.filter.common.activity.AboutActivity
import com.crystal.photo.cam.filter.common.activity.PrivacyActivity
import base.BaseFragment
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import tracking.OrderEntrance
import coil.transform.CircleCropTransformation
import by.kirich1409.viewbindingdelegate.viewBinding

class RealMineFragment : BaseFragment(R.layout.fragment_real_mine), View.OnClickListener {
    private val binding by viewBinding(FragmentRealMineBinding::bind)

    override fun initListeners() {
        binding.ivVipCard.setOnClickListener(this)
        binding.tvRealPolicy.setOnClickListener(this)
        binding.tvRealServiceTerms.setOnClickListener(this)
        binding.tvRealOrder.setOnClickListener(this)
        binding.tvRealRefund.setOnClickListener(this)
        binding.tvRealContactUs.setOnClickListener(this)
        binding.tvRealAbout.setOnClickListener(this)
        // The avatar is a bundled mipmap, cropped to a circle and scaled to fill the image view.
        Coil.imageLoader(binding.ivRealAvatar.context).enqueue(
            ImageRequest.Builder(binding.ivRealAvatar.context)
                .data(CommonR.mipmap.mine_logo)
                .target(binding.ivRealAvatar)
                .transformations(CircleCropTransformation())
                .scale(Scale.FILL)
                .build()
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_vip_card -> {
                //下单入口  来自我的
                KeyValueStore.getInstance().putString("tracker_order_entrance", OrderEntrance.MINE.orderEntrance)
                // The stored isStrategyA flag picks which of the two stored pay URLs is opened.
                val url = if (KeyValueStore.getInstance().getBoolean("isStrategyA")) {
                    KeyValueStore.getInstance().getString("isPayUrlA")
                } else {
                    KeyValueStore.getInstance().getString("isPayUrlB")
                }
                PayWebViewActivity.launch(url)
            }

            // PrivacyActivity takes a mode number: 1 here, 0 for service terms and 2 for contact
            // us.
            R.id.tv_real_policy -> PrivacyActivity.start(1, requireActivity())
            R.id.tv_real_service_terms -> PrivacyActivity.start(0, requireActivity())
            R.id.tv_real_order -> RealBoughtOrderActivity.start()
            // The page title is fixed, and the URL is looked up from the store on each click.
            R.id.tv_real_refund -> RealCommonWebActivity.start(
                "退款服务",
                KeyValueStore.getInstance().getString("refund_url")
            )

            R.id.tv_real_contact_us -> PrivacyActivity.start(2, requireActivity())
            R.id.tv_real_about -> startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }

    /**
     * Reapplies the card and badge visibility each time the fragment resumes, so a login change
     * made on another screen shows when the user comes back. Each view's visibility is written
     * only when it differs from the wanted state.
     */
    override fun onResume() {
        super.onResume()
        if (UserState.isLogin()) {
            if (binding.ivVipCard.isVisible) {
                binding.ivVipCard.isGone = true
            }
            if (!binding.vipBadge.isVisible) {
                binding.vipBadge.isVisible = true
            }
        } else {
            if (binding.ivVipCard.isGone) {
                binding.ivVipCard.isVisible = true
            }
            if (binding.vipBadge.isVisible) {
                binding.vipBadge.isGone = true
            }
        }
    }

    override fun updateMargins() {
        if (UserState.isLogin()) {
            binding.vipBadge.isVisible = true
            binding.ivVipCard.isGone = true
            val params =
                (binding.userInfoLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // dp2px converts to pixels for the device density, so 14dp at density 3 gives
                    // 42px.
                    topMargin = SizeUtils.dp2px(14f)
                }
            // Assigning layoutParams back makes the view lay out again with the new top margin.
            binding.userInfoLayout.layoutParams = params
        } else {
            binding.vipBadge.isGone = true
            binding.ivVipCard.isVisible = true
            val params =
                (binding.userInfoLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = SizeUtils.dp2px(8f)
                }
            binding.userInfoLayout.layoutParams = params
        }
    }
}
