package api

import com.crystal.photo.cam.filter.app_real.model.CartoonData
import com.crystal.photo.cam.filter.app_real.model.CommonImage
import com.crystal.photo.cam.filter.app_real.model.FaceMergeResponse
import com.crystal.photo.cam.filter.app_real.model.PaintingResult
import com.crystal.photo.cam.filter.app_real.model.PaintingTask
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The server's AI image endpoints. Photos go up as base64 in a JSON body; images come back as
 * addresses on the server, fetched with [download].
 */
interface AiApi {

    /** Colour filter. Body: image (base64), r, g, b (0–255). */
    @POST("/ai/filter")
    suspend fun filter(@Body body: RequestBody): BaseResponse<CommonImage>

    /** Face merge with a template. Body: image_target (base64 photo), image_template (template URL). */
    @POST("/ai/face/merge")
    suspend fun mergeFace(@Body body: RequestBody): FaceMergeResponse

    /** The photo composed on a template background. Body: image (base64), template (template name or URL). */
    @POST("/ai/background")
    suspend fun background(@Body body: RequestBody): BaseResponse<CommonImage>

    /** Comic face. Body: image (base64). */
    @POST("/ai/cartoon")
    suspend fun cartoon(@Body body: RequestBody): BaseResponse<CartoonData>

    /** Starts an AI painting. Body: keyword, style. */
    @POST("/ai/painting/generate")
    suspend fun generatePainting(@Body body: RequestBody): BaseResponse<PaintingTask>

    /** State of an AI painting. Body: taskId. */
    @POST("/ai/painting/query")
    suspend fun queryPainting(@Body body: RequestBody): BaseResponse<PaintingResult>

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
