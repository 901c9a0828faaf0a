@file:JvmName("ViewExtensionsKt")

package profile.details

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.auth.storage.AuthStorage
import app.minodex.ui.nav.DialogData
import app.minodex.ui.viewmodel.DebouncedClickListener
import app.minodex.ui.viewmodel.PaymentViewModel
import app.ui.binding.ErrorDialogBinding
import io.talmebex.flex.presentation.splash.SplashActivity
import io.talmebex.flex.util.view.createErrorDialogRunnable
import io.talmebex.flex.util.view.match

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

/** The app's copy of a picked or taken image, [name] in the cache folder. */
fun getImageFile(context: Context, name: String): java.io.File = java.io.File(context.cacheDir, name)

/** Copies the image at [uri] (a gallery pick) to [getImageFile] of [name]; a null uri copies nothing. */
fun copyImageToFile(context: Context, uri: android.net.Uri?, name: String): java.io.File {
    val file = getImageFile(context, name)
    if (uri != null) {
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }
    return file
}

/** The pop destination of a screen is its canonical class name, which the card screens compare. */
fun popDestinationOf(screenName: String?): String = screenName.orEmpty()

fun String?.toPopDestination(): String = popDestinationOf(this)

// ---- main shell, showroom, delivery, My Lexus, vehicle return ----

/** [foldResult] under the name most callers use. */
inline fun <T> app.minodex.ui.nav.Result<T>.handleResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    foldResult(onSuccess, onError)

/** [handleResult] with the result as first argument. */
@JvmName("handleResultOf")
inline fun <T> handleResult(result: app.minodex.ui.nav.Result<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
    result.handleResult(onSuccess, onError)

fun isValidEmail(email: String?): Boolean =
    !email.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** The offer id as the requests take it: trimmed, and empty when there is none. */
fun String?.parseOfferId(): String = this?.trim().orEmpty()

/** A server path as an image address: a relative path is taken from the server's base URL. */
fun String?.toImageUrl(): String =
    if (this.isNullOrBlank() || startsWith("http")) orEmpty()
    else app.auth.storage.AuthStorage.readString("key_base_url") + removePrefix("/")

fun Int?.orZero(): Int = this ?: 0

/** Whole amounts with the locale's grouping, e.g. 1500 gives "1,500". */
fun Int.getFormattedAmount(): String = java.text.NumberFormat.getIntegerInstance().format(this)

/** Thousands as "K", e.g. 1500 gives "1.5K"; smaller amounts stay as they are. */
fun Int.toNThousandsSuffix(): String =
    if (this >= 1000) java.text.DecimalFormat("#.#").format(this / 1000.0) + "K" else toString()

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** A debounced click that runs [action]. */
fun View.onClick(action: () -> Unit) = setOnClickListener(app.minodex.ui.viewmodel.DebouncedClickListener { action() })

fun setOnClickAction(view: View, action: Runnable) =
    view.setOnClickListener(app.minodex.ui.viewmodel.DebouncedClickListener(action = action))

fun View.setOnClick(action: Runnable) = setOnClickAction(this, action)

/** Fades the view in after [delay] ms. */
fun View.animateVisibleWithOffset(delay: Long, duration: Long) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setStartDelay(delay).setDuration(duration).start()
}

/** Fades the view out after [delay] ms, then takes it out of the layout. */
fun View.animateGoneWithOffset(delay: Long, duration: Long) {
    animate().cancel()
    animate().alpha(0f).setStartDelay(delay).setDuration(duration).withEndAction { visibility = View.GONE }.start()
}

/** Gives the view a fixed height. */
fun View.fixateLimitHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

/** Pages run right to left. */
fun androidx.viewpager2.widget.ViewPager2.invertViewPager2() {
    layoutDirection = View.LAYOUT_DIRECTION_RTL
}

/** Pages as cards with a gap between them. */
fun androidx.viewpager2.widget.ViewPager2.cardify() {
    setPageTransformer(androidx.viewpager2.widget.MarginPageTransformer(
        resources.getDimensionPixelSize(app.minodex.lexus.com.minodex.R.dimen.margin_18dp)))
}

