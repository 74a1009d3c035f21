/*
 * Shows a goods thumbnail that steps through several image URLs on a timer, with an optional
 * centred sold-out label and a badge strip pinned to the bottom-start corner. MultiImageCompose
 * picks the URL list, falling back to a single fallbackUrl when the list is empty. A
 * LaunchedEffect advances a remembered index, and the BoxWithConstraints reads that index to
 * choose which URL the placeholder image loads. decryptString and decodeMethodName rebuild strings
 * at runtime through methods fetched from ReflectionCache, with a DecodeState7 carrying the
 * position and current value between those calls. The three previews use decryptString to build
 * their URL lists before rendering the composable.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.DecodeState7
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import kotlinx.coroutines.delay

/**
 * Period between image switches; the first switch also waits this long after the random stagger.
 */
private const val DELAY_MILLI_SECOND = 1300L
/**
 * Upper bound of a random start delay, so thumbnails composed at the same moment do not switch in
 * lockstep.
 */
private const val PRE_DELAY_MILLI_SECOND = 200L

// Keys and lookup data used by decryptString / decodeMethodName
private val methodNameBytes = byteArrayOf()
/**
 * These four constants are XORed with KEY_MASK and with each other, and the result is folded into
 * every character that decryptString produces.
 */
private const val LONG_KEY = -8822227027110147789L
private const val INT_KEY = -784348877
private const val CHAR_KEY = '\u2670'
private const val KEY_MASK = -0x7a6ed8bd2ec036cdL

/**
 * Only the image URL changes as the index advances; the sold-out overlay and the badge strip stay
 * fixed.
 */
@Composable
fun MultiImageCompose(
    disable: Boolean,
    imageList: ImmutableList<String>,
    fallbackUrl: String,
    isSoldOut: Boolean,
    isMultiImageEnabled: Boolean,
    showCountBadge: Boolean,
    showVideoBadge: Boolean = false,
    showFreeShippingBadge: Boolean = true,
    clipShape: Shape,
    modifier: Modifier = Modifier
) {
    // An empty list becomes a one-element list, so the modulo in the rotation loop never divides
    // by zero. A rebuilt listOf(fallbackUrl) compares equal by content, so it does not restart the
    // effect.
    val actualImageUrls = if (imageList.isEmpty()) {
        listOf(fallbackUrl)
    } else {
        imageList
    }

    // The index is remembered without keys, so it survives recomposition and is reset only by the
    // effect below.
    var currentIndex by remember { mutableIntStateOf(0) }

    // The effect is keyed on the URL list and the flag, so changing either cancels the running
    // loop and starts a new one.
    LaunchedEffect(actualImageUrls, isMultiImageEnabled) {
        // With one image or rotation turned off, the index is pinned to the first URL and no timer
        // runs.
        if (actualImageUrls.size <= 1 || !isMultiImageEnabled) {
            currentIndex = 0
            return@LaunchedEffect
        }

        // The first switch lands 1300 to 1500 ms after start, because a random 0 to 200 ms stagger
        // comes before the 1300 ms wait.
        delay((0L..PRE_DELAY_MILLI_SECOND).random())

        if (!isMultiImageEnabled) {
            return@LaunchedEffect
        }

        delay(DELAY_MILLI_SECOND)

        // The loop ends only when the coroutine is cancelled, either on leaving composition or on
        // a key change, because delay is a cancellable suspension point. With three URLs the index
        // goes 0, 1, 2, 0.
        while (true) {
            currentIndex = (currentIndex + 1) % actualImageUrls.size
            if (!isMultiImageEnabled) break
            delay(DELAY_MILLI_SECOND)
        }
    }

    BoxWithConstraints(modifier = modifier) {
        val i = currentIndex  // 상태 변경 추적을 위해 먼저 읽어줌
        // This guard covers a list that has shrunk before the effect restarts. For example, index
        // 2 with a new two-item list shows fallbackUrl for that frame, and the restarted loop then
        // moves to (2 + 1) % 2 = 1.
        val currentUrl = if (i in actualImageUrls.indices) {
            actualImageUrls[i]
        } else {
            fallbackUrl
        }

        DravonixPlaceholderImage(
            imageUrl = currentUrl,
            shape = clipShape,
            placeholderState = PlaceholderState.GOODS,
            placeholderColorState = PlaceholderColorState.GRAY,
            modifier = Modifier.fillMaxWidth(),
            enabled = disable,
            showAlways = false,
        )

        // Drawn after the image inside the same box, so the label sits on top of the picture and
        // is centred.
        if (isSoldOut) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center
            ) {
                DravonixText(
                    text = stringResource(R.string.common_soldOut),
                    style = DravonixFont.b3sb13,
                    color = DravonixColor.primary04
                )
            }
        }

        // Anchors the badges to the bottom-left of the thumbnail and rounds only the bottom-start
        // corner by 4 dp, matching a 4 dp clip shape.
        val badgeModifier = Modifier
            .align(Alignment.Companion.BottomStart)
            .clip(
                RoundedCornerShape(
                    bottomStart = 4.dp
                )
            )
        // maxWidth comes from the BoxWithConstraints constraints, so the badges are sized against
        // the thumbnail's available width.
        GoodsThumbnailBadgeCompose(
            isCutVal = showCountBadge,
            isVideoVal = showVideoBadge,
            isSoldOutVal = showFreeShippingBadge,
            width = maxWidth,
            modifier = badgeModifier,
        )
    }
}

