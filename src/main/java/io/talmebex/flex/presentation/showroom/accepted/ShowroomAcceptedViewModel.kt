package io.talmebex.flex.presentation.showroom.accepted

import io.talmebex.flex.base.BaseViewModel
import io.talmebex.flex.presentation.showroom.OfferResult

/**
 * The offer a newly accepted customer chose before sign-up, for fragment_showroom_accepted. Its
 * binding rebinds on a whole-object change only, so a new offer notifies field id 0.
 */
class ShowroomAcceptedViewModel : BaseViewModel() {

    var selectedOffer: OfferResult? = null
        set(value) {
            field = value
            notifyChange()
        }
}
