/*
 * ArrowLinkRow is a composable function object that draws a full-width bordered row: a one-line
 * label on the left and a 16dp arrow icon on the right. When the label text is empty, it shows a
 * placeholder in a muted colour instead, and that placeholder is produced by the companion's
 * decrypt. decrypt passes each input char through methods fetched from MethodCache and invoked by
 * reflection. All of those calls share one CipherState that carries the key and the current
 * position. The companion also keeps counters that each call updates modulo 128.
 */
package app.network

import resources.AppResources

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal class ArrowLinkRow(private val text: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // routeCounter is private and is never assigned, so it stays 0; routeState becomes 31
        // here.
        var counter = routeCounter + 31
        routeState = counter % 128
        Content()
        // With routeCounter at 0, counter is 87, which is odd, so the branch below is not taken.
        counter = routeCounter + 87
        routeState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Composable
    private fun Content() {
        TextUtils.indexOf("", '0', 0)
        // Here counter is 121, also odd, so drawing goes on.
        val counter = routeCounter + 121
        routeState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // Modifier order matters: the border and background span the full width, and the padding
        // placed after them insets only the content by 14dp. Moving padding to the front would
        // shrink the border as well.
        val modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, DravonixColor.g20), RoundedCornerShape(4.dp))
            .background(DravonixColor.primary04)
            .padding(horizontal = 14.dp, vertical = 14.dp)
        ViewConfiguration.getScrollBarSize()
        ViewConfiguration.getJumpTapTimeout()
        View.MeasureSpec.makeMeasureSpec(0, 0)
        Column(modifier = modifier) {
            SystemClock.elapsedRealtime()
            ExpandableListView.getPackedPositionForChild(0, 0)
            TextUtils.getCapsMode("", 0, 0)
            TextUtils.indexOf("", "", 0, 0)
            View.combineMeasuredStates(0, 0)
            // Vertical centring keeps the 16dp arrow level with the label, whichever text style is
            // drawn.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ViewConfiguration.getZoomControlsTimeout()
                Drawable.resolveOpacity(0, 0)
                // An empty label gets the placeholder in g60 with no line limit; any other label
                // is drawn in g100, cut to one line with an ellipsis.
                if (text.isEmpty()) {
                    AudioTrack.getMaxVolume()
                    DravonixText(
                        modifier = Modifier.weight(1f),
                        text = decrypt(
                            charArrayOf('\ud464'),
                            8053 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ).intern(),
                        style = DravonixFont.b1r15,
                        color = DravonixColor.g60
                    )
                } else {
                    ExpandableListView.getPackedPositionChild(0L)
                    DravonixText(
                        modifier = Modifier.weight(1f),
                        text = text,
                        style = DravonixFont.b1r15,
                        color = DravonixColor.g100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The arrow is decorative, so a null contentDescription keeps accessibility
                // services from announcing it.
                Image(
                    painter = painterResource(AppResources.Drawables.ic_arrow_right_16_ver01),
                    contentDescription = null,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                )
            }
        }
    }

    companion object {
        private val seedBytes = byteArrayOf()
        /**
         * SEED is only read as `SEED and 7`, which is 1, since 153 ends in binary 001.
         */
        private const val SEED = 153
        /**
         * decodeState and decodeCounter are written only by decrypt, each from the other plus a
         * constant, modulo 128.
         */
        private var decodeState = 0
        private var decodeCounter = 1
        private var routeCounter = 0
        private var routeState = 1
        /**
         * This constant is never used alone; it is XORed with a second literal to form the mask
         * applied to every decoded value.
         */
        private const val CIPHER_MASK = -6559213435605280183L

        // Decodes an obfuscated string through reflectively resolved cipher steps.
        private fun decrypt(chars: CharArray, key: Int): String {
            // The same CipherState goes in as both reflective arguments, so the steps read and
            // move the key and position through one shared object.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            var step = decodeCounter + 51
            decodeState = step % 128
            var failure: Throwable
            // Phase one fills values from chars; phase two starts once position reaches the end.
            // An empty array skips both loops and returns an empty string.
            scan@ while (true) {
                if (state.position >= chars.size) {
                    val result = CharArray(length)
                    // Position is reset so the second pass walks the same indices from 0.
                    state.position = 0
                    step = decodeCounter + 17
                    decodeState = step % 128
                    while (true) {
                        if (state.position >= chars.size) {
                            return String(result)
                        }
                        step = decodeCounter + 101
                        decodeState = step % 128
                        if (step % 2 != 0) {
                            // toInt().toChar() keeps only the low 16 bits of each stored long.
                            result[state.position] = values[state.position].toInt().toChar()
                            try {
                                var method = MethodCache.lookup(-820789072)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val methodKey = (48806 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                    val methodOffset = 240 - TextUtils.indexOf("", "")
                                    val methodLength = Color.green(0) + 5
                                    val seedByte: Byte = 0
                                    val nextByte = (seedByte - 1).toByte()
                                    method = MethodCache.load(
                                        methodKey, methodOffset, methodLength, -65531303, false,
                                        methodName(seedByte, nextByte.toInt(), (nextByte + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                failure = e
                                break@scan
                            }
                            throw NullPointerException()
                        }
                        // The second pass copies each stored value into its char slot, then runs
                        // the same position step used in phase one.
                        result[state.position] = values[state.position].toInt().toChar()
                        try {
                            var method = MethodCache.lookup(-820789072)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val methodKey = (java.lang.Long.signum(elapsedCpuTime) + 48805).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val methodOffset = java.lang.Long.signum(packedPosition) + 241
                                val methodLength = (KeyEvent.getMaxKeyCode() shr 16) + 5
                                val seedByte: Byte = 0
                                val nextByte = (seedByte - 1).toByte()
                                method = MethodCache.load(
                                    methodKey, methodOffset, methodLength, -65531303, false,
                                    methodName(seedByte, nextByte.toInt(), (nextByte + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            failure = e
                            break@scan
                        }
                    }
                }
                // decodeCounter is refreshed from decodeState on every character of the first
                // pass.
                step = decodeState + 83
                decodeCounter = step % 128
                // The slot is captured before any step runs, because the steps get the shared
                // state and may move position; the result must land where its char came from.
                val slot = state.position
                val current = chars[state.position]
                val decoded: Long
                try {
                    var method = MethodCache.lookup(-425555394)
                    if (method == null) {
                        val methodKey = (21694 - View.getDefaultSize(0, 0)).toChar()
                        val methodOffset = 178 - KeyEvent.keyCodeFromString("")
                        val methodLength = 5 - KeyEvent.normalizeMetaState(0)
                        val seedByte = (SEED and 7).toByte()
                        val nextByte = (-seedByte).toByte()
                        method = MethodCache.load(
                            methodKey, methodOffset, methodLength, -710321961, false,
                            methodName(seedByte, nextByte.toInt(), (nextByte + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    // The step receives the char code plus the state and must return a boxed Long;
                    // any other result type fails the cast and ends the scan as a failure.
                    decoded = (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // Each decoded value is XORed with the combined mask before storage; only its low
                // 16 bits reach the output.
                values[slot] = decoded xor (CIPHER_MASK xor 0x89740E5633840018uL.toLong())
                try {
                    // Nothing in this method increments position, so the loop ends only because
                    // this step advances it; `continue` goes back to the end-of-input check.
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val methodKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48806).toChar()
                        val methodOffset = ExpandableListView.getPackedPositionType(0L) + 240
                        val methodLength = Color.argb(0, 0, 0, 0) + 5
                        val seedByte: Byte = 0
                        val nextByte = (seedByte - 1).toByte()
                        method = MethodCache.load(
                            methodKey, methodOffset, methodLength, -65531303, false,
                            methodName(seedByte, nextByte.toInt(), (nextByte + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Method.invoke wraps a step's own exception in InvocationTargetException, so the
            // cause is rethrown when present; otherwise the caught throwable itself is thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds the short name of a reflectively loaded cipher step.
        private fun methodName(b: Byte, offset: Int, count: Int): String {
            val source = seedBytes
            // index starts four past offset and moves forward one before each read from source.
            var index = offset + 4
            // value is the running byte: it starts at b*2+114 and adds the next source byte each
            // turn.
            var value = b * 2 + 114
            // Every call passes count 0, since (nextByte + 1) wraps back to 0. last is then 0, the
            // output has one byte, and the loop returns before reading source.
            val last = count * 4
            val out = ByteArray(last + 1)
            var position = -1
            while (true) {
                // position starts at -1 so the first increment writes slot 0.
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // index is advanced before the read, so source is read from offset + 5 onward.
                index++
                value += source[index]
            }
        }
    }
}
