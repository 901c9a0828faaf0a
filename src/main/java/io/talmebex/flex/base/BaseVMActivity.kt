/*
 * Activity base that resolves its view model through Koin from the class a subclass supplies. It
 * hands that view model to the layout's viewModel variable and turns the view model's dialog and
 * logout events into calls.
 */
package io.talmebex.flex.base

import app.minodex.lexus.com.minodex.BR
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseActivity
import app.minodex.ui.nav.EventObserver
import profile.details.showDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.KClass

abstract class BaseVMActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity<B>() {

    lateinit var viewModel: VM

    abstract fun getViewModelClass(): KClass<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the binding and the observers below touch it, since reading an unset
        // lateinit property throws.
        viewModel = getViewModel(clazz = getViewModelClass())

        binding.run {
            lifecycleOwner = this@BaseVMActivity
            setVariable(BR.viewModel, viewModel)
        }

        viewModel.actionShowDialog.observe(this, EventObserver {
            showDialog(it)
        })

        viewModel.actionLogout.observe(this, EventObserver {
            logout()
        })

    }

}
