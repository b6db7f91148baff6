/*
 * Shows one bitmap full screen with a close button. launch places the bitmap in a Bundle as a
 * RealBitmapBinder, and initData casts the binder back to read it, which works only when both
 * sides run in one process.
 */
package com.crystal.photo.cam.filter.app_real.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealBigImageBinding
import com.crystal.photo.cam.filter.app_real.utils.RealBitmapBinder

class RealBigImageActivity : BaseActivity() {

    private val binding: ActivityRealBigImageBinding by lazy {
        ActivityRealBigImageBinding.inflate(
            layoutInflater
        ).apply { setContentView(root) }
    }

    private var bitmap: Bitmap? = null

    override fun initData() {
        val binder = intent.extras?.getBinder("imgBitmap")
        bitmap = (binder as RealBitmapBinder).bitmap
        binding.imageView.setImageBitmap(bitmap)
        binding.closeButton.setOnClickListener{
            finish()
        }
    }

    override fun onRetry() {
    }

    companion object {
        fun launch(bitmap: Bitmap) {
            val intent = Intent(Utils.getApp(), RealBigImageActivity::class.java)
            val bundle = Bundle()
            // Only a binder reference goes into the Bundle, not the bitmap's pixel data, so the
            // bitmap is not copied into the Intent.
            bundle.putBinder("imgBitmap",RealBitmapBinder(bitmap))
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

}
