package com.crystal.photo.cam.filter.app_real.activity

import android.content.Context
import android.os.Bundle
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import constant.GenderCode

/**
 * Keeps the AI results of this screen by type, gender and index, so an item chosen again shows
 * its result without a new request.
 */
abstract class RealTencentApiCacheActivity : BaseActivity() {
    private val imagePaths = HashMap<String, String>()
    private var gender = GenderCode.WOMAN_CODE.code

    override fun onCreate(savedInstanceState: Bundle?) {
        onPrepare()
        super.onCreate(savedInstanceState)
    }

    abstract fun onPrepare()

    fun cacheImagePath(type: Int, index: Int, path: String) {
        imagePaths["$type/$gender/$index"] = path
    }

    fun getCacheImagePath(type: Int, index: Int): String? = imagePaths["$type/$gender/$index"]

    fun getGender() = gender

    fun setGender(code: Int) {
        gender = code
    }

    fun getHostContext(): Context = this
}
