/*
 * Shows the template thumbnails in a two-column vertical grid and opens the single-template screen
 * for the tapped item. initView sets up the title bar, layout manager and adapter, then initData
 * fills the adapter and installs the click handler, so both steps share the one lazily created
 * adapter.
 */
package com.crystal.photo.cam.filter.app_real.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealTempleListBinding
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import analytics.Analytics
import template.TemplateData
import adapter.TemplateAdapter

/**
 * 模板列表
 */
class RealTempleListActivity : BaseActivity()  {
    companion object {
        /**
         * Builds the intent from the application context rather than from a caller's Activity.
         */
        fun start() {
            ActivityUtils.startActivity(Intent(Utils.getApp(), RealTempleListActivity::class.java))
        }
    }

    // the binding's static inflater is looked up by name
    private val binding by lazy {
        (ActivityRealTempleListBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRealTempleListBinding).also {
            // The first read of binding also installs its root as the content view, and that first
            // read happens at the title bar setup in initView.
            setContentView(it.root)
        }
    }
    private val adapter: TemplateAdapter by lazy { TemplateAdapter() }

    override fun initView() {
        binding.titleBar.setTitle(resources.getString(R.string.temple_title))
        binding.titleBar.setStatusBarHeight(true)
        binding.titleBar.setHeadBackgroundMode(0)
        val layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        // Every position gets span 1, so each thumbnail takes one of the two columns.
        layoutManager.spanSizeLookup = SpanSizeLookup()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(32)
    }

    override fun initData() {
        Analytics.trackPage("模板列表页")
        adapter.setData(TemplateData.thumbnailList())
        adapter.setOnItemClickListener { view, position ->
            if (view.id == R.id.iv_background) {
                // The adapter position is passed on unchanged, so it must match the item's index
                // in the list from thumbnailList.
                RealSingleTempleActivity.launch(position)
            }
        }
    }

    class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }
}
