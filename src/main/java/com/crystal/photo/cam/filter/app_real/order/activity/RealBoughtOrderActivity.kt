/*
 * Screen that lists the user's bought orders vertically. initView sets up the title bar, shows a
 * loading indicator and observes the view model's result and error streams. loadPage starts the
 * request, either stream hides the indicator, and successful data reaches the adapter.
 */
package com.crystal.photo.cam.filter.app_real.order.activity

import adapters.BoughtOrderAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealBoughtOrderBinding
import com.crystal.photo.cam.filter.common.model.BoughtOrderModel
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import viewmodels.BoughtOrderViewModel

class RealBoughtOrderActivity : BaseActivity() {

    companion object {
        fun start() {
            ActivityUtils.startActivity(
                RealBoughtOrderActivity::class.java
            )
        }
    }

    /**
     * First access inflates the layout and sets it as content view, which happens at the title bar
     * call in initView.
     */
    private val binding: ActivityRealBoughtOrderBinding by lazy {
        ActivityRealBoughtOrderBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel: BoughtOrderViewModel by viewModels()
    /**
     * Built on first use in initView, so it needs no locking.
     */
    private val adapter: BoughtOrderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BoughtOrderAdapter(orders)
    }

    private var orders = mutableListOf<BoughtOrderModel>()

    override fun initView() {
        binding.titleBar.setTitle(resources.getString(R.string.bought_order_activity))
        binding.titleBar.setStatusBarHeight(true)
        binding.titleBar.setHeadBackgroundMode(0)
        showLoading()
        viewModel.boughtOrders().observe(this) { res ->
            hideLoading()
            // A failed result still hides the indicator but leaves the list as it was.
            if (res.succ) {
                adapter.submitList(res.data)
            }
        }
        // An error only hides the loading indicator.
        viewModel.errorLiveData().observe(this) {
            hideLoading()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun loadPage() {
        viewModel.requestBoughtOrders()
    }
}
