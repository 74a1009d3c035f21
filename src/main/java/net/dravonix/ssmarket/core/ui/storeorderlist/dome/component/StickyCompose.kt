/*
 * Draws a sticky header for the store order list: a 56dp horizontally scrolling row holding a
 * search pill and tab chips, a divider, and a 48dp row with the order count and filter buttons.
 * All state is hoisted. The caller passes the tab, flags and count, and each tap is forwarded to a
 * callback without changing anything locally, so the header only changes when it is recomposed
 * with new values. Two chip labels are built during composition by decodeString, which writes its
 * result into a one-element array and resolves its helpers through ReflectionCache, using
 * decodeName for one lookup argument. LegacyChip supplies the shared pill style for every chip.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import app.network.DecodeState
import app.network.ReflectionCache
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber as formatNumber

// Source bytes for decodeName.
private val NAME_DATA = byteArrayOf()

// Round keys used by decodeString.
private const val SECOND_MIX_KEY = '\u359e'
/**
 * The two round keys are passed unchanged as the last argument of the reflective call: the first
 * key when pair[1] is updated, the second when pair[0] is.
 */
private const val SECOND_ROUND_KEY = '\u6508'
private const val FIRST_MIX_KEY = '\u7192'
/**
 * The mix keys never enter the arithmetic raw; each is first xored with a 64-bit constant and then
 * truncated to a char.
 */
private const val FIRST_ROUND_KEY = '\ufe40'

/**
 * Every parameter has a default, so previews pass only what they vary, and each callback defaults
 * to a no-op.
 */
