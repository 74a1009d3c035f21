/*
 * Shows one goods entry in Compose: an 80dp image, an optional row of result and selection tags, a
 * one-line title and an amount, then a 41dp strip with three equal-width centred labels. Before
 * the image URL is shown, it passes through CallRouter.route along with keys drawn from CallKeys.
 * The amount prefix comes from decode. decode rebuilds a character buffer one character at a time,
 * using methods that MethodRegistry either finds by id or resolves from names built by lookupName.
 * The working position is kept in a CharCipher instance, which is also handed to the reflected
 * step method.
 */
package app.network

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TagFilledMedium01
import net.dravonix.designsystem.component.TagFilledMedium04
import net.dravonix.designsystem.component.TagOutlinedMedium04
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * decode XORs these two to get the key for prepare, and it also passes CIPHER_SEED unchanged as
 * the third argument of each mix call.
 */
private const val CIPHER_SEED = -3759681760202055730L
/**
 * toLong on the unsigned literal keeps all 64 bits and reads them as a signed Long.
 */
private val CIPHER_MASK = 0xd76f80549a1406a4UL.toLong()

// Byte table from which reflective method names are built.
private val NAME_TABLE = byteArrayOf()

/**
 * Every parameter has a default. result may be null; with isSelected false, a null result makes
 * isNone false, so the tag row is laid out but stays empty.
 */
@Composable
fun Goods(
    amount: String = "",
    title: String = "",
    imageUrl: String = "",
    isSelected: Boolean = false,
    result: ResultType? = ResultType.NONE,
    onClick: () -> Unit = {},
) {
    // The spacers depend on isNone: 18.5dp and 19.5dp without tags, 1.5dp and 2.5dp with them.
    // That is 34dp more around the text, which stands in for the tag row and its 8dp gap.
    val isNone = !isSelected && result == ResultType.NONE

    Column {
        // The 16dp padding comes before clip and clickable, so the rounded clip and the click area
        // cover only the inset content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The keys are drawn in a fixed order before route is called. Kotlin evaluates
            // arguments from left to right, so the inline next() is the fourth draw. The keys are
            // then passed as second, fourth, third, first.
            val firstKey = CallKeys.next()
            val secondKey = CallKeys.next()
            val thirdKey = CallKeys.next()
            // A result from route that is not a String throws ClassCastException here.
            CommonComposeImage(
                imageUrl = CallRouter.route(
                    secondKey,
                    405710093,
                    -405710093,
                    arrayOf<Any?>(imageUrl),
                    CallKeys.next(),
                    thirdKey,
                    firstKey,
                ) as String,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(6.dp)),
            )
            HorizontalSpacer(12.dp)
            Column {
                if (isNone) VerticalSpacer(18.5.dp) else VerticalSpacer(1.5.dp)
                if (!isNone) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only Success and Fail add a tag followed by a 4dp gap. NONE, null and
                        // any other value add nothing.
                        when (result) {
                            ResultType.Success -> {
                                TagFilledMedium01(text = "")
                                HorizontalSpacer(4.dp)
                            }

                            ResultType.Fail -> {
                                TagFilledMedium04(text = "")
                                HorizontalSpacer(4.dp)
                            }

                            else -> {}
                        }
                        // When both tags are present, the selection tag comes after the result
                        // tag.
                        if (isSelected) {
                            TagOutlinedMedium04(text = "")
                        }
                    }
                    VerticalSpacer(8.dp)
                }
                DravonixText(
                    text = title,
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.primary05,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                VerticalSpacer(2.dp)
                // The prefix is decoded again on every recomposition. intern() returns the pooled
                // instance of the decoded text.
                val amountPrefix = decode(charArrayOf(), ViewConfiguration.getMaximumFlingVelocity() shr 16).intern()
                DravonixText(
                    text = "$amountPrefix$amount",
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g80,
                )
                if (isNone) VerticalSpacer(19.5.dp) else VerticalSpacer(2.5.dp)
            }
        }
        VerticalSpacer(16.dp)
        // Because padding comes before background, the g10 fill leaves out the 16dp sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(41.dp)
                .padding(horizontal = 16.dp)
                .background(DravonixColor.g10)
                .addBottomLine(color = DravonixColor.g100 ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on each of the three texts splits the row into thirds.
            DravonixText(
                text = "",
                style = DravonixFont.b4sb12,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
            )
            DravonixText(
                text = "",
                style = DravonixFont.b4sb12,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
            )
            DravonixText(
                text = "",
                style = DravonixFont.b4sb12,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100,
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Decodes an encoded character array; the first four characters of the result are key material and are skipped.
private fun decode(chars: CharArray, offset: Int): String {
    val state = CharCipher()
    // prepare returns the working character array. Slots 0 to 3 are read as key characters and are
    // never written, because the loop starts at 4.
    val buffer = CharCipher.prepare(CIPHER_SEED xor CIPHER_MASK, chars, offset)
    state.position = 4
    while (state.position < buffer.size) {
        // index is the output position, so position 4 maps to output 0.
        state.index = state.position - 4
        val target = state.position
        // Each character is XORed with one of the four key slots chosen by position % 4; for
        // example, position 6 uses buffer[2].
        val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
        val index = state.index.toLong()
        try {
            // The registry is asked by id first, and the arguments for resolve are built only when
            // find returns null.
            val mix = MethodRegistry.find(-32949161) ?: MethodRegistry.resolve(
                View.MeasureSpec.getMode(0).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 158,
                5 - TextUtils.indexOf("", ""),
                -855445826,
                false,
                lookupName(0, 1, 0),
                arrayOf<Class<*>>(
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                ),
            )
            // mix is called as a static method with the mixed value, the output index and the
            // seed, and its Char result overwrites the slot in place.
            buffer[target] = (mix as Method).invoke(null, mixed, index, CIPHER_SEED) as Char
            val step = MethodRegistry.find(-275014553) ?: run {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                MethodRegistry.resolve(
                    (-1 - packedPosition.sign).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 77,
                    4 - ImageFormat.getBitsPerPixel(0),
                    -594522482,
                    false,
                    lookupName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Reflection wraps failures, so the cause is rethrown when there is one; otherwise the
            // original throwable is.
            throw e.cause ?: e
        }
    }
    // A buffer of exactly four characters skips the loop and gives an empty string.
    return String(buffer, 4, buffer.size - 4)
}

// Builds a reflective method name from the name table.
private fun lookupName(length: Int, seed: Short, start: Int): String {
    // The first byte is 101 - seed * 4, so seed 1 gives 97 and seed 0 gives 101.
    var value = 101 - seed * 4
    // For length 0 the size is 1, so the method returns after writing the first byte and never
    // reads NAME_TABLE; both calls in decode pass 0.
    val size = length * 2 + 1
    // Start 0 would begin the table reads at index 4, and each later byte is the previous value
    // plus the next table entry.
    var tableIndex = start * 2 + 4
    val out = ByteArray(size)
    var pos = 0
    while (true) {
        out[pos] = value.toByte()
        pos++
        if (pos == size) {
            // ISO_8859_1 turns each byte into exactly one character.
            return String(out, Charsets.ISO_8859_1)
        }
        value += NAME_TABLE[tableIndex]
        tableIndex++
    }
}
