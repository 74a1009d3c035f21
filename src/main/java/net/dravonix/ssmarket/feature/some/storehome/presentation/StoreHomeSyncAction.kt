/*
 * Runs after a store sync request finishes. It clears both refresh indicators and shows a result
 * snack bar. Only when the view model's loadResult is a success does it fill in the store detail,
 * report the view, record entries with DateKeyFormatter and call afterSync. The strings passed to
 * those calls come from decodeString, which turns a slice of the file-level encodedChars into text
 * one character at a time through three static helpers obtained by reflection. The file-level
 * counters change on each call but feed nothing else.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.AppUtils
import app.network.DateKeyFormatter
import app.network.IndexHolder
import app.network.ReflectionCache
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.TradeRequestResult
import app.network.WholesaleStoreInfo
import java.lang.reflect.Method

// Bookkeeping counters; they do not affect any result.
private var spareCounter: Int = 0

private var counter: Int = 1

private var parcelCounter: Int = 0

private var writeCounter: Int = 1

private var encodedChars: CharArray = charArrayOf()
/**
 * Passed unchanged, with each character, to the second helper in decodeString.
 */
private var decodeKey: Long = 3159496560396592137L

/**
 * Clears the indicators and shows the result snack bar; on success it
 * updates the store detail and records the store.
 */
internal class StoreHomeSyncAction(
    private val model: SomeStoreHomeViewModel,
) : suspend (TradeRequestResult) -> Unit {

    /**
     * The indicator and snack bar steps run before the result check, so a failed load still ends
     * the loading state.
     */
    override suspend fun invoke(request: TradeRequestResult) {
        writeCounter = (parcelCounter + 65) % 128
        model.setRefreshing(false)
        model.setLoading(false)
        model.emitSnackBar(ResourceIds2.StringIds.loc_text_340)

        // Anything other than ResultWrapper.Success skips the whole block below, and the Success
        // value must be a WholesaleStoreInfo or the cast throws ClassCastException.
        val result = model.loadResult()
        if (result is ResultWrapper.Success<*>) {
            val store = (result.value as WholesaleStoreInfo).storeDetail()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // Each decodeString call here gets its key, offset and length from platform calls
            // rather than literals, and the decoded text is interned.
            store.setName(
                decodeString(
                    (packedPositionForGroup.compareTo(0L) + 6950).toChar(),
                    ViewConfiguration.getEdgeSlop() shr 16,
                    7 - (ViewConfiguration.getEdgeSlop() shr 16),
                ).intern()
            )
            // The same requestCode is read again for the roomKey triple below.
            store.setCode(
                request.payload()
                    .requestCode()
            )
            AppUtils.reportView(model.storeKey)
            DateKeyFormatter.record(
                decodeString(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 6,
                    Gravity.getAbsoluteGravity(0, 0) + 56,
                ).intern()
            )
            val key = decodeString(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                63 - (Process.myPid() shr 22),
                33 - Drawable.resolveOpacity(0, 0),
            ).intern()
            val storeId = model.storeId()
            val requestCode = request.payload().requestCode()
            val detail = decodeString(
                (6949 - ImageFormat.getBitsPerPixel(0)).toChar(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                6 - TextUtils.indexOf("", '0'),
            ).intern()
            // The triple holds storeId, requestCode and the decoded detail text, in that order.
            DateKeyFormatter.roomKey(key, Triple(storeId, requestCode, detail))
            // Runs last, after the store detail and both DateKeyFormatter entries are written.
            model.afterSync()
        }
        parcelCounter = (writeCounter + 31) % 128
    }
}

/** Decodes [length] characters of [encodedChars] from [offset] with [key], using reflectively loaded helpers. */
private fun decodeString(key: Char, offset: Int, length: Int): String {
    // state.index drives both loops, and only the reflective helper moves it, so each loop ends
    // only once that helper brings the index to length; a length of zero returns an empty string.
    val state = IndexHolder()
    val decoded = LongArray(length)
    state.index = 0
    while (state.index < length) {
        counter = (spareCounter + 47) % 128
        val position = state.index
        // offset plus length must stay within encodedChars, or this read throws
        // ArrayIndexOutOfBoundsException.
        val encoded = encodedChars[offset + position]
        val charValue = try {
            // When find yields null, the method comes from load instead; it is invoked statically
            // with the character's code, and its result is cast to Long.
            var method: Any? = ReflectionCache.find(1068011353)
            if (method == null) {
                val alphaChar = Color.alpha(0).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = ReflectionCache.load(
                    alphaChar,
                    6 - elapsedCpuTime.compareTo(0L),
                    5 - packedPositionForGroup.compareTo(0L),
                    212032944,
                    false,
                    "",
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                )
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so the cause is rethrown to surface the original error, while a throwable without a
            // cause is rethrown as is.
            throw e.cause ?: e
        }
        val mixed = try {
            // This helper mixes the value with its position, decodeKey and key, so equal encoded
            // characters at different positions can give different output.
            var method: Any? = ReflectionCache.find(-1811229657)
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = ReflectionCache.load(
                    (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                    View.combineMeasuredStates(0, 0) + 532,
                    5 - TextUtils.indexOf("", "", 0),
                    -1493104946,
                    false,
                    "",
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    ),
                )
            }
            (method as Method).invoke(null, charValue, position.toLong(), decodeKey, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[position] = mixed
        // advances state.index
        try {
            // The same IndexHolder is passed as both arguments.
            var method: Any? = ReflectionCache.find(1756743286)
            if (method == null) {
                method = ReflectionCache.load(
                    (62663 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    TextUtils.lastIndexOf("", '0') + 11,
                    View.getDefaultSize(0, 0) + 5,
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        spareCounter = (counter + 25) % 128
    }
    val chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // Converting from Long to Int to Char keeps only the low 16 bits, so 65601L (0x10041)
        // becomes 'A' (0x41).
        chars[state.index] = decoded[state.index].toInt().toChar()
        // advances state.index
        try {
            var method: Any? = ReflectionCache.find(1756743286)
            if (method == null) {
                method = ReflectionCache.load(
                    (TextUtils.getOffsetAfter("", 0) + 62663).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 11,
                    5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}
