/*
 * ViewModel base. request runs a suspend call while the screen watches three LiveData: the
 * per-call result, loadingLiveData and errorLiveData.
 */
package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crystal.photo.cam.filter.common.api.base.BaseResponse
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()

    /** Runs the call in viewModelScope and posts its whole response; a failure goes to errorLiveData. */
    fun <R : BaseResponse<*>> request(block: suspend () -> R, liveData: MutableLiveData<R>, showLoading: Boolean) {
        viewModelScope.launch {
            // Set through value rather than postValue because viewModelScope dispatches on the
            // main thread.
            if (showLoading) loadingLiveData.value = true
            try {
                liveData.value = block()
            } catch (e: Exception) {
                errorLiveData.value = e.message ?: e.toString()
            }
            // Reached after a result and after a caught exception alike, so a shown spinner is
            // hidden in both cases.
            if (showLoading) loadingLiveData.value = false
        }
    }
}
