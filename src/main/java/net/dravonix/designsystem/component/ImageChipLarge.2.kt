/*
 * Declares a large image chip and previews of it. imgChipLarge01 passes every argument to
 * CoreRegularImageChip and fixes the size to ImageChipSize.Large. Each preview fills a one-element
 * array through decodeChars and shows a chip labelled with the resulting string. decodeChars maps
 * each source character through offset and a reflectively invoked transform keyed by keyValue. It
 * advances its shared DecodeState4 through a second reflective step method, then rotates and
 * optionally reverses the result. decodeText builds one of the string arguments handed to
 * ReflectionCache.resolve for that step method.
 */
package net.dravonix.designsystem.component

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.network.DecodeState4
import app.network.ReflectionCache
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.imagechip.CoreRegularImageChip
import net.dravonix.designsystem.internal.imagechip.ImageChipSize

/**
 * Only sets the chip size; everything else, including the clicked and satisfied callbacks, is
 * handed on unchanged, and the default interaction source is remembered across recompositions of
 * the caller.
 */
@Composable
public fun imgChipLarge01(
    text: String,
    icon: Int,
    label: String,
    clicked: () -> Unit,
    modifier: Modifier = Modifier,
    hAlign: TextAlign? = null,
    iconEnd: Int? = null,
    borderColor: Color? = Color.Unspecified,
    hasBorder: Boolean = true,
    iconVisible: Boolean = false,
    isSelectable: Boolean = true,
    interaction: MutableInteractionSource = remember { MutableInteractionSource() },
    resConverter: (@Composable () -> Unit)? = null,
    satisfied: (() -> Unit)? = null,
) {
    // chipSize is the one argument the caller cannot choose, so every chip drawn through this
    // function uses the Large size.
    CoreRegularImageChip(
        text = text,
        iconStart = icon,
        label = label,
        hAlign = hAlign,
        resConverter = resConverter,
        iconEnd = iconEnd,
        borderColor = borderColor,
        hasBorder = hasBorder,
        iconVisible = iconVisible,
        isSelectable = isSelectable,
        chipSize = ImageChipSize.Large,
        interaction = interaction,
        modifier = modifier,
        clicked = clicked,
        satisfied = satisfied,
    )
}

/**
 * Shows three chips stacked 8 dp apart: a plain chip, one with iconVisible, and one with
 * isSelectable turned off.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Acts as an out parameter: decodeChars writes the result into index 0 just before it
        // returns, and throws rather than returning otherwise.
        val firstText = arrayOfNulls<Any>(1)
        decodeChars(
            ImageFormat.getBitsPerPixel(0) + 17,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 109,
            true,
            16 - Gravity.getAbsoluteGravity(0, 0),
            charArrayOf(),
            firstText,
        )
        imgChipLarge01(
            text = (firstText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
        )
        val secondText = arrayOfNulls<Any>(1)
        decodeChars(
            16 - android.graphics.Color.argb(0, 0, 0, 0),
            108 - ExpandableListView.getPackedPositionChild(0L),
            true,
            View.resolveSize(0, 0) + 16,
            charArrayOf(),
            secondText,
        )
        imgChipLarge01(
            text = (secondText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            iconVisible = true,
        )
        val thirdText = arrayOfNulls<Any>(1)
        decodeChars(
            (android.os.Process.myTid() shr 22) + 16,
            109 - (android.os.Process.myPid() shr 22),
            true,
            16 - TypedValue.complexToFloat(0).compareTo(0.0f),
            charArrayOf(),
            thirdText,
        )
        imgChipLarge01(
            text = (thirdText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            isSelectable = false,
        )
    }
}
/**
 * Not read by any function here.
 */
private val keyBase: Int = 97
/**
 * Byte source read by decodeText; each byte is added to the running value that becomes the next
 * output byte.
 */
private val encodedBytes: ByteArray = byteArrayOf()
/**
 * Passed as the second argument to the transform method for every character; it is read again for
 * each character, so changing it mid-run would change later characters.
 */
private var keyValue: Int = 30751636

// Builds the name used to look up the reflective step method
private fun decodeText(startPhase: Short, mul: Byte, totalLen: Int): String {
    // Output length is 1 - mul * 4, so mul 0 yields one byte and negative values of mul give
    // longer strings.
    val len = 1 - mul * 4
    var phase = 99 - totalLen * 3
    val dataBytes = encodedBytes
    // ptr is incremented before each read, so the first byte read is at startPhase + 5; with
    // startPhase -1 that is index 4.
    var ptr = startPhase + 4
    val out = ByteArray(len)
    var index = 0
    if (dataBytes == null) {
        phase = ptr + len
    }
    while (true) {
        val next = index + 1
        out[index] = phase.toByte()
        ptr += 1
        // The length check comes before the next read, so the final byte is written without
        // consuming another input byte; with mul 0 the function returns after one byte and never
        // touches dataBytes.
        if (next == len) {
            return String(out, Charsets.ISO_8859_1)
        }
        index = next
        // Bytes accumulate: each output byte is the previous one plus the next input byte,
        // truncated by toByte.
        phase += dataBytes[ptr].toInt()
    }
}

