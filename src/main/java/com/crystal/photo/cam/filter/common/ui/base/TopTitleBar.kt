/*
 * A reusable header view that inflates layout_top_bar into itself and caches its root row, back
 * icon, title, status-bar spacer and save label. Setters on it toggle visibility, set text and
 * switch between a light and a dark color scheme. By default the back icon finishes the host
 * activity, and setBackInterceptor swaps in a listener that lets a callback stop that finish.
 * Every click listener here disables its view on click and posts a Runnable that re-enables it one
 * second later, to block repeated taps during that second.
 */
package com.crystal.photo.cam.filter.common.ui.base

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.crystal.photo.cam.filter.common.R

class TopTitleBar: FrameLayout {
    companion object {

    }


    var llRoot: LinearLayout? = null
    var ivBack: ImageView? = null
    var tvTitle: TextView? = null
    var tvStatusBar: TextView? = null
    var tvSave: TextView? = null

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * With no primary constructor, this block runs in each secondary constructor after its super
     * call, so all three constructors inflate and bind the views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this)
        llRoot = findViewById(R.id.ll_root)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tvStatusBar = findViewById(R.id.status_bar)
        tvSave = findViewById(R.id.tv_save)

        // A view holds one click listener, so setBackInterceptor replaces this default action.
        ivBack?.setOnClickListener(
            FinishActivityClickListener(
                ivBack!!,
                this
            )
        )

    }

    fun setTitle(title: String) {
        tvTitle?.text = title
    }

    /**
     * Only shows or hides the spacer; its height comes from the layout.
     */
    fun setStatusBarHeight(show: Boolean) {
        tvStatusBar?.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Null counts as false and hides the label.
     */
    fun setSaveVisibility(show :Boolean?){
        tvSave?.visibility = if(show == true) VISIBLE else GONE
    }

    // Mode 3 is the light header; any other mode is dark.
    fun setHeadBackgroundMode(mode: Int? = null) {
        // For example, mode 5 gives a dark root, a white title and setBackModel(1), which is the
        // white back icon.
        val realMode = mode ?: 3
        llRoot?.setBackgroundColor(resources.getColor(if (realMode == 3) R.color.white else R.color.color_FF212121))
        tvTitle?.setTextColor(resources.getColor(if (realMode == 3) R.color.color_FF212121 else R.color.white))
        setBackModel(if (realMode == 3) 0 else 1)
    }

    fun setSaveButton(buttonText: String? = null, saveClickAction: () -> Unit) {
        tvSave?.visibility = View.VISIBLE
        // Null or empty text keeps the label text the layout already has.
        if (!buttonText.isNullOrEmpty()) {
            tvSave?.text = buttonText
        }
        // Each call replaces the previous save listener.
        tvSave?.setOnClickListener(SaveClickListener(tvSave!!, saveClickAction))
    }

    // 0 (or null) shows the black back icon, anything else the white one.
    fun setBackModel(backModel: Int?) {
        ivBack?.setImageResource(if ((backModel ?: 0) == 0) R.mipmap.ic_common_black_back else R.mipmap.ic_whtie_back)
    }

    fun setBackVisible(show: Boolean?) {
        ivBack?.visibility = if (show == true) VISIBLE else GONE
    }

    fun setBackInterceptor(activity: Activity,intercept:(()->Boolean)?) {
        ivBack?.setOnClickListener(
            ConditionalBackClickListener(
                ivBack!!,
                intercept,activity
            )
        )
    }

    class FinishActivityClickListener(private val view: View,private val root: TopTitleBar) : OnClickListener {
        override fun onClick(v: View) {
            // The view's context must be the Activity itself, or this cast fails.
            view.isClickable = false
            (root.context as Activity).finish()
            view.postDelayed(ReenableClickRunnable(view), 1000)
        }
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class SaveClickListener(private val view: View, private val saveClickAction: () -> Unit) : OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            saveClickAction.invoke()
            view.postDelayed(ReenableClickRunnable(view), 1000)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class ConditionalBackClickListener(private val view: View?,private val intercept:(()->Boolean)?,private val activity:Activity) : OnClickListener {
        override fun onClick(v: View) {
            view?.isClickable = false
            // Finishes when no interceptor is set or it returns false; true means the callback
            // handled back and the activity stays open.
            if(intercept == null||!intercept.invoke()){
                activity.finish()
            }
            // The re-enable is posted whether or not the activity finished.
            view?.postDelayed(ReenableClickRunnable(view), 1000)
        }
        class ReenableClickRunnable(private val view: View?) : Runnable {
            override fun run() {
                view?.isClickable = true
            }
        }
    }

}