/** The navigation animations every screen change uses. */
fun defaultNavOptions(): androidx.navigation.NavOptions = androidx.navigation.NavOptions.Builder()
    .setEnterAnim(app.minodex.lexus.com.minodex.R.anim.nav_default_enter_anim)
    .setExitAnim(app.minodex.lexus.com.minodex.R.anim.nav_default_exit_anim)
    .setPopEnterAnim(app.minodex.lexus.com.minodex.R.anim.nav_default_pop_enter_anim)
    .setPopExitAnim(app.minodex.lexus.com.minodex.R.anim.nav_default_pop_exit_anim)
    .build()

/** Tag of the nav host fragment of bottom tab [index]. */
fun tagFor(index: Int): String = "bottomNavigation#$index"

/** The nav host under [fragmentTag], created in [containerId] with graph [navGraphId] if absent. */
fun obtainNavHost(
    fragmentManager: androidx.fragment.app.FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): androidx.navigation.fragment.NavHostFragment {
    (fragmentManager.findFragmentByTag(fragmentTag) as? androidx.navigation.fragment.NavHostFragment)?.let { return it }
    val navHostFragment = androidx.navigation.fragment.NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
    return navHostFragment
}

/** Sets graph [graphId] with start [startDestination] on the nav host of bottom tab [index]. */
fun setNavGraph(graphId: Int, startDestination: Int, index: Int, fragmentManager: androidx.fragment.app.FragmentManager) {
    val navHostFragment = fragmentManager.findFragmentByTag(tagFor(index)) as? androidx.navigation.fragment.NavHostFragment ?: return
    val navController = navHostFragment.navController
    val graph = navController.navInflater.inflate(graphId)
    // A tab that already has this graph and start screen is left as it is.
    if (navController.graph.id == graph.id && navController.graph.startDestination == startDestination) return
    graph.startDestination = startDestination
    navController.graph = graph
}

/** Shows the country list; [onSelect] gets the picked country. */
fun Activity.showCountryPicker(onSelect: (com.mukesh.countrypicker.Country) -> Unit) {
    com.mukesh.countrypicker.CountryPicker.Builder().with(this)
        .listener { country -> onSelect(country) }
        .sortBy(com.mukesh.countrypicker.CountryPicker.SORT_BY_NAME)
        .build()
        .showDialog(this as androidx.fragment.app.FragmentActivity)
}

/** The dial code of the SIM's country, else of the device's country, e.g. "+31". */
fun getCountryDialCode(context: Context): String {
    val picker = com.mukesh.countrypicker.CountryPicker.Builder().with(context).build()
    return (picker.getCountryFromSIM() ?: picker.getCountryByISO(java.util.Locale.getDefault().country))?.dialCode.orEmpty()
}

/** The request's date; the caller has already formatted it. */
fun toRequestDate(date: String?): String = date.orEmpty()

/** Reads the server's date and date-time forms; null when absent or unreadable. */
fun parseDate(value: String?): java.util.Date? {
    if (value.isNullOrBlank()) return null
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
        try {
            return java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(value)
        } catch (e: java.text.ParseException) {
        } catch (e: IllegalArgumentException) {
        }
    }
    return null
}

fun String?.toDate(): java.util.Date? = parseDate(this)

fun toMillisOrZero(millis: Long?): Long = millis ?: 0L

/** e.g. "3 March". */
fun java.util.Date?.formatDate(): String =
    this?.let { java.text.SimpleDateFormat("d MMMM", java.util.Locale.getDefault()).format(it) }.orEmpty()

/** e.g. "3 March 2021". */
fun formatLongDate(date: java.util.Date?): String =
    date?.let { java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.getDefault()).format(it) }.orEmpty()

/** e.g. "03/03/2021". */
fun formatShortDate(date: java.util.Date?): String =
    date?.let { java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(it) }.orEmpty()

/** A card's last four digits as shown, e.g. "•••• 4242"; empty without a card. */
fun String?.toLastFourDigits(): String = if (isNullOrBlank()) "" else "•••• $this"

fun toIdString(id: String?): String = id.orEmpty()

