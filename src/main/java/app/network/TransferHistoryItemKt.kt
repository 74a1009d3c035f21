/*
 * Draws one transfer-history card in Jetpack Compose from a ConnectionInfo. It shows a header with
 * the receiver name and a clickable status, then rows for the request time, confirmation time,
 * amount, receiver name and status text. The header's height and divider spacing depend on whether
 * queuePos equals a string built at composition time by decodeString. decodeString walks the input
 * in two passes over a shared DecoderState, calling helper methods fetched through
 * ReflectionCache, whose names come from methodName. Clicks are not handled here; they are
 * reported through the callbacks, which default to no-ops.
 */
package app.network

import net.dravonix.ssmarket.R

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import kotlin.math.sign
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.blue60

private const val KEY_SEED = 0xC0

private val ENCODED_BYTES = byteArrayOf()

/**
 * The mask is XORed with a fixed literal, so every character is XORed with the same combined mask.
 */
private const val maskLong = 1673521359252901439L

@Composable
fun TransferHistoryItem(
    info: ConnectionInfo,
    queuePos: String,
    isFirst: Boolean,
    onItemClicked: (ConnectionInfo) -> Unit = {},
    onCancel: (Long, Long) -> Unit = { _, _ -> },
    onPay: (ConnectionInfo) -> Unit = {},
    onShowFail: (ConnectionInfo) -> Unit = {}
) {
    // The modifier order matters: the g20 background is drawn before padding, so it fills the 10dp
    // side and bottom margins, and clip follows padding, so only the inner area gets the 8dp
    // rounded corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = DravonixColor.g20)
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
            .clip(shape = RoundedCornerShape(8.dp)),
    ) {
        // There is no start padding here because each row adds its own 16dp start padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = DravonixColor.primary04)
                .padding(top = 12.dp, end = 16.dp, bottom = 8.dp)
        ) {
            // This one-slot array is an out-parameter that decodeString fills with the String it
            // builds.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\u4e70'), Gravity.getAbsoluteGravity(0, 0) + 17713, decoded)
            // Kotlin == on strings compares content, so intern() does not change the result. The
            // two branches differ only in header height (36dp vs 46dp) and divider top padding
            // (10dp vs 6dp).
            if (queuePos == (decoded[0] as String).intern()) {
                Column(Modifier) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp)
                    ) {
                        val (titleRef, actionRef) = createRefs()
                        // The header shows the raw receiverName, which may be empty, unlike the
                        // fallback used in the row further down.
                        DravonixText(
                            text = info.receiverName,
                            style = DravonixFont.b2sb14,
                            modifier = Modifier
                                .constrainAs(titleRef) {
                                    start.linkTo(parent.start, margin = 16.dp)
                                    centerVerticallyTo(parent)
                                }
                                .clickable { onItemClicked(info) },
                            color = if (isFirst) blue60 else DravonixColor.g80
                        )
                        DravonixText(
                            text = info.status,
                            style = DravonixFont.b2sb14,
                            modifier = Modifier
                                .constrainAs(actionRef) {
                                    end.linkTo(parent.end)
                                    centerVerticallyTo(parent)
                                }
                                .clickable {
                                    // Only "REQUEST" and "FAIL" get their own handlers; "SUCCESS",
                                    // "CANCEL" and any unknown status all go to onPay.
                                    when (info.status) {
                                        "REQUEST" -> onCancel(info.requestedAt, info.amount)
                                        "FAIL" -> onShowFail(info)
                                        else -> onPay(info)
                                    }
                                },
                            color = DravonixColor.g80
                        )
                    }
                    HorizontalDivider(
                        color = DravonixColor.g30,
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, bottom = 8.dp),
                        thickness = 1.dp
                    )
                }
            } else {
                Column(Modifier) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.dp)
                    ) {
                        val (titleRef, actionRef) = createRefs()
                        DravonixText(
                            text = info.receiverName,
                            style = DravonixFont.b2sb14,
                            modifier = Modifier
                                .constrainAs(titleRef) {
                                    start.linkTo(parent.start, margin = 16.dp)
                                    centerVerticallyTo(parent)
                                }
                                .clickable { onItemClicked(info) },
                            color = if (isFirst) blue60 else DravonixColor.g80
                        )
                        DravonixText(
                            text = info.status,
                            style = DravonixFont.b2sb14,
                            modifier = Modifier
                                .constrainAs(actionRef) {
                                    end.linkTo(parent.end)
                                    centerVerticallyTo(parent)
                                }
                                .clickable {
                                    when (info.status) {
                                        "REQUEST" -> onCancel(info.requestedAt, info.amount)
                                        "FAIL" -> onShowFail(info)
                                        else -> onPay(info)
                                    }
                                },
                            color = DravonixColor.g80
                        )
                    }
                    HorizontalDivider(
                        color = DravonixColor.g30,
                        modifier = Modifier.padding(start = 16.dp, top = 6.dp, bottom = 8.dp),
                        thickness = 1.dp
                    )
                }
            }
            // "CANCEL" is checked first, so a cancelled first item is grey (g80), not blue60.
            val titleColor = when {
                info.status == "CANCEL" -> DravonixColor.g80
                isFirst -> blue60
                else -> DravonixColor.primary01
            }
            // "FAIL" and any unrecognised status both give an empty status row.
            val statusText = when (info.status) {
                "SUCCESS" -> stringResource(id = R.string.loc_text_2108)
                "FAIL" -> ""
                "REQUEST" -> stringResource(id = R.string.loc_text_652)
                "CANCEL" -> stringResource(id = R.string.loc_text_2844)
                else -> ""
            }
            // Only strictly positive amounts get a "+" prefix; 5000 becomes "+" followed by
            // formatAmount(5000), while 0 and negative amounts are passed through as formatted.
            val amountText = if (info.amount > 0L) {
                "+" + AppUtils.formatAmount(info.amount)
            } else {
                AppUtils.formatAmount(info.amount)
            }
            // The 12-hour pattern ("a hh") is used with a fixed Korean locale and the Asia/Seoul
            // zone, which are passed explicitly rather than taken from the device.
            ItemRow(
                name = "\uc1a1\uae08 \uc694\uccad \uc77c\uc2dc",
                value = info.requestedAt.toTimeString(
                    "yyyy.MM.dd a hh:mm",
                    Locale.KOREA,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            )
            // A confirmedAt of 0 is treated as not yet confirmed and shown as "-" instead of a
            // formatted time.
            val confirmedAt = if (info.confirmedAt == 0L) {
                "-"
            } else {
                info.confirmedAt.toTimeString(
                    "yyyy.MM.dd a hh:mm",
                    Locale.KOREA,
                    TimeZone.getTimeZone("Asia/Seoul")
                )
            }
            ItemRow(
                name = "\uc1a1\uae08 \ud655\uc815 \uc77c\uc2dc",
                value = confirmedAt
            )
            ItemCash(
                label = "",
                amountText = amountText,
                color = titleColor
            )
            // The resource is read unconditionally because stringResource is composable and cannot
            // be called inside the ifEmpty lambda.
            val unnamed = stringResource(id = R.string.loc_text_1946)
            val receiverName = info.receiverName.ifEmpty { unnamed }
            ItemRow(
                name = "",
                value = receiverName
            )
            ItemRow(
                name = "",
                value = statusText
            )
        }
    }
}

