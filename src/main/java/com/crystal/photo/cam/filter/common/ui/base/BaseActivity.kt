package com.crystal.photo.cam.filter.common.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.crystal.photo.cam.filter.common.R
import utils.StatusBarUtil

/**
 * Screens fill in the hooks, called in order from onCreate: initView, initTitle, initData, loadPage.
 * showLoading and hideLoading may be called from any thread (a web page's bridge calls them on its own).
 */
abstract class BaseActivity : AppCompatActivity() {
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initTitle()
        initData()
        loadPage()
    }

    open fun initView() {}

    open fun initTitle() {}

    open fun initData() {}

    /** Loads the page's content; a page with nothing of its own to load tries its retry. */
    open fun loadPage() = onRetry()

    open fun onRetry() {}

    fun initStatusBar() = StatusBarUtil.setLightMode(this, true)

    fun showLoading() = runOnUiThread {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun hideLoading() = runOnUiThread {
        loadingDialog?.dismiss()
    }
}
