package com.crystal.photo.cam.filter.common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import sdkconfig.SdkConfigBuilder

open class CommonApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        Utils.init(this)
    }

    /** Keeps the SDK config for the startup, which reads it once the app's screens start. */
    fun applySdkConfig(builder: SdkConfigBuilder) {
        sdkConfig = builder
    }

    companion object {
        private lateinit var context: Application
        var sdkConfig = SdkConfigBuilder()
            private set

        fun getContext(): Context = context
    }
}
