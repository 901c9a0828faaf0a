/*
 * Converts remote and auth results into domain entities and provides small helpers for HTTP,
 * parsing, analytics and camera size selection. toCredentialsEntity and toUserInfoEntity fill
 * every absent value with an empty string, zero, false, the current time or an empty collection,
 * so callers get non-null fields. The HTTP helpers cover Basic auth headers, body rules by method,
 * reading a response stream, and the path plus query of a URL. Filter, PredicateFilter,
 * ChainFilter and FirstNonEmptyFilter combine into a size selector: predicates keep matching
 * sizes, a chain narrows them step by step, and FirstNonEmptyFilter tries alternatives in turn.
 */
package app.util.mapping

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.result.Credentials
import okhttp3.HttpUrl
import profile.details.nonNullBoolean as booleanOrFalse
import profile.details.formatYear
import profile.details.toMillisOrZero as longOrZero
import profile.details.toDate as parseDate
import profile.details.toDate as parseTimestamp
import profile.details.orEmpty as stringOrEmpty
import io.talmebex.flex.util.suspendCall
import app.analytics.AnalyticsTracker
import offers.dao.ShowroomOffersDao as OffersDao
import app.offer.db.OfferDbEntity
import io.talmebex.flex.data.remote.model.Address
import io.talmebex.flex.data.remote.model.UserInfoBean
import io.talmebex.flex.data.remote.model.contract.Contract
import io.talmebex.flex.domain.model.CredentialsEntity
import io.talmebex.flex.domain.model.CustomerStatus
import io.talmebex.flex.domain.model.UserInfoEntity
import io.talmebex.flex.domain.model.UserInfoEntityKt.toCustomerStatus
import io.talmebex.flex.presentation.mylexus.ContractResult
import io.talmebex.flex.presentation.showroom.OfferResult
import app.data.remote.api.AuthRepository
import app.base.ui.GlideRequestManager
import com.otaliastudios.cameraview.size.Size
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.util.Date
import com.segment.analytics.Properties as e0
import okio.ByteString

@Suppress("NOTHING_TO_INLINE", "unused")
object AppUtils {

    /**
     * Joins the pair as "user:password", encodes it as ISO-8859-1 and Base64-encodes the bytes;
     * for "a" and "b" this gives "Basic YTpi". Every JVM ships ISO-8859-1, so the catch turns an
     * impossible case into an AssertionError.
     */
    fun basicAuthHeader(username: String, password: String): String =
        try {
            val header = username + ":" + password
            val headerBytes = ByteString.of(*header.toByteArray(charset("ISO-8859-1")))
            "Basic " + headerBytes.base64()
        } catch (e: UnsupportedEncodingException) {
            throw AssertionError()
        }

    /**
     * Deletes first and waits for that callback before inserting. In the reverse order the new
     * rows would be wiped.
     */
    suspend fun deleteAndInsert(dao: OffersDao, offers: List<OfferDbEntity>) {
        suspendCall<Unit> { dao.deleteAll(it) }
        suspendCall<Unit> { dao.insertAll(offers, it) }
    }

    // Every character up to and including ' ' counts as whitespace.
    fun isBlank(sequence: CharSequence?): Boolean = when {
        // Null and zero length short-circuit. Otherwise trimming also drops control characters, so
        // "\t\n " counts as blank.
        sequence == null -> true
        sequence.length == 0 -> true
        else -> sequence.trim { it <= ' ' }.length == 0
    }

}

/**
 * Passes each token field through the empty or zero defaulting helpers, so a missing value never
 * yields a null in the entity.
 */
fun Credentials.toCredentialsEntity(): CredentialsEntity {
    return CredentialsEntity(
        accessToken = stringOrEmpty(accessToken),
        refreshToken = stringOrEmpty(refreshToken),
        tokenType = stringOrEmpty(type),
        scope = stringOrEmpty(scope),
        expiresIn = longOrZero(expiresIn),
        idToken = stringOrEmpty(idToken)
    )
}

