/*
 * Exposes a title, a description, action button text and action button visibility as properties
 * delegated to BaseViewModel's bindString and bindBoolean.
 */
package app.minodex.ui.viewmodel

import io.talmebex.flex.base.BaseViewModel

class PaymentViewModel : BaseViewModel(){

    var title: String by bindString(89)
    var description: String by bindString(37)
    var actionButtonText: String by bindString(1)
    var actionButtonVisible: Boolean by bindBoolean(2)
}
