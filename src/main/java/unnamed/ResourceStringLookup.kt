/*
 * Resolves a string resource id through the dialog view model's activity; codes 0 to 2 act alike,
 * and others throw.
 */
package unnamed

import io.talmebex.flex.util.view.DialogViewModel

class ResourceStringLookup(private val type: Int, private val dialogViewModel: DialogViewModel) :
    Function1<Int, String> {
    override fun invoke(resId: Int): String {
        if (type !in 0..2) {
            throw NullPointerException()
        }
        return dialogViewModel.activity.getString(resId)
    }
}
