/*
 * Turns the filter bar's state into a KinesisCartAction of string conditions for logging. Each tab
 * group's log-parameter getter feeds a named key, and null results are skipped. Three of the keys
 * are not literals; decode produces them at runtime by building a char array through reflectively
 * resolved helper methods, optionally rotating and reversing it, and storing the string in a
 * one-element array. decodeBytes builds the name handed to the method resolver from the
 * encodedBytes table. Each decode call runs just before the put that uses its result.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.util

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getBuildingLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoryLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getCategoriesLengthLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getColorLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getDeliveryStatusLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getElasticityLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getExcludeKeywordLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getGoodsInfoLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getIncludeKeywordLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getLiningLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMadeInCountryLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaterialLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMaxPriceLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getMinPriceLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getOrderStatusLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPatternLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getPeriodLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getRangeYearMonthDayApiParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSizeLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSleevesLengthLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getSortLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreAgeLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreCategoryLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreGenderLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreKeyword
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreSortLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStoreStyleLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getStyleLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getThicknessLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTopDomeStoreLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.getTransparencyLogParam
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState

import app.network.DecodeState as DecryptState
import x.KinesisCartAction
import x.MethodResolver

/**
 * Source table for decodeBytes; the byte at index 2 and that byte plus one seed both name lookups
 * in decode.
 */
private val encodedBytes = byteArrayOf()

/**
 * Passed unchanged as the second Int argument of the per-character reflective method in decode.
 */
private val transactKey = -1454409596

/**
 * Reads every parameter from state.tabGroups except query and requestId, which come straight from
 * the state; a getter that returns null leaves its key out.
 */
