package net.dravonix.ssmarket.core.utils.essential.common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.graphics.Typeface
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.asFlow as toFlow
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.SSMUtil

/** The app's string [resId], formatted with [args] when there are any. */
fun getString(@StringRes resId: Int, vararg args: Any?): String =
    if (args.isEmpty()) SSMUtil.context.getString(resId) else SSMUtil.context.getString(resId, *args)

@JvmName("getStringOf")
fun Int.getString(vararg args: Any?): String =
    net.dravonix.ssmarket.core.utils.essential.common.getString(this, *args)

/** [dp] in pixels of the current display, rounded. */
fun getDpToPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("getDpToPxOf")
fun Number.getDpToPx(): Int = getDpToPx(this)

val Int.dpToPx: Int get() = getDpToPx(this)

val Float.dpToPx: Float get() = this * Resources.getSystem().displayMetrics.density

/** The number with thousands separators: 1234567 -> "1,234,567". */
fun Number.getCommaNumber(): String = DecimalFormat("#,###").format(this)

/** The comma-formatted number, or the comma-formatted max followed by "+" when it is larger. */
fun Int.getCommaNumberWithMax(max: Int): String =
    if (this > max) "${max.getCommaNumber()}+" else getCommaNumber()

/** The value of a LiveData that is known to be set. */
fun <T> LiveData<T>.getValueNN(): T = value!!

/** Clips the view to a rectangle with corners rounded by [radiusDp]. */
fun View.clip(radiusDp: Int) {
    val radius = getDpToPx(radiusDp).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

// The image server's resize parameters are not known here: each size hands the url on unchanged,
// so the full image is loaded.
fun String?.toResizedImageUrl200x200(): String = ImageResizeUtil.getResizedImageURL(this, 200, 200)

fun String?.toResizedImageUrl100x100(): String = ImageResizeUtil.getResizedImageURL(this, 100, 100)

fun String?.toResizedImageUrl600x600(): String = ImageResizeUtil.getResizedImageURL(this, 600, 600)

fun String?.toResizedImageUrl2Column(): String = ImageResizeUtil.getResizedImageURL(this, 500, 500)

fun String?.toResizedImageUrl3Column(): String = ImageResizeUtil.getResizedImageURL(this, 300, 300)

fun String?.toResizedImageUrlDetail(): String = ImageResizeUtil.getResizedImageURL(this, 900, 900)

/** [time] (epoch milliseconds) written with [pattern]. */
fun Long.toStringDateFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

fun Date.toStringDateFormat(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Moves this date to 00:00:00.000 of its day. */
fun Date.setDateByTimeZero() {
    time = Calendar.getInstance().apply {
        time = this@setDateByTimeZero
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/** The number read from this text, or [default] when it is not one. */
fun String?.parseSafeLong(default: Long = 0L): Long = this?.trim()?.toLongOrNull() ?: default

fun String?.parseSafeInt(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default

/** The app's color [resId]. */
fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(SSMUtil.context, resId)

@JvmName("getColorOf")
fun Int.getColor(): Int = getColor(this)

/** The string [resId] in Korean, whatever the app's language. */
fun getStringKR(@StringRes resId: Int): String {
    val config = Configuration(SSMUtil.context.resources.configuration).apply { setLocale(Locale.KOREA) }
    return SSMUtil.context.createConfigurationContext(config).getString(resId)
}

@JvmName("getStringKROf")
fun Int.getStringKR(): String = getStringKR(this)

fun Context.getMyDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

/** A phone number with dashes, as written in Korea: 01012345678 -> 010-1234-5678. */
fun formatPhoneNumber(number: String?): String =
    number?.let { PhoneNumberUtils.formatNumber(it, "KR") ?: it }.orEmpty()

@JvmName("formatPhoneNumberOf")
fun String?.formatPhoneNumber(): String = formatPhoneNumber(this)

/** The amount with thousands separators and the won sign: 12000 -> "12,000원". */
fun getWonText(amount: Number): String = "${amount.getCommaNumber()}원"

/** Whether the fragment is attached and its view not destroyed. */
fun Fragment?.isAlive(): Boolean = this != null && isAdded && !isDetached && !isRemoving && view != null

fun <T> List<T>.findIndex(predicate: (T) -> Boolean): Int = indexOfFirst(predicate)

@get:JvmName("valueNNOf")
val <T> LiveData<T>.valueNN: T get() = value!!

/** Runs [action] after [delayMillis] on this view, unless its lifecycle has ended by then. */
fun View.postDelayWithLifeCycle(delayMillis: Long, action: () -> Unit) {
    postDelayed({
        val owner = findViewTreeLifecycleOwner()
        if (owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) action()
    }, delayMillis)
}

private const val THROTTLE_MILLIS = 500L

/** A click listener that ignores further clicks for half a second after each one it passes on. */
fun View.onThrottleFirstClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= THROTTLE_MILLIS) {
            lastClick = now
            action(view)
        }
    }
}

@get:JvmName("commaNumberOf")
val Number.commaNumber: String get() = getCommaNumber()

fun <T> LiveData<T>.asFlow(): Flow<T> = this.toFlow()

/** Pixels of this display as dp. */
fun Int.getPxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/** "05" -> "5", "0" stays "0". */
fun String.removeLeadingZero(): String = trimStart('0').ifEmpty { if (isEmpty()) this else "0" }

/** Replaces the list's items with [items]. */
fun <T> MutableList<T>.setItems(items: Collection<T>) {
    clear()
    addAll(items)
}

/** A click listener that passes on one click only, until the view is clicked again after half a second. */
fun View.setOnOnceClickListener(action: (View) -> Unit) = onThrottleFirstClick(action)

/** Clips the view so that only its left corners are rounded by [radiusDp]. */
fun View.clipLeft(radiusDp: Int) {
    val radius = getDpToPx(radiusDp).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle runs one radius past the right edge, so only the left corners show round.
            outline.setRoundRect(0, 0, view.width + radius.toInt(), view.height, radius)
        }
    }
    clipToOutline = true
}

