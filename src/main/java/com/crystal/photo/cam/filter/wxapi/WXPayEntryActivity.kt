/*
 * WeChat starts this screen with a pay result. The WeChat API built in onCreate reads each
 * incoming intent and calls onResp, which posts the error code and closes the screen. An intent
 * the API cannot handle closes the screen at once.
 */
package com.crystal.photo.cam.filter.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.crystal.photo.cam.filter.common.model.PayResultEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import util.EnvironmentConfig

/** WeChat opens this with the pay result; it is passed on as a [PayResultEvent] and the screen closes. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, EnvironmentConfig.current().wxAppId)
        // A false result means there is nothing here for the handler and no callback will come, so
        // the screen closes itself.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent on the newest intent, so the same screen can read a second result.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        val event = PayResultEvent(resp.errCode)
        // Posted under the event class's name with no delay, so observers of that key get it,
        // sticky ones included.
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .postEvent(PayResultEvent::class.java.name, event, 0L)
        finish()
    }
}
