package io.talmebex.flex.util.view

import android.app.Activity
import app.minodex.ui.nav.DialogData

/** What [match]'s text lambdas capture: the activity that resolves resource ids and the dialog's data. */
class DialogViewModel(val activity: Activity, val data: DialogData)
