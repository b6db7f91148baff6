package com.crystal.photo.cam.filter.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.crystal.photo.cam.filter.app_real.activity.RealMainActivity

/**
 * The launcher: opens the main screen. Reopened from the background (`launch_type` 2), it only
 * closes again, back to the screen the user left.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getIntExtra("launch_type", 1) != 2) {
            RealMainActivity.openMainActivity()
        }
        finish()
    }
}
