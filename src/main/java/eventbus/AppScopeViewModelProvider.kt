/*
 * One store kept by this object serves the view models, so each request for the same class, such
 * as EventBusCore, returns one shared instance.
 */
package eventbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** View models that live as long as the app. */
object AppScopeViewModelProvider : ViewModelStoreOwner {
    private val store = ViewModelStore()

    override fun getViewModelStore() = store

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[clazz]
}
