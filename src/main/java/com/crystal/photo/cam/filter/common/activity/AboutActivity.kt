/*
 * Shows a static about screen. The binding installs the layout the first time it is touched.
 * initView fits the title bar under the status bar and picks its background mode from the stored
 * "isGenuine" flag. initTitle sets a fixed title, and launch starts the screen through
 * ActivityUtils without extras.
 */
package com.crystal.photo.cam.filter.common.activity

import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.crystal.photo.cam.filter.common.databinding.ActivityAboutBinding
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import utils.KeyValueStore

class AboutActivity : BaseActivity() {

    // The binding's inflate factory is looked up by name through reflection
    val binding by lazy {
        (ActivityAboutBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutBinding).also {
            // Runs only on the first access of binding, so the content view is installed when
            // initView first reads it.
            setContentView(it.root)
        }
    }

    override fun initView() {
        binding.titleBar.setStatusBarHeight(true)
        if (KeyValueStore.getInstance().getBoolean("isGenuine")) {
            binding.titleBar.setHeadBackgroundMode(2)
        } else {
            binding.titleBar.setHeadBackgroundMode(3)
        }
    }

    override fun initTitle() {
        binding.titleBar.setTitle("关于我们")
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(AboutActivity::class.java)
        }
    }
}
