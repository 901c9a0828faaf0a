/*
 * Bottom sheet base that obtains its view model in onCreate, either its own or one shared with the
 * host activity. In onViewCreated it binds the view model to the layout and routes its keyboard,
 * dialog, analytics and logout events to the sheet. The observers are tied to the view lifecycle,
 * so they stop when the view is destroyed and are registered anew with each new view.
 */
package io.talmebex.flex.base

import app.minodex.lexus.com.minodex.BR
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.minodex.ui.nav.EventObserver
import profile.details.showDialog
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

abstract class BaseVMBottomSheetDialogFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseBottomSheetDialogFragment<B>() {

    lateinit var viewModel: VM
    /**
     * Read only inside initViewModel during onCreate, so a subclass must override it with its
     * value fixed by then; true picks the instance scoped to the host activity.
     */
    open var isSharedViewModel = false

    abstract fun getViewModelClass(): KClass<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = this@BaseVMBottomSheetDialogFragment
            setVariable(BR.viewModel, viewModel)
        }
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
        viewModel.actionLogout.observe(viewLifecycleOwner, EventObserver {
            logout()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which relies on viewModel already being set.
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
