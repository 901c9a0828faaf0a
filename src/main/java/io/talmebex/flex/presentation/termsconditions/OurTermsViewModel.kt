/*
 * Holds the state of a two-tab terms screen: data-bound flags for which tab is selected and
 * whether each document is checked, plus LiveData for the current tab and for navigation signals.
 * The tab starts on terms and conditions, matching the initial flag values.
 */
package io.talmebex.flex.presentation.termsconditions

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName

import io.talmebex.flex.base.BaseViewModel

class OurTermsViewModel : BaseViewModel() {
    /**
     * SerializedName gives Gson the same name as each constant.
     */
    enum class TermsConditionsTab {
        @SerializedName("TERMS_CONDITIONS_TAB")
        TERMS_CONDITIONS_TAB,
        @SerializedName("PRIVACY_STATEMENT_TAB")
        PRIVACY_STATEMENT_TAB
    }

    // Numeric arguments are ids from the generated data binding class
    @get:Bindable
    var termsConditionsTabClicked: Boolean by bindable(true, 87)

    @get:Bindable
    var privacyStatementTabClicked: Boolean by bindable(false, 75)

    /**
     * Unlike the tab flags, both checked flags also pass the id 9.
     */
    @get:Bindable
    var termsConditionsChecked: Boolean by bindable(false, 86, 9)

    @get:Bindable
    var privacyStatementChecked: Boolean by bindable(false, 74, 9)

    val tab: MutableLiveData<TermsConditionsTab> = MutableLiveData<TermsConditionsTab>()

    val navigationEvents: MutableLiveData<Unit> = MutableLiveData()

    init {
        tab.value = TermsConditionsTab.TERMS_CONDITIONS_TAB
    }
}