fun UserInfoBean?.toUserInfoEntity(): UserInfoEntity {
    // Holds the parsed time before its fallback. creationYear is formatted from this value, not
    // from the Date() used for creationTime.
    val creationTime = this?.creationTime.parseDate()
    // A null receiver is allowed: every field then takes its default, such as status NONE, empty
    // addresses and empty lists.
    return UserInfoEntity(
        userId = stringOrEmpty(this?.id),
        status = this?.status?.let { toCustomerStatus(it) } ?: CustomerStatus.NONE,
        firstName = stringOrEmpty(this?.firstName),
        lastName = stringOrEmpty(this?.lastName),
        fullName = stringOrEmpty(this?.fullName),
        birthday = stringOrEmpty(this?.birthday),
        phoneNumber = stringOrEmpty(this?.phoneNumber),
        picturePath = stringOrEmpty(this?.picturePath),
        creationTime = creationTime ?: Date(),
        creationYear = stringOrEmpty(formatYear(creationTime)),
        selectedOfferId = stringOrEmpty(this?.selectedOfferId),
        selectedOffer = this?.selectedOffer?.let { OfferResult.mapOffer(it) },
        contracts = this?.contracts?.edges
            ?.filter { it?.node?.id != null && it.node?.offer != null }
            ?.map {
                // The filter above keeps only edges whose node has an id and an offer, so these !!
                // can't fail. A missing status becomes CLOSED and a missing activation time
                // becomes now.
                val contract = it!!.node!!
                ContractResult(
                    contract.id!!,
                    contract.status ?: Contract.Status.CLOSED,
                    contract.isPrimary.booleanOrFalse(),
                    contract.activatedTime.parseTimestamp() ?: Date(),
                    stringOrEmpty(contract.plateNumber),
                    OfferResult.mapOffer(contract.offer!!),
                    contract.deliveryShipment,
                    contract.returnShipment
                )
            } ?: emptyList(),
        driverLicenseId = stringOrEmpty(this?.driverLicenses?.edges?.find { it?.node?.id != null }?.node?.id),
        isAllStepsComplete = this?.isAllStepsComplete.booleanOrFalse(),
        isDriverLicenseStepComplete = this?.isDriverLicenseStepComplete.booleanOrFalse(),
        hasPaymentsSources = this?.hasPaymentsSources.booleanOrFalse(),
        contactByEmail = this?.contactByEmail.booleanOrFalse(),
        contactBySms = this?.contactBySms.booleanOrFalse(),
        contactByNotifications = this?.contactByNotifications.booleanOrFalse(),
        homeAddress = this?.homeAddress ?: Address.emptyAddress,
        workAddress = this?.workAddress ?: Address.emptyAddress,
        paymentMethods = this?.paymentMethods ?: emptyList()
    )
}

/**
 * Builds an analytics property map sized by the number of pairs. If a key repeats, the later
 * pair's value replaces the earlier one.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
inline fun pairsToMap(vararg pairs: Pair<String, Any?>) =
    e0(pairs.size).apply {
        for ((key, value) in pairs) {
            this[key] = value
        }
    }

/**
 * Skips only tabs and spaces. It returns the index of the first other character, or s.length if
 * none is left; ("  ab", 0) returns 2.
 */
inline fun skipWhitespace(s: String, index: Int): Int {
    var i = index
    while (i < s.length) {
        val c = s[i]
        if ('\t' == c || ' ' == c) {
            i++
            continue
        }
        return i
    }
    return s.length
}

/**
 * Leaving properties out sends a fresh empty e0, while passing null explicitly forwards null.
 */
inline fun track(
    analyticsTracker: AnalyticsTracker,
    eventName: String,
    properties: e0? = e0()
) {
    analyticsTracker.track(eventName, properties)
}

/**
 * Casts the RequestManager from Glide.with to the app's GlideRequestManager type.
 */
inline fun Context.getAppComponent(): GlideRequestManager =
    com.bumptech.glide.Glide.with(this) as GlideRequestManager

inline fun predicateFilter(predicate: Predicate) = PredicateFilter(predicate)

inline fun chain(vararg filters: Filter) = ChainFilter(filters)

/**
 * The message names the value, so requireNotNull(null, "url") throws "url == null".
 */
inline fun <T> requireNotNull(value: T?, message: String): T {
    if (value == null) throw NullPointerException("$message == null")
    return value
}

/**
 * Whitespace-only strings are rejected too, since the check uses AppUtils.isBlank.
 */
inline fun requireNotEmpty(value: String, message: String): String {
    if (AppUtils.isBlank(value)) throw NullPointerException("$message cannot be null or empty")
    return value
}

/**
 * InputStreamReader is built without a charset here, so the platform default decodes the bytes.
 */
inline fun InputStream.toBufferedReader() = BufferedReader(InputStreamReader(this))

inline fun <T> checkNotNull(value: T?, message: String): T {
    if (value == null) throw NullPointerException(message)
    return value
}

/**
 * A null receiver does nothing. Only IOException is swallowed, so other exceptions still
 * propagate.
 */
inline fun Closeable?.closeQuietly() {
    try { this?.close() } catch (e: IOException) {}
}

// Falls back to the error stream when the request failed.
inline fun HttpURLConnection.getResponseBody(): InputStream? {
    // errorStream may itself be null, which is why the result is nullable.
    return try {
        this.inputStream
    } catch (e: IOException) {
        this.errorStream
    }
}

