/*
 * Screen whose binding inflates lazily, setting the content view on first use; initView wires the
 * back and generate buttons. generate trims the keyword and stops when it is empty. Otherwise it
 * reads the label of the checked style button and writes both values to KeyValueStore before
 * starting the result screen.
 */
package com.crystal.photo.cam.filter.app_real.activity

import android.widget.RadioButton
import com.blankj.utilcode.util.ActivityUtils
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.databinding.ActivityRealAiPaintingBinding
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity
import util.Logger
import utils.KeyValueStore

/**
 * AI painting input: the user writes a keyword and picks a style; generating stores both (ai_painting_keyword,
 * ai_painting_style), where the result page reads them, and opens RealAiPaintingResultActivity.
 */
class RealAiPaintingActivity : BaseActivity() {

    private val binding by lazy {
        // The content view is set on the first access to binding, not in onCreate.
        ActivityRealAiPaintingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.generateButton.setOnClickListener { generate() }
    }

    private fun generate() {
        val keyword = binding.etKeyword.text.toString().trim()
        if (keyword.isEmpty()) {
            // An empty keyword only writes a log entry: nothing is shown on screen and nothing is
            // stored.
            Logger.e(getString(R.string.real_painting_keyword_empty))
            return
        }
        // With no button checked, the id is -1 and findViewById returns null, so the style is
        // stored as an empty string.
        val style = binding.rgStyle.findViewById<RadioButton>(binding.rgStyle.checkedRadioButtonId)
            ?.text?.toString().orEmpty()
        KeyValueStore.getInstance().putString("ai_painting_keyword", keyword)
        KeyValueStore.getInstance().putString("ai_painting_style", style)
        RealAiPaintingResultActivity.launch()
    }

    companion object {
        @JvmStatic
        fun launch() {
            ActivityUtils.startActivity(RealAiPaintingActivity::class.java)
        }
    }
}