// Decodes an obfuscated string through reflectively resolved helper methods.
private fun decodeString(encryptedChars: CharArray, key: Int, decoded: Array<Any?>) {
    val state = DecoderState()
    state.key = key
    val length = encryptedChars.size
    val converted = LongArray(length)
    state.index = 0
    // The loop never increments state.index itself. It ends only because the second reflective
    // call, which receives state, advances it.
    while (state.index < encryptedChars.size) {
        // The index is saved before the calls, so the result goes into the slot for this character
        // even if the first helper changes state.index.
        val position = state.index
        val c = encryptedChars[state.index]
        val value: Long
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = state
            args[1] = state
            args[0] = c.code
            // The method is looked up by numeric id first. Only on a miss is load called, with the
            // descriptor values, the name from methodName and the parameter types (int, Object,
            // Object).
            var method = ReflectionCache.find(-425555394)
            if (method == null) {
                method = ReflectionCache.load(
                    (21694 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 179,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                    -710321961,
                    false,
                    methodName(0, 1, 0),
                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                )
            }
            // The helper is static (null receiver) and must return a boxed Long; any other return
            // type fails the cast.
            value = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the original error.
            throw e.cause ?: e
        }
        // Storing the XORed value lets the second pass read it without further reflective calls.
        converted[position] = value xor (maskLong xor 0x89740e5633840018uL.toLong())
        try {
            var method = ReflectionCache.find(-820789072)
            if (method == null) {
                method = ReflectionCache.load(
                    (48806 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    SystemClock.elapsedRealtimeNanos().sign + 239,
                    View.MeasureSpec.getMode(0) + 5,
                    -65531303,
                    false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass turns each stored Long into a char using the same index-advancing helper as
    // the first pass.
    val result = CharArray(length)
    state.index = 0
    while (state.index < encryptedChars.size) {
        // toInt().toChar() keeps only the low 16 bits; for example 0x10041L becomes 65601, then
        // the char 0x0041.
        result[state.index] = converted[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.find(-820789072)
            if (method == null) {
                method = ReflectionCache.load(
                    (-16728410 - android.graphics.Color.rgb(0, 0, 0)).toChar(),
                    SystemClock.uptimeMillis().sign + 239,
                    5 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    -65531303,
                    false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result goes into the caller's array rather than being returned, matching how
    // TransferHistoryItem reads decoded[0].
    decoded[0] = String(result)
}

// Builds the name of a reflectively looked-up helper method.
private fun methodName(first: Int, second: Int, third: Byte): String {
    // The reading offset starts at 3 - 4*third and is pre-incremented before each read, so the
    // first byte read is at 4 - 4*third.
    var offset = 3 - third * 4
    // The output length is 1 - 4*first; with first = 0 the result is a single byte and source is
    // never read.
    val length = 1 - first * 4
    val source = ENCODED_BYTES
    // The first byte is 114 + 2*second. Each later byte is the previous one plus the next source
    // byte, truncated by toByte().
    var value = second * 2 + 114
    val result = ByteArray(length)
    var index = 0
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
            // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars as
            // there are bytes.
            return String(result, Charsets.ISO_8859_1)
        }
        offset++
        value += source[offset]
        index = next
    }
}

@Composable
private fun ItemRow(
    name: String,
    value: String,
) {
    // Each row is a fixed 34dp high with a 16dp start inset, so all detail rows line up under the
    // header text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(34.dp)
            .padding(start = 16.dp)
    ) {
        // The 1f weight lets the label take all the leftover width, pushing the value to the end
        // of the row.
        DravonixText(
            text = name,
            style = DravonixFont.b2r14,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = DravonixColor.g80
        )
        // Without a weight, the value takes only the width it needs; TextAlign.End right-aligns it
        // if it wraps.
        DravonixText(
            text = value,
            style = DravonixFont.b2sb14,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = DravonixColor.g80,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun ItemCash(
    label: String,
    amountText: String,
    color: Color,
) {
    // This uses the same 34dp, 16dp-inset layout as ItemRow, so the amount lines up with the other
    // rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(34.dp)
            .padding(start = 16.dp)
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = DravonixColor.g80
        )
        // The amount is coloured with the caller's colour, which is titleColor in
        // TransferHistoryItem, so a cancelled transfer shows a grey amount.
        TextCash(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
            text = amountText,
            style = DravonixFont.b2sb14,
            color = color
        )
    }
}
