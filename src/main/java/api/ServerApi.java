package api;

import okhttp3.RequestBody;

import com.crystal.photo.cam.filter.common.api.base.BaseResponse;
import com.crystal.photo.cam.filter.common.model.BoughtOrderModel;
import com.crystal.photo.cam.filter.common.model.ConfigModel;
import com.crystal.photo.cam.filter.common.model.PayOrderInfo;
import com.crystal.photo.cam.filter.common.model.UserInfoModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 服务端接口
 */
public interface ServerApi {

    //查询配置信息
    @POST("/qionqi/app/config/queryConfig")
    Object queryConfig(@Body RequestBody request, Continuation<? super BaseResponse<ConfigModel>> continuation);

    //创建用户
    @POST("/qionqi/app/user/createUser")
    Object createUser(@Body RequestBody request, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    //支付下单
    @POST("/qionqi/app/pay/unifiedorder")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Object unifiedOrder(@Body RequestBody request, Continuation<? super BaseResponse<PayOrderInfo>> continuation);

    //紧急联系上报
    @POST("/qionqi/app/emergency/send")
    Object sendEmergency(@Body RequestBody request, Continuation<? super BaseResponse<?>> continuation);

    //查询账号订单
    @POST("/qionqi/app/pay/queryOrderListByAccount")
    Object queryOrderListByAccount(@Body RequestBody request, Continuation<? super BaseResponse<List<BoughtOrderModel>>> continuation);
}