@Composable
fun StickyCompose(
    orderCount: Int = 0,
    searchTerm: String = "",
    isLoading: Boolean = true,
    selectedTab: DomeStoreOrderListUiState.TabType = DomeStoreOrderListUiState.TabType.ALL,
    hasPending: Boolean = false,
    isPendingFiltered: Boolean = false,
    isEmpty: Boolean = false,
    isSearchActive: Boolean = false,
    onSearchClick: () -> Unit = {},
    onTabSelect: (DomeStoreOrderListUiState.TabType) -> Unit = {},
    onPendingClick: () -> Unit = {},
    onClearSearch: () -> Unit = {},
    onHiddenItemsToggle: (Boolean) -> Unit = {},
    onPendingFilterToggle: () -> Unit = {},
) {
    // Remembered so the chip row keeps its horizontal scroll position across recompositions
    // instead of jumping back to the start.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        // The interop filter returns true only for ACTION_MOVE. Drags are reported as handled,
        // while other actions such as DOWN and UP are reported unhandled and left to the chips'
        // clickable modifiers.
        Row(
            modifier =
                Modifier
                    .height(56.dp)
                    .horizontalScroll(scrollState)
                    .pointerInteropFilter { event ->
                        event.actionMasked == MotionEvent.ACTION_MOVE
                    },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HorizontalSpacer(width = 10.dp)
            // The search pill exists only while isLoading is true; with isLoading false, as in
            // Preview4, the row goes straight from the leading spacer to the chips.
            if (isLoading) {
                // An empty term shows the neutral pill that opens search; any non-empty term
                // switches to the highlighted pill that shows the term with a clear icon.
                if (searchTerm.isEmpty()) {
                    Row(
                        modifier =
                            Modifier
                                .clip(CircleShape)
                                .background(DravonixColor.g10)
                                .clickable(onClick = onSearchClick)
                                .padding(horizontal = 14.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DravonixText(
                            text = "",
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.g100,
                        )
                        HorizontalSpacer(width = 4.dp)
                        Icon(
                            id = R.drawable.ic_search,
                            size = 16.dp,
                        )
                    }
                } else {
                    // Here clickable comes after padding, so only the area inside the 14dp/6dp
                    // padding responds to onSearchClick, whereas the whole empty-term pill above
                    // is tappable.
                    Row(
                        modifier =
                            Modifier.clip(CircleShape)
                                .background(DravonixColor.primary01)
                                .padding(horizontal = 14.dp, vertical = 6.dp)
                                .clickable(onClick = onSearchClick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DravonixText(
                            text = searchTerm.take(15) + if (searchTerm.length > 15) "..." else "",
                            style = DravonixFont.b1sb15,
                            color = DravonixColor.primary04,
                        )
                        HorizontalSpacer(width = 6.dp)
                        // The icon has its own onClick, so tapping the X calls onClearSearch while
                        // the text area calls onSearchClick.
                        Icon(
                            id = R.drawable.ic_x,
                            size = 16.dp,
                            tint = DravonixColor.primary04,
                            onClick = onClearSearch
                        )
                    }
                }
            }

            // Each tab chip's selected flag compares selectedTab with its own tab, so at most one
            // of these four is highlighted; a tap passes that tab to onTabSelect.
            LegacyChip(
                text = "",
                selected = selectedTab == DomeStoreOrderListUiState.TabType.ALL,
                onClick = { onTabSelect(DomeStoreOrderListUiState.TabType.ALL) },
            )
            // Shows orderCount as a plain integer, unlike the count in the second row, which goes
            // through formatNumber.
            LegacyChip(
                text = "$orderCount",
                selected = selectedTab == DomeStoreOrderListUiState.TabType.ORDER,
                onClick = { onTabSelect(DomeStoreOrderListUiState.TabType.ORDER) },
            )
            // decodeString returns nothing; it stores its String in slot 0 of this array, which is
            // read back and cast below.
            val packedCompleteLabel = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The length argument is 5 minus the sign of elapsedRealtime, so for a positive uptime
            // it is 4.
            decodeString(
                charArrayOf(),
                5 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                packedCompleteLabel,
            )
            LegacyChip(
                text = (packedCompleteLabel[0] as String).intern(),
                selected = selectedTab == DomeStoreOrderListUiState.TabType.PACKED_COMPLETE,
                onClick = { onTabSelect(DomeStoreOrderListUiState.TabType.PACKED_COMPLETE) },
            )
            val tradeCompleteLabel = arrayOfNulls<Any>(1)
            // Same pattern with its own length argument; slot 0 must be filled before the chip
            // reads it, since casting a null slot to String throws.
            decodeString(charArrayOf(), 4 - TextUtils.getOffsetBefore("", 0), tradeCompleteLabel)
            LegacyChip(
                text = (tradeCompleteLabel[0] as String).intern(),
                selected = selectedTab == DomeStoreOrderListUiState.TabType.TRADE_COMPLETE,
                onClick = { onTabSelect(DomeStoreOrderListUiState.TabType.TRADE_COMPLETE) },
            )
            // Unlike the tab chips, this one is selected by hasPending rather than selectedTab,
            // calls onPendingClick, and is the only chip given an icon.
            LegacyChip(
                text = "",
                selected = hasPending,
                onClick = onPendingClick,
                iconRes = R.drawable.ic_deliverybox_filled,
            )
            HorizontalSpacer(width = 10.dp)
        }

        HorizontalDivider(color = DravonixColor.g20)
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DravonixText(
                text = "",
                style = DravonixFont.b2r14,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp),
                color = DravonixColor.g100,
            )

            // orderCount goes through the imported getCommaNumber helper under its alias
            // formatNumber.
            DravonixText(
                text = orderCount.formatNumber(),
                style = DravonixFont.b2sb14,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = DravonixColor.g100,
            )
            // A zero-width spacer with weight 1 takes all free width, pushing the filter buttons
            // and the trailing spacer to the right edge.
            HorizontalSpacer(width = 0.dp, modifier = Modifier.weight(1f))

            // Filter buttons appear only on the ORDER and PACKED_COMPLETE tabs with a non-empty
            // list; on ALL or TRADE_COMPLETE, or with isEmpty true, the row shows only the count.
            if ((selectedTab == DomeStoreOrderListUiState.TabType.ORDER || selectedTab == DomeStoreOrderListUiState.TabType.PACKED_COMPLETE) && !isEmpty) {
                // With the pending filter on, two buttons show: one calls onPendingFilterToggle
                // and takes its label from isSearchActive, the other calls
                // onHiddenItemsToggle(false). Otherwise a single button calls
                // onHiddenItemsToggle(true).
                if (isPendingFiltered) {
                    // Modifier order is border, padding, clip, clickable, so the border encloses
                    // the padding and the tap area is only the content inside it.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .border(
                                    width = 1.dp,
                                    color = DravonixColor.g30,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(onClick = onPendingFilterToggle),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        DravonixText(
                            text = if (isSearchActive) "" else "",
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g100,
                        )
                    }
                    HorizontalSpacer(4.dp)
                    // Bordered and labelled in primary01 instead of g30, and passes false to
                    // onHiddenItemsToggle, the opposite of the single button in the else branch.
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .border(
                                    width = 1.dp,
                                    color = DravonixColor.primary01,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(onClick = { onHiddenItemsToggle(false) }),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        DravonixText(
                            text = "",
                            style = DravonixFont.b2r14,
                            color = DravonixColor.primary01,
                        )
                    }
                } else
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .border(
                                    width = 1.dp,
                                    color = DravonixColor.g30,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable(onClick = { onHiddenItemsToggle(true) }),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        DravonixText(
                            text = "",
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g100,
                        )
                    }
            }
            // Right margin matching the 16dp start padding of the count label.
            HorizontalSpacer(width = 16.dp)
        }
    }
}

