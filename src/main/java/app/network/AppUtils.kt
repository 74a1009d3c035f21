package app.network

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers over the application's resources, sizes, numbers and dates.
 */
object AppUtils {
    /** The running application, as android.app.ActivityThread reports it. */
    @JvmStatic
    val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context

    @JvmStatic
    fun getString(resource: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(resource) else context.getString(resource, *args)

    @JvmStatic fun get(resource: Int, vararg args: Any?): String = getString(resource, *args)
    @JvmStatic fun getText(resource: Int, vararg args: Any?): String = getString(resource, *args)
    @JvmStatic fun formatString(resource: Int, vararg args: Any?): String = getString(resource, *args)
    @JvmStatic fun getFormattedString(resource: Int, vararg args: Any?): String = getString(resource, *args)
    @JvmStatic fun write(resource: Int, vararg args: Any?): String = getString(resource, *args)
    @JvmStatic fun getColor(resource: Int): Int = ContextCompat.getColor(context, resource)
    @JvmStatic fun getDrawable(resource: Int): android.graphics.drawable.Drawable? = ContextCompat.getDrawable(context, resource)

    @JvmStatic fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp(dp: Int): Int = dpToPx(dp)
    @JvmStatic fun toPx(dp: Int): Int = dpToPx(dp)
    @JvmStatic fun resolve(dp: Int): Int = dpToPx(dp)

    /** The index of the first item that matches, null when none does. */
    @JvmStatic fun <T> firstIndexOf(items: List<T>, predicate: (T) -> Boolean): Int? =
        items.indexOfFirst(predicate).takeIf { it >= 0 }

    @JvmStatic fun formatDate(time: Long, pattern: String): String = formatDate(Date(time), pattern)
    @JvmStatic fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Groups thousands: 12000 reads "12,000". */
    @JvmStatic fun formatNumber(value: Number): String = String.format(Locale.US, "%,d", value.toLong())
    @JvmStatic fun formatCount(value: Number): String = formatNumber(value)
    /** Like formatCount, but above [max] shows the capped form: formatCount(12000, 9999) reads "9,999+". */
    @JvmStatic fun formatCount(value: Number, max: Long): String =
        if (value.toLong() > max) formatNumber(max) + "+" else formatNumber(value)
    @JvmStatic fun formatAmount(value: Number): String = formatNumber(value)
    @JvmStatic fun formatPrice(value: Number): String = formatNumber(value)

    /** The text a label shows for a value: its string form, "" for null. */
    /** A count typed as text: its number, 0 when it is empty or not a number. */
    @JvmStatic fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic fun toDisplayText(value: Any?): String = value?.toString().orEmpty()
    @JvmStatic fun formatText(value: Any?): String = toDisplayText(value)

    /** The hidden-dispatch entry: the table that would turn the keys into a method is not held here. */
    @JvmStatic fun dispatch(vararg keyAndArgs: Any?): Any? =
        throw UnsupportedOperationException("AppUtils.dispatch holds no table to resolve a call")
    @JvmStatic fun call(vararg keyAndArgs: Any?): Any? = dispatch(*keyAndArgs)
    /** The mixture-rate screen's keyed list comparison on back (its rows against the starting rows); a keyed call like [dispatch]. */
    @JvmStatic fun combineAllChanged(vararg keyAndArgs: Any?): Any? = dispatch(*keyAndArgs)
    @JvmStatic fun invokeMethod(vararg keyAndArgs: Any?): Any? = dispatch(*keyAndArgs)
    /** The overseas order list's keyed tag text of a row's tag; a keyed call like [dispatch]. */
    @JvmStatic fun invokeIndirect(vararg keyAndArgs: Any?): Any? = dispatch(*keyAndArgs)

    /** The index of the first row [predicate] takes, -1 when none does (StoresResultAdapter's trade status). */
    @JvmStatic fun <T> findIndexOf(list: List<T>, predicate: (T) -> Boolean): Int? = list.indexOfFirst(predicate)

    /** The stores tab's recommended-stores title: no file tells its words, so it shows its own name. */
    @JvmStatic fun recommendedStoresTitle(): String = "recommendedStoresTitle"

    /** A colour as "#RRGGBB" (for html text). */
    @JvmStatic fun toHexColor(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    /** Runs block on the main thread after delay ms, through the view's queue. */
    @JvmStatic fun scheduleMain(view: android.view.View, delay: Long, block: () -> Unit) {
        view.postDelayed(block, delay)
    }

    /** Runs block on the main thread through the view's queue. */
    @JvmStatic fun launchOnView(view: android.view.View, block: () -> Unit) {
        view.post(block)
    }

    @JvmStatic fun <T> requireValue(data: LiveData<T>): T = data.value!!
    /** Replaces the list's contents with [items]. */
    @JvmStatic fun <T> replaceItems(mutableItems: MutableList<in T>, items: List<T>) { mutableItems.clear(); mutableItems.addAll(items) }
    @JvmStatic fun <T> requireValue(data: StateFlow<T>): T = data.value
    @JvmStatic fun <T> getLiveValue(data: LiveData<T>): T? = data.value
    @JvmStatic fun <T> valueOf(data: LiveData<T>): T = requireValue(data)
    /** The live data's values as a flow. */
    @JvmStatic fun <T> toFlow(data: LiveData<T>): kotlinx.coroutines.flow.Flow<T> = data.asFlow()

    /** Whether [value] reads as a phone number (the notice request's contact). */
    @JvmStatic fun isValidInput(value: String): Boolean = android.util.Patterns.PHONE.matcher(value).matches()

    /** Leaves a breadcrumb that a back press on the home tab is about to ask whether to leave the app. */
    @JvmStatic fun onBackPressedOnHome() = CrashlyticsLogger.log("SSM_MAIN", "back pressed on home")

    /** Whether the fragment is added to an activity that is not finishing, and is not being removed. */
    @JvmStatic fun isFragmentAlive(fragment: androidx.fragment.app.Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isRemoving && fragment.activity?.isFinishing == false

    /** Whether a memo may not hold [c]: emoji halves (surrogates) and other symbols. */
    @JvmStatic fun isRestrictedChar(c: Char): Boolean =
        Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL.toInt()

    /** [value] without the characters an input may not hold (see isRestrictedChar). */
    @JvmStatic fun normalize(value: String): String = value.filterNot(::isRestrictedChar)
    @JvmStatic fun sanitize(value: String): String = normalize(value)
    /** Whether [value] holds a character an input may not hold (see isRestrictedChar). */
    @JvmStatic fun isInvalid(value: String): Boolean = value.any(::isRestrictedChar)

    /** [value] read as a whole number, or [default] when it holds none. */
    @JvmStatic fun parseAmount(value: String, default: Long): Long = value.toLongOrNull() ?: default

    /** Runs [action] on each click of [view]. */
    @JvmStatic fun setOnClick(view: android.view.View, action: (android.view.View) -> Unit) = view.setOnClickListener(action)

    /** Runs [action] on a click unless the previous accepted click was less than [interval] ms ago. */
    @JvmStatic fun setOnSingleClickListener(view: android.view.View, interval: Long, action: (android.view.View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= interval) {
                last = now
                action(it)
            }
        }
    }
}

/** The same helpers under the name the string lookups use. */
typealias StringProvider = AppUtils
typealias ResourceProvider = AppUtils
typealias LocalizedText = AppUtils
typealias TextResources = AppUtils
typealias StringResources2 = AppUtils
