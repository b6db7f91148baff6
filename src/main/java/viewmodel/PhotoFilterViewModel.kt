/*
 * Chooses between two server calls by whether the filter model has a template URL, builds a JSON
 * body with the base64 photo, downloads the returned image into the cache and posts a result
 * holding the local path. Both paths run in viewModelScope through BaseRepository.call and route
 * failures through AiImageFiles.showError. The face-merge answer has its own shape (error_code,
 * error_msg, result), so it is wrapped in a BaseResponse for the repository; the colour answer
 * already is one. The class is open so a screen's view model can reuse it unchanged.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crystal.photo.cam.filter.app_real.model.FaceMergeResponse
import com.crystal.photo.cam.filter.app_real.model.FilterImage
import com.crystal.photo.cam.filter.app_real.model.MergeImage
import com.crystal.photo.cam.filter.app_real.model.RealPhotoFilterModel
import com.crystal.photo.cam.filter.common.api.base.BaseRepository
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.api.base.Result
import kotlinx.coroutines.launch

/**
 * Applies a filter item to the photo on the server: an item with a template (httpImgUrl) merges
 * the face into it (faceResult), an item without one applies its colour (filterResult). Every
 * posted image is a local file in the cache dir; failures post their message to errorMessage.
 */
open class PhotoFilterViewModel : ViewModel() {
    val filterResult = MutableLiveData<FilterImage>()
    val faceResult = MutableLiveData<FaceMergeResponse>()
    val swapResult = MutableLiveData<FaceMergeResponse>()
    val errorMessage = MutableLiveData<String>()

    private val repository = BaseRepository()

    /**
     * An empty httpImgUrl means a colour filter; a non-empty one is sent as the template as it is,
     * without downloading it first.
     */
    open fun loadFilterData(path: String, model: RealPhotoFilterModel) {
        if (model.httpImgUrl.isNotEmpty()) {
            mergeFace(path, model.httpImgUrl)
        } else {
            applyColour(path, model)
        }
    }

    private fun mergeFace(path: String, templateUrl: String) {
        viewModelScope.launch {
            val result = repository.call {
                val body = AiImageFiles.body(
                    mapOf("image_target" to AiImageFiles.encode(path), "image_template" to templateUrl)
                )
                val response = AiImageFiles.api().mergeFace(body)
                // Success is judged by error_code 0; the merged image URL is replaced by its local
                // copy, and the wrapper gets code 0, an empty message and true.
                if (response.error_code == 0) {
                    val local = AiImageFiles.saveToCache(response.result.merge_image)
                    BaseResponse(0, "", response.copy(result = MergeImage(local)), true)
                } else {
                    // A failed merge keeps the server's error code; a null error_msg becomes an
                    // empty message.
                    BaseResponse(response.error_code, response.error_msg.orEmpty(), response, false)
                }
            }
            when (result) {
                is Result.Success -> faceResult.value = result.data
                is Result.Error -> AiImageFiles.showError(errorMessage, result.exception)
            }
        }
    }

    private fun applyColour(path: String, model: RealPhotoFilterModel) {
        val rgb = model.rgbModel
        // A model with neither a template nor rgbModel fails at once on the calling thread, and no
        // request is made.
        if (rgb == null) {
            errorMessage.value = "该滤镜没有可用的效果"
            return
        }
        viewModelScope.launch {
            val result = repository.call {
                // The r, g and b values go into the body as separate fields next to the image.
                val body = AiImageFiles.body(
                    mapOf("image" to AiImageFiles.encode(path), "r" to rgb.r, "g" to rgb.g, "b" to rgb.b)
                )
                val response = AiImageFiles.api().filter(body)
                if (response.code == 0) {
                    // Only image is replaced with the local path; the other fields of data are
                    // kept by copy.
                    response.copy(data = response.data.copy(image = AiImageFiles.saveToCache(response.data.image)))
                } else {
                    response
                }
            }
            // The posted FilterImage is built from the local path alone.
            when (result) {
                is Result.Success -> filterResult.value = FilterImage(result.data.image)
                is Result.Error -> AiImageFiles.showError(errorMessage, result.exception)
            }
        }
    }
}
