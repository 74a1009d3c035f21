/*
 * Draws a horizontally scrolling header strip with a search or title pill, three payment-type
 * chips and a divider beneath. The caller owns the selected payment type and reacts to taps; each
 * chip forwards one fixed PaymentType through its callback. The third chip's label is rebuilt on
 * every composition by invokeHelper, which runs each char through methods fetched from
 * ReflectionCache, with decodeString supplying the lookup name. The only state kept here is the
 * remembered scroll position.
 */
package app.network

import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 * Byte table that decodeString reads from index b * 3 + 4 onward, one byte per output byte after
 * the first.
 */
private val decodeBytes = byteArrayOf()
private val decodeOffset = 24
/**
 * Mixed with a second literal at the XOR step in invokeHelper to form the mask applied to every
 * value.
 */
private val keyValue = 530940649849071814L

/**
 * Writes n = 1 - i * 3 bytes, starting at 116 - s * 2 and then subtracting each table byte from
 * the running value, and reads them as ISO-8859-1. With i = 0, n is 1, so the function returns
 * after the first byte and never reads the table.
 */
private fun decodeString(s: Short, b: Byte, i: Int): String {
    var pos = b * 3 + 4
    val bytes = decodeBytes
    val n = 1 - i * 3
    var v = 116 - s * 2
    val buf = ByteArray(n)

    var pos2 = 0

    while (true) {
        buf[pos2] = v.toByte()

        if (++pos2 == n) {
            return String(buf, Charset.forName("ISO-8859-1"))
        }

        val next = bytes[pos]
        pos++
        v = -next + v
    }
}