/** Clips the view so that only its right corners are rounded by [radiusDp]. */
fun View.clipRight(radiusDp: Int) {
    val radius = getDpToPx(radiusDp).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(-radius.toInt(), 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * Posts [action] to the view's queue, so it runs after the current layout pass, and runs it only
 * if [lifecycleOwner] is still at least CREATED then. A null owner drops it.
 */
fun View.postWithLifeCycleOnViewHolder(lifecycleOwner: LifecycleOwner?, action: () -> Unit) {
    if (lifecycleOwner == null) return
    post {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            action()
        }
    }
}

/** Shows the text bold when [bold] is true, in the normal style otherwise. */
fun TextView.setBoldText(bold: Boolean) {
    setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}

/** The epoch milliseconds as a Date. */
fun Long.toDate(): Date = Date(this)

/** The short weekday name, in the device locale, of a "yyyyMMdd" date; empty if it does not parse. */
fun getDateDay(yyyyMMdd: String): String {
    val date = runCatching { SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(yyyyMMdd) }.getOrNull()
        ?: return ""
    return SimpleDateFormat("E", Locale.getDefault()).format(date)
}

/** The number without a trailing ".0": 1.0 -> "1", 1.5 -> "1.5". */
fun Number.dropZero(): String {
    val d = toDouble()
    return if (d == Math.floor(d) && !d.isInfinite()) d.toLong().toString() else d.toString()
}

/** The text without emoji: surrogate pairs, and the symbol and modifier characters they use. */
fun String.filterNotEmoji(): String = buildString {
    var i = 0
    while (i < this@filterNotEmoji.length) {
        val cp = this@filterNotEmoji.codePointAt(i)
        val type = Character.getType(cp)
        val emoji = Character.charCount(cp) > 1 || type == Character.OTHER_SYMBOL.toInt() ||
            type == Character.SURROGATE.toInt() || cp == 0x200D || cp in 0xFE00..0xFE0F
        if (!emoji) appendCodePoint(cp)
        i += Character.charCount(cp)
    }
}
