package com.crystal.photo.cam.filter.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports the direction of each vertical scroll step: towards the end of the content
 * (scroll position growing) is [OnScrollCallBack.onScrollDown], back towards the top is [OnScrollCallBack.onScrollUp].
 */
class SelfNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OnScrollCallBack {
        fun onScrollUp()
        fun onScrollDown()
    }

    private var onScrollCallBack: OnScrollCallBack? = null

    fun setOnScrollCallBack(callBack: OnScrollCallBack) {
        onScrollCallBack = callBack
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        when {
            t > oldt -> onScrollCallBack?.onScrollDown()
            t < oldt -> onScrollCallBack?.onScrollUp()
        }
    }
}