// Decrypts char pairs with 16 rounds each through reflectively resolved helpers
// and stores the first [length] chars of the result in out[0].
private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
    // DecodeState carries the read position; the same object is handed to the helper invoked after
    // each pair.
    val state = DecodeState()
    val result = CharArray(data.size)
    state.index = 0
    val pair = CharArray(2)
    // Each pass reads two chars, so data.size must be even or data[state.index + 1] reads past the
    // end.
    while (state.index < data.size) {
        pair[0] = data[state.index]
        pair[1] = data[state.index + 1]
        // sum restarts at 58224 for each pair and falls by 40503 after every round, giving 17721
        // in round two and -22782 in round three.
        var sum = 58224
        for (round in 0 until 16) {
            val second = pair[1]
            val first = pair[0]
            // firstMix is (first + sum) xor (first shl 4 plus the key-derived char code), and
            // firstShift is first shifted right by 5; both feed the helper that replaces pair[1].
            val firstMix = (first.code + sum) xor
                ((first.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val firstShift = first.code ushr 5
            try {
                // The helper is fetched from ReflectionCache by key and loaded with the arguments
                // below only on a miss; both update steps use the same key and a four-int
                // signature.
                var method = ReflectionCache.get(-962983028)
                if (method == null) {
                    method = ReflectionCache.load(
                        (7588 - AndroidCharacter.getMirror('0').code).toChar(),
                        Color.green(0) + 67,
                        Color.rgb(0, 0, 0) + 16777221,
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                    )
                }
                // The reflective result must be a boxed Char, otherwise the cast throws
                // ClassCastException.
                pair[1] = (method as Method).invoke(null, second.code, firstMix, firstShift, FIRST_ROUND_KEY.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the original error; a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            // This step mixes the pair[1] just produced, so within a round the pair[1] update must
            // run before the pair[0] update.
            val mixed = pair[1]
            val previousFirst = pair[0]
            val secondMix = (mixed.code + sum) xor
                ((mixed.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
            val secondShift = mixed.code ushr 5
            try {
                var method = ReflectionCache.get(-962983028)
                if (method == null) {
                    // These load arguments are computed only on a cache miss.
                    val nameChar = (7540 - TextUtils.indexOf("", "")).toChar()
                    val nameOffset = 67 - KeyEvent.keyCodeFromString("")
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = ReflectionCache.load(
                        nameChar,
                        nameOffset,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                        -174991003,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                    )
                }
                pair[0] = (method as Method).invoke(null, previousFirst.code, secondMix, secondShift, SECOND_ROUND_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            sum -= 40503
        }
        // After 16 rounds the pair is written back to the same positions it was read from.
        result[state.index] = pair[0]
        result[state.index + 1] = pair[1]
        try {
            // A second cached helper, under its own key, takes two Object arguments and gets its
            // name argument from decodeName. It is invoked with state twice, and since nothing
            // else in the loop changes state.index, the loop ends only if this call advances it.
            var method = ReflectionCache.get(-895938823)
            if (method == null) {
                val pidChar = (Process.myPid() shr 22).toChar()
                val keyCodeOffset = (KeyEvent.getMaxKeyCode() shr 16) + 245
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fractionSign = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                val zero: Byte = 0
                method = ReflectionCache.load(
                    pidChar,
                    keyCodeOffset,
                    fractionSign,
                    -107815920,
                    false,
                    decodeName(zero.toShort(), zero.toInt(), zero),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars become the string, so length must lie between 0 and data.size or
    // the String constructor throws.
    out[0] = String(result, 0, length)
}

// Builds a name from NAME_DATA; each byte is taken as a char with a zero high byte.
private fun decodeName(seed: Short, offset: Int, step: Byte): String {
    // The output has 1 - 3*seed bytes, and the loop stops when index equals -3*seed. Position
    // starts at 3 - 4*step, and each later byte comes from advancing position and subtracting
    // source[position] from value.
    val source = NAME_DATA
    var value = 120 - offset * 3
    val count = seed * 3
    var position = 3 - step * 4
    // A positive seed makes this size negative, and ByteArray then throws
    // NegativeArraySizeException.
    val bytes = ByteArray(1 - count)
    val last = 0 - count
    var index = 0
    if (source == null) {
        value = last + -position
    }
    while (true) {
        // toByte keeps only the low 8 bits, so value may drift outside byte range as entries are
        // subtracted without affecting the stored bytes.
        bytes[index] = value.toByte()
        if (index == last) {
            // Each byte is masked to 0..255 before conversion, so negative bytes become chars from
            // 128 to 255 instead of negative codes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        position++
        val next = source[position]
        index++
        value += -next
    }
}

/**
 * Selected chips use primary01 for fill and border, primary04 for text and icon, and the semibold
 * font; unselected chips use a primary04 fill, a g20 border and g100 text.
 */
@Composable
private fun LegacyChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    iconRes: Int? = null,
) {
    Row(
        modifier =
            Modifier
                .clip(CircleShape)
                .background(if (selected) DravonixColor.primary01 else DravonixColor.primary04)
                .border(
                    width = 1.dp,
                    color = if (selected) DravonixColor.primary01 else DravonixColor.g20,
                    shape = CircleShape
                )
                .padding(horizontal = 14.dp, vertical = 6.dp)
                .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only an explicit iconRes adds the leading 16dp icon, tinted by the same selected rule as
        // the text.
        if (iconRes != null) {
            Icon(
                id = iconRes,
                size = 16.dp,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 4.dp),
                tint = if (selected) DravonixColor.primary04 else DravonixColor.g100,
            )
        }
        DravonixText(
            text = text,
            style = if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            modifier = Modifier,
            color = if (selected) DravonixColor.primary04 else DravonixColor.g100,
        )
    }
}

/**
 * ALL tab with isEmpty true, so the second row shows only the count.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    StickyCompose(
        orderCount = 0,
        searchTerm = "",
        selectedTab = DomeStoreOrderListUiState.TabType.ALL,
        hasPending = false,
        isPendingFiltered = false,
        isEmpty = true,
        isSearchActive = false,
    )
}

/**
 * ORDER tab with the pending filter off: one filter button, which calls onHiddenItemsToggle(true).
 */
@Preview(showBackground = true)
@Composable
private fun Preview2() {
    StickyCompose(
        orderCount = 3,
        searchTerm = "",
        selectedTab = DomeStoreOrderListUiState.TabType.ORDER,
        hasPending = true,
        isPendingFiltered = false,
        isEmpty = false,
        isSearchActive = false,
    )
}

/**
 * PACKED_COMPLETE with the pending filter on, showing both filter buttons.
 */
@Preview(showBackground = true)
@Composable
private fun Preview3() {
    StickyCompose(
        orderCount = 3,
        searchTerm = "",
        selectedTab = DomeStoreOrderListUiState.TabType.PACKED_COMPLETE,
        hasPending = true,
        isPendingFiltered = true,
        isEmpty = false,
        isSearchActive = false,
    )
}

/**
 * Same as Preview3 except isLoading false, which removes the search pill from the chip row.
 */
@Preview(showBackground = true)
@Composable
private fun Preview4() {
    StickyCompose(
        orderCount = 3,
        searchTerm = "",
        isLoading = false,
        selectedTab = DomeStoreOrderListUiState.TabType.PACKED_COMPLETE,
        hasPending = true,
        isPendingFiltered = true,
        isEmpty = false,
        isSearchActive = false,
    )
}
