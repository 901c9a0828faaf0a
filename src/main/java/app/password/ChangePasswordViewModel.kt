/*
 * Holds the current, new and retyped password fields of a form as bindable strings.
 */
package app.password

import app.minodex.lexus.com.minodex.BR
import io.talmebex.flex.base.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {

    var currentPassword by bindString(BR.currentPassword)
    var newPassword by bindString(BR.newPassword)
    var reTypePassword by bindString(BR.reTypePassword)

}