// Decodes an obfuscated character array and stores the resulting string in out[0]
private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
    // state carries index, current and shift, and is passed as both arguments to the reflective
    // step method, which is the only place index advances inside the loops.
    val state = DecodeState4()
    var output = CharArray(length)
    state.index = 0
    var error: Throwable? = null

    decoding@ while (true) {
        // Reaching length ends input processing; rotation and reversal run once, in that order, on
        // the full buffer.
        if (state.index >= length) {
            // Rotate the decoded characters left by the shift count
            if (shift > 0) {
                state.shift = shift
                val shifted = CharArray(length)
                System.arraycopy(output, 0, shifted, 0, length)
                // Moves the first shift characters to the end: length 5, shift 2 turns "abcde"
                // into "cdeab". shift must not exceed length or the copy throws.
                System.arraycopy(shifted, 0, output, length - state.shift, state.shift)
                System.arraycopy(shifted, state.shift, output, 0, length - state.shift)
            }
            if (reverse) {
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = output[length - state.index - 1]
                    // The step method advances state.index
                    try {
                        // resolve is called only when lookup returns null for this key.
                        val stepMethod = ReflectionCache.lookup(-890660369)
                            ?: ReflectionCache.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 158,
                                TextUtils.getTrimmedLength("") + 5,
                                -102610170, false, decodeText(-1, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        error = e
                        // Leaves the outer labelled loop, skipping the write to out, and goes
                        // straight to the rethrow.
                        break@decoding
                    }
                }
                output = reversed
            }
            // The only path that fills out[0].
            out[0] = String(output)
            return
        }

        state.current = source[state.index]
        // offset is added to the raw character code before the transform sees it; an offset of 3
        // turns 'a' (97) into 100.
        output[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val currentChar = output[position]
        // The method is invoked as static with the character code and key; a non-Char result fails
        // the cast and is caught like any other error.
        val key = keyValue

        // Transforms the current character with the key
        val transformed = try {
            val transformMethod = ReflectionCache.lookup(1004919567)
                ?: ReflectionCache.resolve(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    android.os.Process.getGidForName("") + 6,
                    5 - View.getDefaultSize(0, 0),
                    149817830, false, "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                )
            (transformMethod as Method).invoke(null, currentChar.code, key) as Char
        } catch (e: Throwable) {
            error = e
            // This break is in the innermost loop, so it ends decoding and falls through to the
            // rethrow.
            break
        }
        // Stored at position captured before the step call, so later changes to state.index do not
        // move it.
        output[position] = transformed

        // The step method advances state.index
        try {
            val stepMethod = ReflectionCache.lookup(-890660369)
                ?: ReflectionCache.resolve(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    TextUtils.getTrimmedLength("") + 158,
                    5 - View.resolveSizeAndState(0, 0, 0),
                    -102610170, false, decodeText(-1, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            error = e
            break
        }
    }

    // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when present;
    // error is always set here because only the catch blocks leave the loop.
    val cause = error?.cause
    if (cause != null) throw cause else throw error!!
}

/**
 * Same three chip variants as Preview1, each also given an empty resConverter composable.
 */
@Preview(showBackground = true)
@Composable
private fun Preview2() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val firstText = arrayOfNulls<Any>(1)
        decodeChars(
            16 - (ViewConfiguration.getEdgeSlop() shr 16),
            android.graphics.Color.rgb(0, 0, 0) + 16777325,
            true,
            TextUtils.indexOf("", '0', 0, 0) + 17,
            charArrayOf(),
            firstText,
        )
        imgChipLarge01(
            text = (firstText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            resConverter = {},
        )
        val secondText = arrayOfNulls<Any>(1)
        decodeChars(
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 15,
            109 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            true,
            View.resolveSizeAndState(0, 0, 0) + 16,
            charArrayOf(),
            secondText,
        )
        imgChipLarge01(
            text = (secondText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            iconVisible = true,
            resConverter = {},
        )
        val thirdText = arrayOfNulls<Any>(1)
        decodeChars(
            16 - android.graphics.Color.red(0),
            109 - View.resolveSize(0, 0),
            true,
            KeyEvent.getDeadChar(0, 0) + 16,
            charArrayOf(),
            thirdText,
        )
        imgChipLarge01(
            text = (thirdText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            isSelectable = false,
            resConverter = {},
        )
    }
}

/**
 * Adds an ic_x end icon and an empty satisfied callback to each variant, on top of the empty
 * resConverter.
 */
@Preview(showBackground = true)
@Composable
private fun Preview3() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val firstText = arrayOfNulls<Any>(1)
        decodeChars(
            16 - KeyEvent.normalizeMetaState(0),
            android.graphics.Color.red(0) + 109,
            true,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
            charArrayOf(),
            firstText,
        )
        imgChipLarge01(
            text = (firstText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            iconEnd = R.drawable.ic_x,
            resConverter = {},
            satisfied = {},
        )
        val secondText = arrayOfNulls<Any>(1)
        decodeChars(
            16 - (ViewConfiguration.getTouchSlop() shr 8),
            109 - TextUtils.getTrimmedLength(""),
            true,
            16 - (KeyEvent.getMaxKeyCode() shr 16),
            charArrayOf(),
            secondText,
        )
        imgChipLarge01(
            text = (secondText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            iconEnd = R.drawable.ic_x,
            iconVisible = true,
            resConverter = {},
            satisfied = {},
        )
        val thirdText = arrayOfNulls<Any>(1)
        // As in the other previews, the chip text depends entirely on what decodeChars stores in
        // thirdText[0].
        decodeChars(
            16 - View.resolveSizeAndState(0, 0, 0),
            ExpandableListView.getPackedPositionChild(0L) + 110,
            true,
            17 - SystemClock.uptimeMillis().compareTo(0L),
            charArrayOf(),
            thirdText,
        )
        imgChipLarge01(
            text = (thirdText[0] as String).intern(),
            icon = R.drawable.ic_home_filled,
            label = "imgChipLarge01",
            clicked = {},
            iconEnd = R.drawable.ic_x,
            isSelectable = false,
            resConverter = {},
            satisfied = {},
        )
    }
}
