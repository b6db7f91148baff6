package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crystal.photo.cam.filter.app_real.model.PaintingResult
import com.crystal.photo.cam.filter.common.api.base.BaseRepository
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import com.crystal.photo.cam.filter.common.api.base.Result
import kotlinx.coroutines.launch

/**
 * AI painting: generate starts a task on the server and posts its estimated time (the result
 * screen then starts its timer); every timer tick (updateRemaining) asks the server for the
 * task's state and posts it to queryResult (status 0 while running, the image URLs when done).
 * Failures post their message to the error LiveData.
 */
class RealAIPaintingViewModel : ViewModel() {
    private val errorText = MutableLiveData<String>()
    private val remainingTime = MutableLiveData<Int>()
    private val queryResult = MutableLiveData<BaseResponse<PaintingResult>>()

    private val repository = BaseRepository()

    /** The task being polled; null before the first generation has been accepted. */
    private var taskId: String? = null

    /** True while a state query is on its way, so slow answers do not pile up. */
    private var querying = false

    fun getErrorMessage(): LiveData<String> = errorText

    fun getRemainingTime(): LiveData<Int> = remainingTime

    fun getQueryResult(): LiveData<BaseResponse<PaintingResult>> = queryResult

    fun generate(keyword: String, style: String) {
        taskId = null
        viewModelScope.launch {
            val result = repository.call {
                AiImageFiles.api().generatePainting(AiImageFiles.body(mapOf("keyword" to keyword, "style" to style)))
            }
            when (result) {
                is Result.Success -> {
                    taskId = result.data.taskId
                    remainingTime.value = result.data.remaining
                }
                is Result.Error -> AiImageFiles.showError(errorText, result.exception)
            }
        }
    }

    /** Called on each tick of the result screen's timer with the time it was given. */
    fun updateRemaining(remaining: Int) {
        val task = taskId ?: return
        if (querying) return
        querying = true
        viewModelScope.launch {
            // The whole answer is posted, so it is also the data of the mapped result.
            val result = repository.call {
                AiImageFiles.api().queryPainting(AiImageFiles.body(mapOf("taskId" to task)))
                    .let { BaseResponse(it.code, it.msg, it, it.succ) }
            }
            querying = false
            // A regeneration replaced the task meanwhile: this answer is stale.
            if (task != taskId) return@launch
            when (result) {
                is Result.Success -> queryResult.value = result.data
                is Result.Error -> AiImageFiles.showError(errorText, result.exception)
            }
        }
    }
}