/** Loads [imageUrl] into [imageView], showing [placeholderDrawable] until it arrives. */
fun loadImage(
    imageView: android.widget.ImageView,
    imageUrl: String?,
    skipCache: Boolean = false,
    placeholderDrawable: android.graphics.drawable.Drawable? = null
) = app.base.ui.ViewBindingAdaptersKt.loadImage(imageView, imageUrl, false, skipCache, placeholderDrawable)

/** Whether the app runs in Dutch, which picks the offers' Dutch texts. */
fun isNlLocale(): Boolean = java.util.Locale.getDefault().language == "nl"

fun Boolean?.nonNullBoolean(): Boolean = this ?: false

// ---- data layer: server calls, their results and the stored user ----

/** Empty for null; Java reaches it as ViewExtensionsKt.orEmpty. */
fun orEmpty(value: String?): String = value ?: ""

/**
 * Awaits a server call: its body as Success, else a Failure with the error; an HTTP error answer
 * becomes the domain exception its body names (see [toException]).
 */
suspend fun <T> kotlinx.coroutines.Deferred<T>.awaitResult(): app.minodex.ui.nav.Result<T> = try {
    app.minodex.ui.nav.Success(await())
} catch (e: retrofit2.HttpException) {
    val body = try {
        com.google.gson.Gson().fromJson(e.response()?.errorBody()?.string(), io.talmebex.flex.data.remote.model.ErrorsResponse::class.java)
    } catch (ignored: Exception) {
        null
    }
    app.minodex.ui.nav.Failure((body ?: io.talmebex.flex.data.remote.model.ErrorsResponse(message = e.message(), statusCode = e.code())).toException())
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    app.minodex.ui.nav.Failure(e)
}

/** A GraphQL answer: its data as Success, or its first error as the domain exception it names. */
fun <T> resultFromResponse(data: T, errors: List<io.talmebex.flex.data.remote.model.ErrorsResponse>?): app.minodex.ui.nav.Result<T> =
    errors?.firstOrNull()?.let { app.minodex.ui.nav.Failure<T>(it.toException()) } ?: app.minodex.ui.nav.Success(data)

/**
 * The exception the callers catch for a server error: the one its exception_type names. Anything
 * else is a DefaultHttpException, or AccessTokenExpiredException for a bare 401.
 */
fun io.talmebex.flex.data.remote.model.ErrorsResponse.toException(): Exception = when (exceptionType) {
    "UserNotExistException" -> io.talmebex.flex.domain.exceptions.UserNotExistException()
    "UserExistsException" -> io.talmebex.flex.domain.exceptions.UserExistsException()
    "UserNoAuthorizedException" -> io.talmebex.flex.domain.exceptions.UserNoAuthorizedException()
    "UnauthorizedException" -> io.talmebex.flex.domain.exceptions.UnauthorizedException()
    "AccessTokenExpiredException" -> io.talmebex.flex.domain.exceptions.AccessTokenExpiredException()
    "AccessTokenNotFoundException" -> io.talmebex.flex.domain.exceptions.AccessTokenNotFoundException()
    "AuthenticatorError" -> io.talmebex.flex.domain.exceptions.AuthenticatorError()
    "DuplicateEntityException" -> io.talmebex.flex.domain.exceptions.DuplicateEntityException()
    "ServiceError" -> io.talmebex.flex.domain.exceptions.ServiceError()
    "TooManySmsException" -> io.talmebex.flex.domain.exceptions.TooManySmsException()
    "MfaCodeSetFailException" -> io.talmebex.flex.domain.exceptions.MfaCodeSetFailException()
    "MfaSmsFailException" -> io.talmebex.flex.domain.exceptions.MfaSmsFailException()
    "MfaPhoneGetFailException" -> io.talmebex.flex.domain.exceptions.MfaPhoneGetFailException()
    "CreditCardNumberException" -> io.talmebex.flex.domain.exceptions.CreditCardNumberException()
    "CreditCardExpiryDateException" -> io.talmebex.flex.domain.exceptions.CreditCardExpiryDateException()
    "CreditCardCvvException" -> io.talmebex.flex.domain.exceptions.CreditCardCvvException()
    "CreditCardProcessingError" -> io.talmebex.flex.domain.exceptions.CreditCardProcessingError()
    "StripeDefaultException" -> io.talmebex.flex.domain.exceptions.StripeDefaultException(message.orEmpty())
    else -> if (statusCode == 401) io.talmebex.flex.domain.exceptions.AccessTokenExpiredException()
    else io.talmebex.flex.domain.exceptions.DefaultHttpException(message ?: code.orEmpty())
}

