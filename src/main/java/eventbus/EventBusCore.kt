package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App-wide events by key. A sticky observer also gets the last event posted before it started.
 * An event that arrives while its observer's owner is below minState waits until the owner is back there.
 */
class EventBusCore : ViewModel() {
    private val events = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEvents = HashMap<String, MutableSharedFlow<Any>>()

    private fun flow(key: String, sticky: Boolean) = (if (sticky) stickyEvents else events)
        .getOrPut(key) { MutableSharedFlow(if (sticky) 1 else 0, Int.MAX_VALUE) }

    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(
        owner: LifecycleOwner,
        key: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        flow(key, sticky).collect { owner.lifecycle.withStateAtLeast(minState) { onReceived(it as T) } }
    }

    fun postEvent(key: String, value: Any, delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            flow(key, false).emit(value)
            flow(key, true).emit(value)
        }
    }

    fun removeEvent(key: String) {
        events.remove(key)
        stickyEvents.remove(key)
    }
}