internal fun getConditions(state: FilterState): KinesisCartAction {
    val conditions = KinesisCartAction()

    addIfNotNull(conditions, "productType", getGoodsInfoLogParam(state.tabGroups))
    // decode returns Unit, so this one-element array carries its result; decode stores the built
    // string in slot 0.
    val firstKey = arrayOfNulls<Any>(1)
    // The arguments come from Android platform calls evaluated at runtime; decode reads them in
    // order as length, offset, source chars, reverse flag and rotation amount.
    decode(
        8 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        108 - TextUtils.indexOf("", ""),
        charArrayOf(),
        false,
        3 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
        firstKey,
    )
    // The cast succeeds only because decode has already filled slot 0 with a String; intern()
    // returns the JVM's canonical instance of that text.
    addIfNotNull(conditions, (firstKey[0] as String).intern(), getCategoryLogParam(state.tabGroups))
    addIfNotNull(conditions, "style", getStyleLogParam(state.tabGroups))
    addIfNotNull(conditions, "building", getBuildingLogParam(state.tabGroups))
    addIfNotNull(conditions, "color", getColorLogParam(state.tabGroups))
    addIfNotNull(conditions, "minPrice", getMinPriceLogParam(state.tabGroups))
    addIfNotNull(conditions, "maxPrice", getMaxPriceLogParam(state.tabGroups))
    addIfNotNull(conditions, "country", getMadeInCountryLogParam(state.tabGroups))
    addIfNotNull(conditions, "detailSizes", getSizeLogParam(state.tabGroups))
    addIfNotNull(conditions, "length", getCategoriesLengthLogParam(state.tabGroups))
    addIfNotNull(conditions, "sleeveLength", getSleevesLengthLogParam(state.tabGroups))
    addIfNotNull(conditions, "pattern", getPatternLogParam(state.tabGroups))
    addIfNotNull(conditions, "materialSeries", getMaterialLogParam(state.tabGroups))
    addIfNotNull(conditions, "thick", getThicknessLogParam(state.tabGroups))
    addIfNotNull(conditions, "sheer", getElasticityLogParam(state.tabGroups))
    addIfNotNull(conditions, "stretch", getTransparencyLogParam(state.tabGroups))
    addIfNotNull(conditions, "lining", getLiningLogParam(state.tabGroups))
    addIfNotNull(conditions, "sort", getSortLogParam(state.tabGroups))
    addIfNotNull(conditions, "period", getPeriodLogParam(state.tabGroups))
    val secondKey = arrayOfNulls<Any>(1)
    // Uses the same one-element-array pattern as the first key, here with the reverse flag set to
    // true.
    decode(
        KeyEvent.getDeadChar(0, 0) + 6,
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 113,
        charArrayOf(),
        true,
        4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        secondKey,
    )
    addIfNotNull(conditions, (secondKey[0] as String).intern(), getOrderStatusLogParam(state.tabGroups))
    val length = PointF.length(0.0f, 0.0f)
    val complexToFloat = TypedValue.complexToFloat(0)
    val thirdKey = arrayOfNulls<Any>(1)
    // The signs of PointF.length and TypedValue.complexToFloat, each reduced to 1, 0 or -1, are
    // subtracted from the base length and offset.
    decode(
        6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
        113 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
        charArrayOf(),
        true,
        4 - View.resolveSize(0, 0),
        thirdKey,
    )
    addIfNotNull(conditions, (thirdKey[0] as String).intern(), getDeliveryStatusLogParam(state.tabGroups))
    addIfNotNull(conditions, "storeId", getTopDomeStoreLogParam(state.tabGroups))
    addIfNotNull(conditions, "domesort", getStoreSortLogParam(state.tabGroups))
    addIfNotNull(conditions, "domestyle", getStoreStyleLogParam(state.tabGroups))
    addIfNotNull(conditions, "domecategory", getStoreCategoryLogParam(state.tabGroups))
    addIfNotNull(conditions, "gender", getStoreGenderLogParam(state.tabGroups))
    addIfNotNull(conditions, "age", getStoreAgeLogParam(state.tabGroups))
    addIfNotNull(conditions, "includeKeywords", getIncludeKeywordLogParam(state.tabGroups))
    addIfNotNull(conditions, "excludeKeywords", getExcludeKeywordLogParam(state.tabGroups))
    addIfNotNull(conditions, "storeKeyword", getStoreKeyword(state.tabGroups))
    // getRangeYearMonthDayApiParam is called twice, once for each half of its pair, so the range
    // is computed separately for each key.
    addIfNotNull(conditions, "startDate", getRangeYearMonthDayApiParam(state.tabGroups).first)
    addIfNotNull(conditions, "endDate", getRangeYearMonthDayApiParam(state.tabGroups).second)
    // Query and requestId come from the state itself and are added last, each skipped when null.
    addIfNotNull(conditions, "query", state.query)
    addIfNotNull(conditions, "requestId", state.requestId)

    return conditions
}

/**
 * Guards every put so null getter results never reach the map as values; an absent filter leaves
 * no key at all.
 */
private fun addIfNotNull(conditions: KinesisCartAction, key: String, value: String?): Unit {
    if (value != null) conditions.put(key, value)
}

