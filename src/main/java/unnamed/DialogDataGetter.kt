/*
 * Returns one text field of the dialog view model's data each time it is invoked, picked by the
 * type code.
 */
package unnamed

import io.talmebex.flex.util.view.DialogViewModel

class DialogDataGetter(private val type: Int, private val dialogViewModel: DialogViewModel) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // A type code other than 0, 1 or 2 is not rejected at construction and throws
        // NullPointerException on every call.
        return when (type) {
            0 -> dialogViewModel.data.titleString
            1 -> dialogViewModel.data.messageString
            2 -> dialogViewModel.data.actionButtonTextString
            else -> throw NullPointerException()
        }
    }
}
