@file:JvmName("ViewExtensionsKt")

package profile.details

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

// The app's shared extension and helper functions, written once; the code reaches them from Kotlin
// by import and from Java as profile.details.ViewExtensionsKt.

/** Picks [block] for a non-null receiver, else [orElse]. */
inline fun <T : Any, R> T?.letElse(block: (T) -> R, orElse: () -> R): R = if (this != null) block(this) else orElse()

fun orFalse(value: Boolean?): Boolean = value ?: false

fun Long.toDays(): Long = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(this)

/** Runs [success] with a Success's data or [failure] with a Failure's error. */
inline fun <T> app.minodex.ui.nav.Result<T>.foldResult(success: (T) -> Unit, failure: (Throwable) -> Unit) {
    when (this) {
        is app.minodex.ui.nav.Success<T> -> success(data)
        else -> failure((this as app.minodex.ui.nav.Failure).error)
    }
}

@Suppress("DEPRECATION")
fun Context.isConnected(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

fun isNetworkAvailable(context: Context): Boolean = context.isConnected()

/** Dark status bar icons when [isDark] is false, light ones otherwise. */
@Suppress("DEPRECATION")
fun Activity.setStatusBar(isDark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decor = window.decorView
        decor.systemUiVisibility = if (isDark) decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun View.setTopMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        layoutParams = it
    }
}

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@Suppress("DEPRECATION")
fun Activity.showSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
