package api;

import OFadMJ5w.GYtXs;

import com.crystal.photo.cam.filter.common.api.base.BaseResponse;
import com.crystal.photo.cam.filter.common.model.BoughtOrderModel;
import com.crystal.photo.cam.filter.common.model.ConfigModel;
import com.crystal.photo.cam.filter.common.model.PayOrderInfo;
import com.crystal.photo.cam.filter.common.model.UserInfoModel;

import d0.Continuation;

import java.util.List;

import yKL.Body;
import yKL.Headers;
import yKL.wP9M;

/**
 * 服务端接口
 */
public interface ServerApi {

    //查询配置信息
    @wP9M("/qionqi/app/config/queryConfig")
    Object queryConfig(@Body GYtXs request, Continuation<? super BaseResponse<ConfigModel>> continuation);

    //创建用户
    @wP9M("/qionqi/app/user/createUser")
    Object createUser(@Body GYtXs request, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    //支付下单
    @wP9M("/qionqi/app/pay/unifiedorder")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Object unifiedOrder(@Body GYtXs request, Continuation<? super BaseResponse<PayOrderInfo>> continuation);

    //紧急联系上报
    @wP9M("/qionqi/app/emergency/send")
    Object sendEmergency(@Body GYtXs request, Continuation<? super BaseResponse<?>> continuation);

    //查询账号订单
    @wP9M("/qionqi/app/pay/queryOrderListByAccount")
    Object queryOrderListByAccount(@Body GYtXs request, Continuation<? super BaseResponse<List<BoughtOrderModel>>> continuation);
}
