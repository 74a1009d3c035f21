/*
 * Renders a bottom sheet with a header and a scrollable list of MediaRecord rows, where the row
 * equal to the selected record is marked and taps are reported through a callback. BottomSheetList
 * lays out the column and header, then passes the LazyColumn's scope to bottomSheetListItems,
 * which registers one row per record. Both functions update the file-level step counters as they
 * run. decodeChars builds a string from a slice of keyChars by sending each character through
 * methods looked up via ReflectionCache, and leaves the result in an out array.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.theme.DravonixColor
import java.lang.reflect.Method

/**
 * onClose is wired to the header's close action, items are shown in list order, and item is the
 * selected record, matched by equality rather than identity.
 */
@Composable
fun BottomSheetList(
    onClose: () -> Unit,
    items: ImmutableList<MediaRecord>,
    item: MediaRecord,
    onItemClick: (MediaRecord) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before background, so any size or padding the caller sets is
    // applied first and the background is drawn within it.
    Column(
        modifier = modifier.background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(
            title = stringResource(ResourceIds.StringIds.loc_text_491),
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
        )

        // fillMaxSize lets the list take whatever space the Column has left below the header.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            stepA = (stepB + 57) % 128
            // Passing this (the LazyListScope) lets the helper add its rows to this list rather
            // than a new one.
            bottomSheetListItems(items, item, onItemClick, this)
            stepB = (stepA + 25) % 128
        }
    }
}

/**
 * Counter kept in 0..127 and updated around list building, together with stepB.
 */
private var stepA: Int = 0

/**
 * slotA and slotB are updated inside decodeChars, and slotB's parity picks the branch in the
 * second loop.
 */
private var slotA: Int = 1

/**
 * Passed unchanged as the third argument of the second reflective call for every character.
 */
private var seed: Long = 4253957404151928490L

private var keyChar: Char = '\u107d'

private var stepB: Int = 1

private var slotB: Int = 0

/**
 * decodeChars reads keyChars[offset + index], so the array must hold at least offset + length
 * characters.
 */
private var keyChars = CharArray(0)

private var emptyChars = CharArray(0)

/**
 * Decodes [length] characters of [keyChars] starting at [offset] through reflectively
 * resolved helpers and stores the resulting string in out[0].
 */
private fun decodeChars(length: Int, seedKey: Char, offset: Int, out: Array<Any?>) {
    val z = 2 % 2
    // managedMode.index is the loop counter for both passes, but the loops never increment it
    // themselves. They rely on the method loaded under id 1756743286, which receives managedMode
    // twice, to advance it.
    val managedMode = ManagedMode()
    // Holds one long per character from the first pass, which the second pass turns into chars.
    val l2 = LongArray(length)
    managedMode.index = 0
    while (managedMode.index < length) {
        slotA = (slotB + 65) % 128
        val index = managedMode.index
        val t = keyChars[offset + index]
        val decoded = try {
            val objArr = arrayOf<Any?>(t.code)
            // If ReflectionCache.find returns null for the id, ReflectionCache.load resolves the
            // method with a single int parameter. Its result is cast to Long.
            val invokeDecodeLong = ReflectionCache.find(1068011353) ?: run {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                ReflectionCache.load(
                    ((-1) - TextUtils.indexOf("", '0', 0)).toChar(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                    Gravity.getAbsoluteGravity(0, 0) + 5,
                    212032944,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Integer.TYPE
                    )
                )
            }
            (invokeDecodeLong as Method).invoke(null, *objArr) as Long
        } catch (th: Throwable) {
            // Method.invoke wraps the target's exceptions, so the cause is rethrown to surface the
            // real error. If there is no cause, the original is rethrown.
            throw th.cause ?: th
        }
        // The arguments are ordered decoded, index, seed and seedKey code to match the long, long,
        // long, int parameter list given to load.
        val l3 = try {
            val objArr2 = arrayOfNulls<Any?>(4)
            objArr2[3] = seedKey.code
            objArr2[2] = seed
            objArr2[1] = index.toLong()
            objArr2[0] = decoded
            val invokeDecodeLong = ReflectionCache.find(-1811229657) ?: ReflectionCache.load(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                View.resolveSizeAndState(0, 0, 0) + 532,
                TextUtils.indexOf("", '0', 0, 0) + 6,
                -1493104946,
                false,
                "",
                arrayOf<Class<*>>(
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    Integer.TYPE
                )
            )
            (invokeDecodeLong as Method).invoke(null, *objArr2) as Long
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        l2[index] = l3
        // This call must advance managedMode.index, or the first loop never ends.
        try {
            val objArr3 = arrayOf<Any?>(managedMode, managedMode)
            val invokeDecodeChar = ReflectionCache.find(1756743286) ?: run {
                val minVolume = AudioTrack.getMinVolume()
                ReflectionCache.load(
                    (62663 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5,
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Any::class.java,
                        Any::class.java
                    )
                )
            }
            (invokeDecodeChar as Method).invoke(null, *objArr3)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        slotA = (slotB + 89) % 128
    }
    // toInt().toChar() keeps only the low 16 bits. For example, 65601L becomes the char code 65601
    // − 65536 = 65.
    val l4 = CharArray(length)
    // The index is reset so the second pass starts again from the first character.
    managedMode.index = 0
    while (managedMode.index < length) {
        slotB = (slotA + 83) % 128
        // Both branches store the same character and call the same index-advancing method.
        if (slotB % 2 != 0) {
            l4[managedMode.index] = l2[managedMode.index].toInt().toChar()
            try {
                val objArr4 = arrayOf<Any?>(managedMode, managedMode)
                val invokeDecodeChar = ReflectionCache.find(1756743286) ?: ReflectionCache.load(
                    (Color.green(0) + 62663).toChar(),
                    10 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    5 - KeyEvent.keyCodeFromString(""),
                    1539183775,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Any::class.java,
                        Any::class.java
                    )
                )
                (invokeDecodeChar as Method).invoke(null, *objArr4)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            94 / 0
        } else {
            l4[managedMode.index] = l2[managedMode.index].toInt().toChar()
            try {
                val objArr5 = arrayOf<Any?>(managedMode, managedMode)
                val invokeDecodeChar = ReflectionCache.find(1756743286) ?: run {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    ReflectionCache.load(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 62663).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 10,
                        5 - (ViewConfiguration.getTapTimeout() shr 16),
                        1539183775,
                        false,
                        "",
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Any::class.java
                        )
                    )
                }
                (invokeDecodeChar as Method).invoke(null, *objArr5)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
    }
    // The caller must supply an out array with at least one slot.
    out[0] = String(l4)
}

private fun bottomSheetListItems(
    items: ImmutableList<MediaRecord>,
    selectedItem: MediaRecord,
    onItemClick: (MediaRecord) -> Unit,
    lazyListScope: LazyListScope
) {
    // ImmutableList is a List, so the cast lets the standard items overload be used.
    val set = (items as List<MediaRecord>)
    // ReturnNullFunction gives every row a null content type, so all rows share one type. No key
    // is given, so rows are tracked by position.
    lazyListScope.items(set, contentType = ReturnNullFunction) { entry ->
        OptionSheetContent(
            modifier = Modifier.clickable {
                // The lambda captures entry, so each row reports its own record.
                onItemClick(entry)
            },
            item = entry,
            isSelected = entry == selectedItem
        )
    }
    // stepB is recomputed from stepA and stays in 0..127.
    stepB = (stepA + 33) % 128
    if (stepB % 2 == 0) {
        throw NullPointerException()
    }
}
