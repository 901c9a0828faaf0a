/*
 * Fragment base that, like the bottom sheet base, gets its own or an activity-shared view model in
 * onCreate. In onViewCreated it wires that view model to the layout and to keyboard, dialog,
 * analytics, progress and logout handling. Small helpers forward keyboard and connectivity calls
 * to the host activity and skip the call when no activity is attached.
 */
package io.talmebex.flex.base

import app.minodex.lexus.com.minodex.BR
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.ui.BaseActivity
import app.minodex.ui.nav.EventObserver
import profile.details.hideKeyboard
import profile.details.isConnected
import profile.details.orFalse
import profile.details.showDialog
import profile.details.showKeyboard
import profile.details.showSoftKeyboard
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

abstract class BaseVMFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseFragment<B>() {

    lateinit var viewModel: VM
    /**
     * Checked once in initViewModel; true makes getSharedViewModel return the instance scoped to
     * the host activity, so sibling fragments using it see the same state.
     */
    open var isSharedViewModel = false

    abstract fun getViewModelClass(): KClass<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
        }
        // These use EventObserver, so an already handled event is not delivered again
        // when the view is recreated.
        viewModel.showKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            showKeyboard()
        })
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
        })
        viewModel.actionShowDialog.observe(viewLifecycleOwner, EventObserver {
            activity?.showDialog(it)
        })
        viewModel.addFirebaseUser.observe(viewLifecycleOwner, EventObserver { userId: String ->
            FirebaseAnalytics.getInstance(requireContext()).setUserId(userId)
        })

        // A plain Observer rather than EventObserver, so the latest progress state is applied
        // again whenever a new view starts observing; hosts that are not a BaseActivity ignore it.
        viewModel.isShowProgress.observe(viewLifecycleOwner, Observer<Boolean> { isProgressVisible ->
            (activity as? BaseActivity<*>)?.showOrHideProgress(isProgressVisible)
        })

        viewModel.actionLogout.observe(viewLifecycleOwner, EventObserver {
            logout()
        })

    }

    fun showKeyboard(view: View) {
        activity?.showKeyboard(view)
    }

    fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    fun showKeyboard() {
        activity?.showSoftKeyboard()
    }

    /**
     * activity?.isConnected() is null while the fragment is detached, and that null is what
     * orFalse receives.
     */
    fun isNetworkAvailable() = orFalse(activity?.isConnected())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets viewModel before onViewCreated binds and observes it.
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun initViewModel() {
        @Suppress("UNCHECKED_CAST")
        viewModel = if (isSharedViewModel) getSharedViewModel(clazz = getViewModelClass()) else getViewModel(clazz = getViewModelClass())
    }

}
