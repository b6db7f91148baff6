/*
 * A title bar view that inflates its layout into itself, caches the back button, title, status-bar
 * spacer and save text, and offers setters to restyle them. By default the back button finishes
 * the host activity, and setBackCallback replaces that listener. Each click handler disables its
 * view for one second to drop repeated taps. Background mode 3 gives the light style and any other
 * value gives the dark style.
 */
package com.crystal.photo.cam.filter.common.ui.base

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.crystal.photo.cam.filter.common.R

class RealTopTitleBar : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    )

    var llRoot: LinearLayout?= null
    var ivBack: ImageView?= null
    var tvTitle: TextView?= null
    var tvStatusBar: TextView? = null
    var tvSave: TextView ?= null

    init {
        // Inflating with this as the root attaches the layout's children directly, and it must run
        // before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_real_top_bar, this)

        llRoot = findViewById<LinearLayout?>(R.id.ll_root)
        ivBack = findViewById<ImageView>(R.id.iv_back)
        tvTitle = findViewById<TextView>(R.id.tv_title)
        tvStatusBar = findViewById<TextView>(R.id.status_bar)
        tvSave = findViewById<TextView>(R.id.tv_save)

        // Back button closes the host activity; clicks are blocked for one second afterwards
        ivBack?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                (context as Activity).finish()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }

    }

    fun setTitle(title: String){
        tvTitle?.text = title
    }

    fun setBackModel(backModel :Int?) {
        // Null counts as 0, which picks the black icon; any other value picks the white icon.
        val backModelInner = backModel ?: 0
        ivBack?.setImageResource(if (backModelInner == 0) R.mipmap.ic_common_black_back else R.mipmap.ic_whtie_back)
    }

    fun setHeadBackgroundMode(backgroundMode: Int?) {
        // Null falls back to 3 (light). For example, mode 1 gives a dark background, a white title
        // and, through setBackModel(1), the white back icon.
        val modeInner = backgroundMode ?: 3
        llRoot?.setBackgroundColor(
            context.resources.getColor(
                if (modeInner == 3) R.color.white else R.color.color_FF212121
            )
        )

        tvTitle?.setTextColor(
            context.resources.getColor(
                if (modeInner == 3) R.color.color_FF212121 else R.color.white
            )
        )

        setBackModel(if (modeInner == 3) 0 else 1)
    }

    // The activity is finished unless the callback reports that it handled the back click
    fun setBackCallback(activity: Activity, call: (() -> Boolean)?){
        ivBack?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                // The activity is finished when no callback is given or when the callback returns
                // false.
                if (call == null || !call.invoke()){
                    activity.finish()
                }
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
    }

    fun setSaveVisibility(visibility: Boolean?, ){
        tvSave?.visibility = if (visibility == true) VISIBLE else GONE
    }

    /**
     * Always shows the save text and replaces any earlier click listener.
     */
    fun setSaveAction(name: String?, click: (()-> Unit)){
        tvSave?.visibility = VISIBLE
        // A null or empty name keeps the text that is already shown.
        if (!name.isNullOrEmpty()){
            tvSave?.text = name
        }
        tvSave?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                click.invoke()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
    }

    /**
     * Only toggles the spacer's visibility.
     */
    fun setStatusBarHeight(isVisible: Boolean){
        tvStatusBar?.visibility = if (isVisible) VISIBLE else GONE
    }

    companion object
}
