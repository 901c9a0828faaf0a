/*
 * Lets the user edit an address: the back icon navigates up, and tapping the county input opens a
 * country picker whose chosen country name is stored in the view model's country.
 */
package io.talmebex.flex.presentation.profile.update.address

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ui.BaseActivity
import app.ui.binding.AbstractUpdateAddressBinding
import profile.details.showCountryPicker as pickCountry
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.lexus.com.minodex.R
import io.talmebex.flex.base.BaseVMFragment

class UpdateAddressFragment : BaseVMFragment<UpdateAddressViewModel, AbstractUpdateAddressBinding>() {
    override fun getLayoutId() = R.layout.fragment_update_address
    override fun getViewModelClass() = UpdateAddressViewModel::class
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseActivity = activity as? BaseActivity<*>
        baseActivity?.setContentMargin(binding.mHintView)

        binding.mBackIcon.setOnClickListener(DebouncedClickListener {
            findNavController().navigateUp()
        })

        binding.mCountyInput.setOnClickListener(DebouncedClickListener {
            showCountryPicker()
        })
    }

    private fun showCountryPicker() {
        // When the fragment is detached, activity is null and no picker opens. Only the picked
        // country's name, not the country object, is kept in the view model.
        activity?.pickCountry { country ->
            viewModel.country = country.name
        }
    }
}
