/*
 * Recomputes three to-dos from the current user: the picture path is blank, the driver licence
 * step is incomplete, and there are no payment sources. refresh updates the visibility flags and
 * the open and completed counts, then fires at most one callback. The callbacks default to no-ops,
 * so they need to be assigned before refresh runs.
 */
package app.home.todo

import androidx.databinding.Bindable
import app.auth.storage.AuthStorage
import app.domain.customer.GetAuthUseCase
import io.talmebex.flex.base.BaseViewModel
import profile.details.toInt

class TodoViewModel(val loadProfileInfoToLocalUseCase: GetAuthUseCase) : BaseViewModel() {

    @get:Bindable
    var identificationToDoVisible by bindable(true, 52)

    @get:Bindable
    var driverLicenceToDoVisible by bindable(true, 46)

    @get:Bindable
    var paymentInformationToDoVisible by bindable(true, 68)

    @get:Bindable
    var todoTasksCount by bindable(3, 90, 85)

    @get:Bindable
    var completedTasksCount by bindable(0, 27)

    var onAllTodoDone: () -> Unit = { }
    var onTodoCountChanged: () -> Unit = { }

    fun refresh() {
        val customer = AuthStorage.getCurrentUser()
        identificationToDoVisible = customer.picturePath.isBlank()
        driverLicenceToDoVisible = !customer.isDriverLicenseStepComplete
        paymentInformationToDoVisible = !customer.hasPaymentsSources

        // Compared after the recount; the initial value of 3 means the first refresh only reports
        // a change if some task is already done.
        val prevTodoTaskCount = todoTasksCount
        todoTasksCount = identificationToDoVisible.toInt() +
            driverLicenceToDoVisible.toInt() +
            paymentInformationToDoVisible.toInt()
        completedTasksCount = 3 - todoTasksCount

        // The first matching branch wins, so a count of 0 fires only onAllTodoDone, and does so on
        // every refresh.
        when {
            todoTasksCount == 0 -> onAllTodoDone()
            todoTasksCount != prevTodoTaskCount -> onTodoCountChanged()
        }
    }

}