// Builds a string from the given chars by passing each one through methods resolved at runtime.
private fun invokeHelper(chars: CharArray, key: Int, result: Array<Any?>) {
    // The same state object is passed twice to every reflected call, so those calls can read and
    // change key and index.
    val state = DecodeState5()
    state.key = key
    val length = chars.size
    val decoded = LongArray(length)
    state.index = 0
    // The loop body never changes state.index itself, so the loop moves forward only through the
    // method invoked at the end of each pass.
    while (state.index < chars.size) {
        val position = state.index
        val c = chars[state.index]
        val value = try {
            val args = arrayOf<Any?>(c.code, state, state)
            // The method is fetched from the cache first. On a miss, lookup gets arguments built
            // from platform calls, a decoded name and the parameter types (int, Object, Object).
            var method = ReflectionCache.getCached(-425555394)
            if (method == null) {
                val c1 = (21694 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                val i2 = 178 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val i3 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                val b: Byte = 0
                val b1: Byte = b
                method = ReflectionCache.lookup(
                    c1, i2, i3, -710321961, false, decodeString(b.toShort(), b1, b1.toInt()),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is rethrown to surface the original error.
            throw e.cause ?: e
        }
        // The result is stored at the position read before the call, because the reflected calls
        // may move state.index.
        decoded[position] = value xor (keyValue xor 0x89740e5633840018uL.toLong())
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.getCached(-820789072)
            if (method == null) {
                val c1 = (TextUtils.indexOf("", "") + 48806).toChar()
                val i2 = TextUtils.getOffsetAfter("", 0) + 240
                val i3 = 4 - TextUtils.indexOf("", '0')
                val b: Byte = 1
                val b1 = (b - 1).toByte()
                method = ReflectionCache.lookup(
                    c1, i2, i3, -65531303, false, decodeString(b.toShort(), b1, b1.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // In the second pass each long is cut to its low 16 bits to form a char, and index stepping
    // again goes through the reflected method.
    val out = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        out[state.index] = decoded[state.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.getCached(-820789072)
            if (method == null) {
                val c1 = (TextUtils.lastIndexOf("", '0', 0) + 48807).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val i5 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 240
                val i6 = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val b: Byte = 1
                val b1 = (b - 1).toByte()
                method = ReflectionCache.lookup(
                    c1, i5, i6, -65531303, false, decodeString(b.toShort(), b1, b1.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The string is returned through slot 0 of the caller's array rather than as a return value.
    // With an empty input array neither loop runs and no lookup happens.
    result[0] = String(out)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StickyCompose(
    title: String = "",
    selectedPaymentType: DomeOrderListUiState.PaymentType? = DomeOrderListUiState.PaymentType.TODAY_ORDER,
    onSearchClick: () -> Unit = {},
    onPaymentTypeSelected: (DomeOrderListUiState.PaymentType) -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Remembered so the scroll offset survives recomposition.
    val hsState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
    ) {
        Row(
            modifier = Modifier
                .height(56.dp)
                .horizontalScroll(hsState)
                // Move events are reported as handled by this row
                .pointerInteropFilter { event -> isMoveOrCancel(event) },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalSpacer(10.dp)
            // An empty title shows the search pill. Any other title shows it as a highlighted pill
            // with a close icon.
            if (title.length == 0) {
                // clickable comes before padding here, so the whole pill, padding included,
                // responds to taps.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(DravonixColor.g10)
                        .clickable(onClick = onSearchClick)
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DravonixText("", DravonixFont.b1sb15, color = DravonixColor.g100)
                    HorizontalSpacer(4.dp)
                    Icon(R.drawable.ic_search, 16.dp)
                }
            } else {
                // clickable follows padding here, so only the area inside the padding triggers
                // onSearchClick.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(DravonixColor.primary01)
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                        .clickable(onClick = onSearchClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Titles longer than 15 characters are cut and end with an ellipsis
                    DravonixText(
                        title.take(15) + (if (title.length > 15) "..." else ""),
                        DravonixFont.b1sb15,
                        color = DravonixColor.primary04,
                    )
                    HorizontalSpacer(6.dp)
                    // The icon takes onCloseClick as its own handler, separate from the pill's
                    // search click.
                    Icon(R.drawable.ic_x, 16.dp, onCloseClick, tint = DravonixColor.primary04)
                }
            }
            // A chip is highlighted only when selectedPaymentType equals its type. A null
            // selection leaves all three unselected.
            LegacyChip(
                "",
                selectedPaymentType == DomeOrderListUiState.PaymentType.TODAY_ORDER,
                { invokeTodayOrder(onPaymentTypeSelected) },
            )
            LegacyChip(
                "",
                selectedPaymentType == DomeOrderListUiState.PaymentType.PREPAY,
                { invokePrepay(onPaymentTypeSelected) },
            )
            val completeSelected = selectedPaymentType == DomeOrderListUiState.PaymentType.COMPLETE
            val labelOut = arrayOfNulls<Any>(1)
            // Only the sign of the packed value is used: it adds -1, 0 or 1 to 9902 to form the
            // key.
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            invokeHelper(CharArray(0), (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 9902, labelOut)
            // The cast holds because invokeHelper always writes a String into slot 0 before
            // returning.
            val completeLabel = labelOut[0] as String
            // intern() returns the JVM's canonical instance of the label.
            LegacyChip(
                completeLabel.intern(),
                completeSelected,
                { invokeComplete(onPaymentTypeSelected) },
            )
            HorizontalSpacer(10.dp)
        }
        HorizontalDivider(DravonixColor.g20)
    }
}

/**
 * Returning true consumes only ACTION_MOVE events. Every other action is passed on to the row's
 * children.
 */
private fun isMoveOrCancel(event: MotionEvent): Boolean {
    return event.getActionMasked() == MotionEvent.ACTION_MOVE
}

/**
 * Each of these three wrappers passes one fixed PaymentType to the caller's callback.
 */
private fun invokeTodayOrder(onSelect: (DomeOrderListUiState.PaymentType) -> Unit): Unit {
    return onSelect.invoke(DomeOrderListUiState.PaymentType.TODAY_ORDER)
}

private fun invokePrepay(onSelect: (DomeOrderListUiState.PaymentType) -> Unit): Unit {
    return onSelect.invoke(DomeOrderListUiState.PaymentType.PREPAY)
}

private fun invokeComplete(onSelect: (DomeOrderListUiState.PaymentType) -> Unit): Unit {
    return onSelect.invoke(DomeOrderListUiState.PaymentType.COMPLETE)
}

/**
 * A selected chip is filled with primary01, has a border in the same colour and uses the semibold
 * font in primary04. An unselected chip uses a g20 border and regular g100 text. As in the title
 * pill, clickable follows padding.
 */
@Composable
private fun LegacyChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (selected) DravonixColor.primary01 else DravonixColor.primary04)
            .border(1.dp, if (selected) DravonixColor.primary01 else DravonixColor.g20, CircleShape)
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
    ) {
        val style = if (selected) DravonixFont.b1sb15 else DravonixFont.b1r15
        DravonixText(
            label,
            style,
            Modifier,
            if (selected) DravonixColor.primary04 else DravonixColor.g100,
        )
    }
}