/** The oob_code that set_code answers with, which the next MFA login sends. */
fun requireOobCode(oobCode: String?): String = requireNotNull(oobCode) { "set_code answered without oob_code" }

/** The file's bytes as one base64 line, the form the picture and licence mutations send. */
fun toPart(file: java.io.File): String = android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)


/** Loads [url] into this view, cropped to a circle when [circle]; [skipCache] reloads it. */
fun android.widget.ImageView.loadImage(url: String?, circle: Boolean, skipCache: Boolean) =
    app.base.ui.ViewBindingAdaptersKt.loadImage(this, url, circle, skipCache, null)

/** Sets the given margins (pixels); a null one stays as it is. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right ?: it.rightMargin, bottom ?: it.bottomMargin)
        layoutParams = it
    }
}

fun android.widget.TextView.setBold(bold: Boolean) {
    typeface = android.graphics.Typeface.create(typeface, if (bold) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
}

/** Shows or hides the host's action bar (none in the app's NoActionBar themes). */
fun app.base.ui.BaseActivity<*>.handleActionBar(show: Boolean) {
    if (show) supportActionBar?.show() else supportActionBar?.hide()
}

/** Whether a view should be shown; the flag as it is. */
fun Boolean.shouldShow(): Boolean = this

/** An analytics event with optional properties; screens also import it as trackEvent, trackAssistance and logEvent. */
fun app.analytics.AnalyticsTracker.track(eventName: String, properties: Map<String, Any?>? = null) =
    track(eventName, com.segment.analytics.Properties().apply { properties?.let { putAll(it) } })

/** Glide cache key of an image url: the url itself, the key the offers repository preloads images under. */
fun String?.toCacheKey(): String = orEmpty()

// ---- log in, sign up, SMS code ----

/** [isValidEmail] on the text itself. */
@JvmName("isValidEmailText")
fun String?.isValidEmail(): Boolean = isValidEmail(this)

/** The character at [index]; null when the text is null or shorter. */
fun String?.charAtOrNull(index: Int): Char? = this?.getOrNull(index)

/** The picker's country named [this] (or with this ISO code); null when there is none. */
fun String?.toCountry(): com.mukesh.countrypicker.Country? {
    if (isNullOrBlank()) return null
    val countries = com.mukesh.countrypicker.CountryPicker.Builder().build().allCountries
    return countries.firstOrNull { it.name.equals(trim(), true) } ?: countries.firstOrNull { it.code.equals(trim(), true) }
}

/** The ISO code the server stores for a country, e.g. "NL"; empty without a country. */
fun com.mukesh.countrypicker.Country?.toCountryCode(): String = this?.code.orEmpty()

/** The name the picker shows for the server's country (an ISO code); the value itself when unknown. */
fun String?.toDisplayCountry(): String? = toCountry()?.name ?: this

/** 1 for true, 0 for false: how the to-do list counts its open tasks. */
fun Boolean.toInt(): Int = if (this) 1 else 0

/** Ends the session and starts the app again from the splash. */
fun Context.logout() {
    AuthStorage.clearSession()
    startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/** Shows [data] in the app's error dialog (dialog_error). */
fun Activity.showDialog(data: DialogData) {
    val binding = ErrorDialogBinding.inflate(layoutInflater)
    binding.setData(PaymentViewModel().apply(match(this, data)))
    binding.executePendingBindings()
    val dialog = AlertDialog.Builder(this).setView(binding.root).create()
    binding.messageText.setOnClickListener(DebouncedClickListener(action = createErrorDialogRunnable(data.actionButtonListener, data.dismissOnClick, dialog)))
    binding.iconView.setOnClickListener(DebouncedClickListener(action = createErrorDialogRunnable(data.closeButtonListener, true, dialog)))
    dialog.show()
}

/** The year of [date], e.g. "2021"; null without a date. */
fun formatYear(date: java.util.Date?): String? =
    date?.let { java.text.SimpleDateFormat("yyyy", java.util.Locale.getDefault()).format(it) }
