/*
 * Picks one server operation by entry type, sends the photo as base64 in a JSON body, copies the
 * returned image URL into a cache file and posts a model holding that local path. Each operation
 * runs in viewModelScope through BaseRepository.call, and its Result is split into the success
 * LiveData or error. The screen observes these fields, so it only ever decodes local files. An
 * error is set only when the exception carries a non-empty message.
 */
package viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crystal.photo.cam.filter.app_real.activity.ENTER_CARTOON_FACE
import com.crystal.photo.cam.filter.app_real.activity.ENTER_TEMPLATE
import com.crystal.photo.cam.filter.app_real.model.CartoonData
import com.crystal.photo.cam.filter.app_real.model.CommonImage
import com.crystal.photo.cam.filter.common.api.base.BaseRepository
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.api.base.Result
import kotlinx.coroutines.launch

/**
 * Generates the image of RealPhotoGeneratingActivity on the server: ENTER_TEMPLATE composes the
 * photo on a template background (commonImage), ENTER_CARTOON_FACE draws it as a comic face
 * (cartoonResult). The
 * posted images are local files in the cache dir; failures post their message to error.
 */
class GeneratingViewModel : ViewModel() {
    /**
     * Set directly, with no request, for an unsupported type; set through AiImageFiles.showError
     * for a failed request, which skips empty messages.
     */
    val error = MutableLiveData<String>()
    /**
     * The CommonImage holds the local cache path of the composed image, not the server URL.
     */
    val commonImage = MutableLiveData<CommonImage>()
    val cartoonResult = MutableLiveData<CartoonData>()
    val resultBitmap = MutableLiveData<Bitmap>()

    private val repository = BaseRepository()

    /**
     * A null templateUrl still starts the template request, with an empty template field;
     * ENTER_CARTOON_FACE ignores templateUrl entirely.
     */
    fun generate(path: String, type: Int, templateUrl: String?) {
        when (type) {
            ENTER_TEMPLATE -> composeOnTemplate(path, templateUrl.orEmpty())
            ENTER_CARTOON_FACE -> drawComicFace(path)
            else -> error.value = "不支持的生成类型：$type"
        }
    }

    private fun composeOnTemplate(path: String, template: String) {
        viewModelScope.launch {
            val result = repository.call {
                // Encoding reads the whole file on Dispatchers.IO before the request is sent.
                val body = AiImageFiles.body(mapOf("image" to AiImageFiles.encode(path), "template" to template))
                val response = AiImageFiles.api().background(body)
                // Only on code 0 is the image downloaded; copy keeps the response's code and
                // message and swaps data for the local path. Any other code is returned unchanged.
                if (response.code == 0) {
                    response.copy(data = CommonImage(AiImageFiles.saveToCache(response.data.image)))
                } else {
                    response
                }
            }
            // Back on viewModelScope's main dispatcher here, so value is set directly.
            when (result) {
                is Result.Success -> commonImage.value = result.data
                is Result.Error -> AiImageFiles.showError(error, result.exception)
            }
        }
    }

    private fun drawComicFace(path: String) {
        viewModelScope.launch {
            val result = repository.call {
                val body = AiImageFiles.body(mapOf("image" to AiImageFiles.encode(path)))
                val response = AiImageFiles.api().cartoon(body)
                // Read null-safely, so an answer without data reaches the checks below instead of
                // throwing.
                val url = response.data?.image
                // Order matters: a server error code is passed on first, and only a code 0 answer
                // with a null or empty URL is replaced by a failed response with code -1, so an
                // empty URL is never downloaded.
                when {
                    response.code != 0 -> response
                    url.isNullOrEmpty() -> BaseResponse(-1, "漫画脸生成失败", response.data, false)
                    else -> response.copy(data = CartoonData(AiImageFiles.saveToCache(url)))
                }
            }
            when (result) {
                is Result.Success -> cartoonResult.value = result.data
                is Result.Error -> AiImageFiles.showError(error, result.exception)
            }
        }
    }
}