// Rebuilds an obfuscated char array into text[0], stepping the state through reflectively resolved helpers.
private fun decode(length: Int, offset: Int, chars: CharArray, flag: Boolean, shift: Int, text: Array<Any?>) {
    // Holds the shared loop state (index, current char, shift) and is passed to the reflective
    // helpers as both arguments, so they can read and update it.
    val decryptState = DecryptState()
    var decoded = CharArray(length)
    decryptState.index = 0
    // The loop body never increments index itself; progress depends on the second reflective call
    // advancing decryptState.index.
    while (decryptState.index < length) {
        decryptState.current = chars[decryptState.index]
        // Adds offset to the source char's code; for example, an offset of 100 and a code of 5
        // give char code 105.
        decoded[decryptState.index] = (offset + decryptState.current.code).toChar()
        val index = decryptState.index
        val value = decoded[index]
        val key = transactKey
        // The first helper takes (Int, Int), the shifted char code and transactKey, and its Char
        // result replaces the slot.
        decoded[index] = try {
            // A cached Method is used when present; resolveMethod runs only on a cache miss, with
            // the class array fixing the parameter types.
            var method: Any? = MethodResolver.findCachedMethod(-1170018638)
            if (method == null) {
                method = MethodResolver.resolveMethod(
                    TextUtils.lastIndexOf("", '0', 0) + 6,
                    android.os.Process.getGidForName("") + 56,
                    (SystemClock.uptimeMillis().compareTo(0L) + 48457).toChar(),
                    -1916560504,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                )
            }
            (method as Method).invoke(null, value.code, key) as Char
        } catch (e: Throwable) {
            // Reflective invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown when present, otherwise the original throwable.
            throw e.cause ?: e
        }
        try {
            var method: Any? = MethodResolver.findCachedMethod(-1170176386)
            if (method == null) {
                val scrollBarFade = 5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val zoomControls = 112 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                val component = (TextUtils.indexOf("", '0') + 12465).toChar()
                // The table byte at index 2 and that byte plus one seed decodeBytes for the name
                // handed to the resolver.
                val base = encodedBytes[2]
                val next = (base + 1).toByte()
                method = MethodResolver.resolveMethod(
                    scrollBarFade,
                    zoomControls,
                    component,
                    -1916669116,
                    false,
                    decodeBytes(next, next.toInt(), base.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, decryptState, decryptState)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", since tmp[0..1]
    // move to the end and tmp[2..4] to the front. shift must not exceed length, or arraycopy
    // throws IndexOutOfBoundsException.
    if (shift > 0) {
        decryptState.shift = shift
        val tmp = CharArray(length)
        System.arraycopy(decoded, 0, tmp, 0, length)
        System.arraycopy(tmp, 0, decoded, length - decryptState.shift, decryptState.shift)
        System.arraycopy(tmp, decryptState.shift, decoded, 0, length - decryptState.shift)
    }
    // Reverses into a fresh buffer, with tmp[i] taking decoded[length-1-i], so "cdeab" becomes
    // "baedc"; index again advances only through the reflective call.
    if (flag) {
        val tmp = CharArray(length)
        decryptState.index = 0
        while (decryptState.index < length) {
            tmp[decryptState.index] = decoded[length - decryptState.index - 1]
            try {
                var method: Any? = MethodResolver.findCachedMethod(-1170176386)
                if (method == null) {
                    // Uses the same cache id and method id as the lookup in the first loop, with
                    // the resolver arguments computed from other platform calls.
                    val code = KeyEvent.getModifierMetaStateMask().toByte() + 6
                    val type = 111 - View.MeasureSpec.getSize(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val component =
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12464).toChar()
                    val base = encodedBytes[2]
                    val next = (base + 1).toByte()
                    method = MethodResolver.resolveMethod(
                        code,
                        type,
                        component,
                        -1916669116,
                        false,
                        decodeBytes(next, next.toInt(), base.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
                }
                (method as Method).invoke(null, decryptState, decryptState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Swapped in only after the loop, so the reversal reads from an array it has not modified.
        decoded = tmp
    }
    // Publishes the result through the caller's array; callers then cast text[0] to String.
    text[0] = String(decoded)
}

// Builds a name from the encoded byte table, one byte per step.
private fun decodeBytes(valueSeed: Byte, sizeSeed: Int, indexSeed: Int): String {
    // The result length is 1 - sizeSeed*4 and the first byte is 109 - valueSeed*4; for example,
    // seeds of -2 give a 9-byte name starting at byte 117.
    val size = 1 - sizeSeed * 4
    var value = 109 - valueSeed * 4
    val source: ByteArray? = encodedBytes
    var index = indexSeed + 4
    val result = ByteArray(size)
    var position = 0
    if (source == null) {
        value += size
    }
    // Writes the current value, then stops once size bytes exist; a size of 1 returns without
    // reading the table.
    while (true) {
        val next = position + 1
        result[position] = value.toByte()
        index++
        if (next == size) {
            // The (byte[], int hibyte) String constructor maps each byte b to the char with high
            // byte 0 and low byte b & 0xFF, with no charset involved.
            return java.lang.String(result, 0).toString()
        }
        // index is incremented before this read, so the first table byte used is at indexSeed + 5;
        // each later byte is the starting value plus a running sum of table entries.
        value += source!![index]
        position = next
    }
}
