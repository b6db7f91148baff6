/*
 * Fragment base whose onViewCreated runs initViews, initListeners and updateMargins in that order.
 * onResume runs onLazyLoad once per fragment instance, guarded by the loaded flag. showLoading and
 * dismissLoading pass the loading indicator to the host when it is a BaseActivity, and do nothing
 * under any other host.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.crystal.photo.cam.filter.common.ui.base.BaseActivity

/**
 * Tabs fill in the hooks: initViews, initListeners and updateMargins once the view exists,
 * onLazyLoad on the first resume.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    /**
     * Not reset when the view is destroyed and recreated, so onLazyLoad does not run again for
     * this instance.
     */
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        updateMargins()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    open fun initViews() {}

    open fun initListeners() {}

    open fun updateMargins() {}

    open fun onLazyLoad() {}

    fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    fun dismissLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