// Decodes an obfuscated string into out[0]; the cipher steps are resolved reflectively.
private fun decryptString(
    seed: Int,
    keyChars: CharArray,
    tableChars: CharArray,
    mask: Char,
    data: CharArray,
    out: Array<Any?>
) {
    // DecodeState7 holds the loop position (index) and a value (current) that the reflected
    // methods read and update between steps.
    val state = DecodeState7()
    val keyLength = keyChars.size
    val key = CharArray(keyLength)
    val tableLength = tableChars.size
    val table = CharArray(tableLength)
    // The key and table are copied first, so the changes below and inside the loop do not touch
    // the caller's arrays.
    System.arraycopy(keyChars, 0, key, 0, keyLength)
    System.arraycopy(tableChars, 0, table, 0, tableLength)
    // Before decoding begins, the first key character is XORed with mask and the third table
    // character is shifted by seed.
    key[0] = (key[0].code xor mask.code).toChar()
    table[2] = (table[2].code + seed).toChar()
    val dataLength = data.size
    val result = CharArray(dataLength)
    state.index = 0
    // Each output character needs four reflected calls in a fixed order. The first two read
    // integers from state, the third updates state from a key value and a table character, and the
    // fourth returns the character written back into the table.
    while (state.index < dataLength) {
        val keyIndex: Int = try {
            // Each Method is looked up by an integer id and loaded from ReflectionCache only on a
            // miss. The loader arguments are computed from platform calls combined with constants.
            var method = ReflectionCache.get(1954374505)
            if (method == null) {
                method = ReflectionCache.load(
                    (41584 - TextUtils.indexOf("", "")).toChar(),
                    40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 5,
                    1198961024,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException, so its cause is rethrown to
            // surface the original failure.
            throw e.cause ?: e
        }
        val tableIndex: Int = try {
            var method = ReflectionCache.get(852409275)
            if (method == null) {
                val first = TextUtils.getTrimmedLength("").toChar()
                val second = 81 - TextUtils.indexOf("", '0', 0, 0)
                val third = 5 - View.combineMeasuredStates(0, 0)
                val nameByte = (methodNameBytes[0] - 1).toByte()
                method = ReflectionCache.load(
                    first,
                    second,
                    third,
                    29714770,
                    false,
                    decodeMethodName(nameByte.toShort(), nameByte, nameByte.toShort()),
                    arrayOf<Class<*>>(Any::class.java)
                )
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The key position cycles with index % 4, so this step reads only the first four key
        // characters.
        val mixedKey = key[state.index % 4].code * 32718
        val tableChar = table[keyIndex]
        try {
            var method = ReflectionCache.get(-1895476707)
            if (method == null) {
                val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                val second = TextUtils.indexOf("", '0', 0) + 95
                val third = View.MeasureSpec.getSize(0) + 5
                val nameByte = methodNameBytes[0]
                val shifted = (nameByte - 1).toByte()
                method = ReflectionCache.load(
                    first,
                    second,
                    third,
                    -1139900172,
                    false,
                    decodeMethodName(shifted.toShort(), shifted, nameByte.toShort()),
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, state, mixedKey, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val nextKey = key[tableIndex].code * 32718
        val nextTableChar = table[keyIndex]
        val nextChar: Char = try {
            var method = ReflectionCache.get(-2005756997)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val first = (38522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val second = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 198
                val third = View.MeasureSpec.makeMeasureSpec(0, 0) + 5
                val nameByte = (methodNameBytes[0] - 1).toByte()
                method = ReflectionCache.load(
                    first,
                    second,
                    third,
                    -1149681326,
                    false,
                    decodeMethodName(nameByte.toShort(), nameByte, (nameByte + 3).toByte().toShort()),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, nextKey, nextTableChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        table[tableIndex] = nextChar
        // The key slot chosen by tableIndex takes state.current, which the third reflected call
        // may have changed. The line below XORs that slot with the data character.
        key[tableIndex] = state.current
        val position = state.index
        val dataChar = data[state.index]
        // Each output character is the key character XOR the data character, XORed further with
        // the combined constant mix. The result is truncated to 16 bits by toInt().toChar().
        result[position] = ((key[tableIndex].code xor dataChar.code).toLong() xor
            (LONG_KEY xor KEY_MASK) xor
            (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
            (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
    }
    // The result goes back through a one-element array instead of a return value, and the previews
    // read it from slot 0.
    out[0] = String(result)
}

// Builds the reflective method name from methodNameBytes.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
private fun decodeMethodName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Short): String {
    // The output holds 1 - 3 * lengthSeed bytes. For example, lengthSeed = -1 gives four bytes and
    // lastIndex 3. The first byte is 106 - valueSeed, and each later byte subtracts the next
    // methodNameBytes entry from the running value. Reading starts at index 4 - 4 * offsetSeed.
    var value = 106 - valueSeed
    val source = methodNameBytes
    val lengthFactor = lengthSeed * 3
    var sourceIndex = 4 - offsetSeed * 4
    val bytes = ByteArray(1 - lengthFactor)
    val lastIndex = 0 - lengthFactor
    var index: Int
    if (source == null) {
        var next = sourceIndex
        index = 0
        next++
        value = sourceIndex + -lastIndex
        sourceIndex = next
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        if (index == lastIndex) {
            // This String(bytes, hibyte) constructor sets each character's high byte to 0, so
            // every byte maps to one character from 0 to 255.
            return java.lang.String(bytes, 0).toString()
        }
        index++
        val b = source[sourceIndex]
        sourceIndex++
        value += -b
    }
}


@Preview(showBackground = true)
@Composable
private fun PreviewMultipleImages() {
    // Each URL is decoded into its own one-element array, then cast and interned before the list
    // is built.
    val firstDecoded = arrayOfNulls<Any>(1)
    decryptString(
        ViewConfiguration.getLongPressTimeout() shr 16,
        charArrayOf(),
        charArrayOf(),
        (View.resolveSizeAndState(0, 0, 0) + 23575).toChar(),
        charArrayOf(),
        firstDecoded
    )
    val firstUrl = (firstDecoded[0] as String).intern()
    val secondDecoded = arrayOfNulls<Any>(1)
    decryptString(
        Color.red(0),
        charArrayOf(),
        charArrayOf(),
        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 65218).toChar(),
        charArrayOf(),
        secondDecoded
    )
    val secondUrl = (secondDecoded[0] as String).intern()
    val thirdDecoded = arrayOfNulls<Any>(1)
    decryptString(
        Color.alpha(0),
        charArrayOf(),
        charArrayOf(),
        (49662 - TextUtils.indexOf("", '0', 0)).toChar(),
        charArrayOf(),
        thirdDecoded
    )
    val thirdUrl = (thirdDecoded[0] as String).intern()
    // Three URLs with rotation on, so this preview exercises the timed loop.
    MultiImageCompose(
        disable = true,
        imageList = persistentListOf(
            firstUrl,
            secondUrl,
            thirdUrl
        ),
        fallbackUrl = "",
        isSoldOut = false,
        isMultiImageEnabled = true,
        showCountBadge = true,
        showVideoBadge = true,
        showFreeShippingBadge = true,
        clipShape = RoundedCornerShape(size = 4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3f / 4f)
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewSoldOut() {
    val firstDecoded = arrayOfNulls<Any>(1)
    decryptString(
        ViewConfiguration.getTouchSlop() shr 8,
        charArrayOf(),
        charArrayOf(),
        (-16753641 - Color.rgb(0, 0, 0)).toChar(),
        charArrayOf(),
        firstDecoded
    )
    val firstUrl = (firstDecoded[0] as String).intern()
    val secondDecoded = arrayOfNulls<Any>(1)
    decryptString(
        TextUtils.getCapsMode("", 0, 0),
        charArrayOf(),
        charArrayOf(),
        (65218 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
        charArrayOf(),
        secondDecoded
    )
    val secondUrl = (secondDecoded[0] as String).intern()
    // Rotation is off and the sold-out label is drawn over the first image.
    MultiImageCompose(
        disable = false,
        imageList = persistentListOf(
            firstUrl,
            secondUrl
        ),
        fallbackUrl = "",
        isSoldOut = true,
        isMultiImageEnabled = false,
        showCountBadge = true,
        showVideoBadge = true,
        showFreeShippingBadge = true,
        clipShape = RoundedCornerShape(size = 4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3f / 4f)
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewDisabled() {
    val firstDecoded = arrayOfNulls<Any>(1)
    decryptString(
        TextUtils.indexOf("", '0') + 1,
        charArrayOf(),
        charArrayOf(),
        (23575 - TextUtils.indexOf("", "", 0, 0)).toChar(),
        charArrayOf(),
        firstDecoded
    )
    val firstUrl = (firstDecoded[0] as String).intern()
    val secondSeed = TextUtils.indexOf("", "")
    // The thread CPU time only picks the sign term added to 65217 when the mask character for the
    // second URL is built.
    val threadTime = SystemClock.currentThreadTimeMillis()
    val secondDecoded = arrayOfNulls<Any>(1)
    decryptString(
        secondSeed,
        charArrayOf(),
        charArrayOf(),
        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 65217).toChar(),
        charArrayOf(),
        secondDecoded
    )
    val secondUrl = (secondDecoded[0] as String).intern()
    // Rotation is off, the video badge is hidden, and showFreeShippingBadge keeps its default of
    // true.
    MultiImageCompose(
        disable = false,
        imageList = persistentListOf(
            firstUrl,
            secondUrl
        ),
        fallbackUrl = "",
        isSoldOut = false,
        isMultiImageEnabled = false,
        showCountBadge = true,
        showVideoBadge = false,
        clipShape = RoundedCornerShape(size = 4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(3f / 4f)
    )
}
