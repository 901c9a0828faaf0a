/*
 * Inflates two layouts through DataBindingUtil and checks that bound view models reach the views,
 * and for the address layout that typed text also flows back into the view model. Each test binds
 * with setVariable(BR.viewModel, …), so the generated binding picks the variable by its BR id
 * rather than a typed setter.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.minodex.lexus.com.minodex.BR
import app.minodex.lexus.com.minodex.R
import app.minodex.ui.viewmodel.PaymentViewModel
import io.talmebex.flex.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data-binding layer as the screens use it: DataBindingUtil -> LayoutBinderMapper -> binding class. */
@RunWith(RobolectricTestRunner::class)
class BindingRuntimeTest : AppTest() {
    /**
     * A new inflater on each access, over the application wrapped in AppTheme, so layouts inflate
     * with the app's theme.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun viewModelChangeRebindsTheLayout() {
        val binding: ErrorDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, null, false)
        val viewModel = PaymentViewModel()
        binding.setVariable(BR.viewModel, viewModel)
        // The title is set after binding, so the assertion shows the binding observes later
        // changes rather than reading the value only once.
        viewModel.title = "No connection"
        assertEquals("No connection", binding.buttonText.text.toString()) // slot 1, the title
    }

    @Test
    fun includedMergeLayoutBindsBothWays() {
        val binding: ListItemBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_home_address, null, false)
        // This PaymentViewModel comes from Koin's global container, set up when the app started,
        // unlike the one the first test builds directly.
        val viewModel = GlobalContext.get().get<app.presentation.signup.PaymentViewModel>()
        binding.setVariable(BR.viewModel, viewModel)
        // Text typed into the included layout must reach the view model (view to model); the city
        // change below must then reach its field (model to view).
        binding.includedLayout.line1Input.setText("1 Main Street")
        assertEquals("1 Main Street", viewModel.addressLine1Home)
        viewModel.cityHome = "Ghent"
        assertEquals("Ghent", binding.includedLayout.cityInput.text.toString())
    }
}
