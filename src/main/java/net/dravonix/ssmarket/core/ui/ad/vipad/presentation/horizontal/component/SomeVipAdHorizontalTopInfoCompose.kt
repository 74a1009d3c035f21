/*
 * Renders a horizontal ad header: a clickable text column with a one-line title, a small bordered
 * badge box and a one-line subtitle, followed by a trailing icon with its own click handler. The
 * icon is chosen by comparing iconType against strings built at runtime by decodeString.
 * decodeString passes each character through transformChar and moves forward with advanceIndex;
 * both share one DecodeState6 and call helper methods that ReflectionCache looks up. When a helper
 * is not cached, its name is built by buildName from NAME_BYTES and a few seed numbers.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.getRandomText
import app.network.DecodeState6
import app.network.ReflectionCache

/**
 * Byte table that buildName reads as a series of additions to a running value, starting at an
 * offset it derives from its second argument.
 */
private val NAME_BYTES = byteArrayOf()
/**
 * Only the low three bits are used, in transformChar: 249 and 7 gives 1.
 */
private const val NAME_SEED = 249
/**
 * decodeString XORs this with a second constant to form the mask applied to every transformed
 * character.
 */
private const val CIPHER_KEY = -340059180936910098L

/**
 * onInfoClick is bound to the whole text column and onClick only to the trailing icon, so the two
 * touch targets do not overlap.
 */
@Composable
fun SomeVipAdHorizontalTopInfoCompose(
    title: String = "",
    subtitle: String = "",
    iconType: String = "",
    onClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
) {
    // Both matching branches give the same arrow drawable, and any other value gets the
    // plus-circle drawable.
    val icon = when (iconType) {
        // `when` on a String compares with equals, so intern() does not change which branch
        // matches, and the second branch is decoded only if this one fails.
        decodeString(charArrayOf(), 56711).intern() -> R.drawable.ic_arrow_rightcircle
        decodeString(charArrayOf(), 34511).intern() -> R.drawable.ic_arrow_rightcircle
        else -> R.drawable.ic_pluscircle
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // title, badge, subtitle
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .clickable(onClick = onInfoClick)
                .padding(8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title's weight(1f) takes only the width left after the spacer and the fixed
            // badge, so a long title is cut with an ellipsis instead of pushing the badge out.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 텍스트 컨테이너
                DravonixText(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = DravonixColor.g100,
                    style = DravonixFont.b1sb15,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                HorizontalSpacer(4.dp)

                // Fixed 22x16 box with a 1dp rounded border; its child centres itself with align,
                // which overrides the box's TopStart alignment.
                Box(
                    modifier = Modifier
                        .width(22.dp)
                        .height(16.dp)
                        .border(1.dp, DravonixColor.g20, shape = RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    DravonixText(
                        modifier = Modifier.align(Alignment.Center),
                        text = "",
                        color = DravonixColor.g80,
                        style = DravonixFont.c1sb10,

                        )
                }
            }

            // A 2dp gap separates the title row from the subtitle.
            VerticalSpacer(2.dp)

            // 부제목
            DravonixText(
                text = subtitle,
                color = DravonixColor.g80,
                style = DravonixFont.b4r12,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Trailing icon
        Icon(
            modifier = Modifier.padding(4.dp),
            id = icon,
            size = 24.dp,
            tint = DravonixColor.g70,
            onClick = onClick
        )
    }
}

/**
 * Leaves iconType and both callbacks at their defaults, with random title and subtitle text.
 */
@Composable
private fun Preview1() {
    SomeVipAdHorizontalTopInfoCompose(
        title = getRandomText(),
        subtitle = getRandomText(),
    )
}

@Composable
private fun Preview2() {
    // Passes decodeString with the same arguments as the second icon branch.
    SomeVipAdHorizontalTopInfoCompose(
        title = getRandomText(2),
        subtitle = getRandomText(3),
        iconType = decodeString(charArrayOf(), 34511).intern(),
    )
}

// Decodes an obfuscated string through reflectively resolved helper methods.
private fun decodeString(chars: CharArray, key: Int): String {
    // The helpers read and change this shared state, and both loops depend on advanceIndex moving
    // state.index forward; without that, neither loop ends.
    val state = DecodeState6()
    state.key = key
    val length = chars.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < chars.size) {
        val position = state.index
        // Each character code becomes a Long through transformChar and is then XORed with the
        // combined mask.
        values[position] = transformChar(state, chars[state.index]) xor (CIPHER_KEY xor -0x768BF1A9CC7BFFE8L)
        advanceIndex(state)
    }
    val decoded = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each value.
        decoded[state.index] = values[state.index].toInt().toChar()
        advanceIndex(state)
    }
    return String(decoded)
}

/**
 * Uses a cached Method when there is one; otherwise it resolves the Method by a built name and a
 * parameter list of (Int, Any, Any), then calls it statically with the character code and the
 * state twice.
 */
private fun transformChar(state: DecodeState6, value: Char): Long {
    try {
        var method = ReflectionCache.getCached(-425555394)
        if (method == null) {
            // With NAME_SEED 249, first is 1 and second is 0.
            val first = (NAME_SEED and 7).toByte()
            val second = (first - 1).toByte()
            method = ReflectionCache.resolve(
                Char(21694), 178, 5, -710321961, false,
                buildName(first.toShort(), second.toShort(), second.toInt()),
                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
            )
        }
        return (method as Method).invoke(null, value.code, state, state) as Long
    } catch (e: Throwable) {
        // Reflection wraps a failure inside the helper in another exception, so the cause is
        // rethrown when it exists; an exception without a cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

private fun advanceIndex(state: DecodeState6) {
    try {
        var method = ReflectionCache.getCached(-820789072)
        if (method == null) {
            // All three buildName arguments are zero here.
            val first: Byte = 0
            method = ReflectionCache.resolve(
                Char(48806), 240, 5, -65531303, false,
                buildName(first.toShort(), first.toShort(), first.toInt()),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
        }
        (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a helper method name from the seed bytes.
private fun buildName(first: Short, second: Short, count: Int): String {
    // Trace for first 1, second 0, count 0: offset is 4, current is 116 and last is 0, so one byte
    // is written and the method returns without reading the table.
    var offset = 4 - second * 2
    val bytes = NAME_BYTES
    var current = first * 2 + 114
    val last = count * 2
    val out = ByteArray(last + 1)
    var position = -1
    while (true) {
        position++
        out[position] = current.toByte()
        if (position == last) {
            // Each byte is masked to 0..255 and turned into a char directly, with no charset
            // involved.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
        // The table is read only while position is below last, so a count of n uses 2n table bytes
        // starting at offset.
        current += bytes[offset]
        offset++
    }
}