/**
 * Each write key gets its own preferences file, so two keys never share stored analytics state.
 */
inline fun Context.getAnalyticsPreferences(writeKey: String): SharedPreferences =
    getSharedPreferences("analytics-android-$writeKey", Context.MODE_PRIVATE)

inline fun Map<*, *>?.isNullOrEmpty(): Boolean = (this == null || this.size == 0)

/**
 * All four size predicates use inclusive bounds: with a limit of 1080, a 1920x1080 size passes
 * here.
 */
inline fun byHeightAtMost(seconds: Int) = predicateFilter(object : Predicate {
    override fun test(input: Size): Boolean = input.height <= seconds
})

inline fun byWidthAtMost(limit: Int) = predicateFilter(object : Predicate {
    override fun test(input: Size): Boolean = input.width <= limit
})

inline fun byHeightAtLeast(limit: Int) = predicateFilter(object : Predicate {
    override fun test(input: Size): Boolean = input.height >= limit
})

inline fun byWidthAtLeast(limit: Int) = predicateFilter(object : Predicate {
    override fun test(input: Size): Boolean = input.width >= limit
})

/**
 * Each alternative sees the full input list, unlike chain, which feeds each output forward.
 */
inline fun firstNonEmpty(vararg filters: Filter) = FirstNonEmptyFilter(filters)

/**
 * Parsing as Long lets over-range values clamp instead of fail. "3000000000" gives 2147483647,
 * "-5" gives 0, and "abc" or a value beyond Long returns defaultValue.
 */
inline fun parseIntClamped(s: String, defaultValue: Int): Int {
    val l: Long
    try {
        l = java.lang.Long.parseLong(s)
    } catch (e: NumberFormatException) {
        return defaultValue
    }
    if (l > Integer.MAX_VALUE) {
        return Integer.MAX_VALUE
    }
    return if (l < 0L) {
        0
    } else l.toInt()
}

/**
 * Every method that requires a body also permits one, plus a few that may carry an optional body.
 */
inline fun permitsBody(method: String): Boolean =
    requiresBody(method) || method == "OPTIONS" || method == "DELETE" || method == "PROPFIND" || method == "MKCOL" || method == "LOCK"

// Path followed by "?query" when the URL has a query.
inline fun HttpUrl.getPathWithQuery(): String {
    // Uses the encoded forms, so the result can go on a request line without encoding it again.
    val query = this.encodedQuery()
    val path = this.encodedPath()
    return if (query == null) path else "$path?$query"
}

inline fun requiresBody(method: String): Boolean =
    method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"

/**
 * Called with no argument, this also completes a pending sign-up.
 */
suspend inline fun AuthRepository.signInCustomer(completeSignUp: Boolean = true) = suspendCall<app.minodex.ui.nav.Result<Unit>> { signInCustomer(completeSignUp, it) }

/**
 * Returns the index of the first char from chars, or this.length if none is found;
 * "a=b".indexOfAny(0, "=&") returns 1. A startIndex past the end is returned unchanged.
 */
inline fun String.indexOfAny(startIndex: Int, chars: String): Int {
    var i = startIndex
    while (i < this.length && !chars.contains(this[i])) i++
    return i
}

/** Narrows a list of camera sizes, as CameraView's SizeSelector does. */
interface Filter {
    fun filter(inputs: List<Size>): List<Size>
}

/**
 * A yes or no test on one size, used by PredicateFilter to decide what to keep.
 */
interface Predicate {
    fun test(input: Size): Boolean
}

class PredicateFilter(val predicate: Predicate) : Filter {
    override fun filter(inputs: List<Size>): List<Size> {
        // Copies matches into a new list in input order and leaves the input untouched.
        val output = mutableListOf<Size>()
        for (input in inputs) {
            if (predicate.test(input)) {
                output.add(input)
            }
        }
        return output
    }
}

class ChainFilter(val filters: Array<out Filter>) : Filter {
    override fun filter(inputs: List<Size>): List<Size> {
        // Each filter receives the previous one's output, so order matters. With no filters, the
        // input list itself is returned.
        var output = inputs
        for (filter in filters) {
            output = filter.filter(output)
        }
        return output
    }
}

// Returns the first non-empty result, or the last result when all are empty.
class FirstNonEmptyFilter(val filters: Array<out Filter>) : Filter {
    override fun filter(inputs: List<Size>): List<Size> {
        // Stays null only when there are no filters, which falls through to a new empty list.
        var output: List<Size>? = null
        for (filter in filters) {
            output = filter.filter(inputs)
            if (output != null && output.isNotEmpty()) {
                break
            }
        }
        return output ?: ArrayList()
    }
}
