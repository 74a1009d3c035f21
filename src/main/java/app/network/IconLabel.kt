/*
 * Composable lambda that draws the design-system check icon only when text is non-empty and
 * description is null or empty, and otherwise emits nothing. The icon's content description comes
 * from decode, which writes a built String into a one-slot array. decode makes two passes over one
 * shared DecodeCounter. The first pass turns each table entry into a long through reflective
 * methods that MethodCache loads on first use. The second pass narrows each long to a char.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import java.lang.reflect.Method

/**
 * text 가 있고 description 이 비어 있으면 체크 아이콘을 그린다.
 */
internal class IconLabel(
    private val text: String,
    private val description: String?
) : @Composable () -> Unit {

    /**
     * Both painterResource and Image are composable calls, so this body must run inside
     * composition.
     */
    @Composable
    override fun invoke() {
        if (text.isNotEmpty()) {
            if (description.isNullOrEmpty()) {
                val painter = painterResource(net.dravonix.designsystem.R.drawable.ic_check)
                // The seed is 5850 shifted by the sign of the minimum volume, so it is one of
                // 5849, 5850 or 5851 taken as a char.
                val minVolume = AudioTrack.getMinVolume()
                val out = arrayOfNulls<Any>(1)
                decode(
                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5850).toChar(),
                    android.os.Process.getGidForName("") + 203,
                    4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    out
                )
                // Relies on decode having stored a String in out[0]; decode either does so or
                // rethrows, so the cast sees no half-filled result.
                Image(
                    painter = painter,
                    contentDescription = (out[0] as String).intern()
                )
            }
        }
    }

    companion object {
        private val TABLE = charArrayOf()
        /**
         * Passed as the same third argument to every combine call, so every position is mixed with
         * one fixed key.
         */
        private const val KEY = -5963900666110314367L

        // 난독화된 문자열을 풀어 out[0] 에 넣는다.
        private fun decode(seed: Char, offset: Int, length: Int, out: Array<Any?>) {
            try {
                // The counter is handed to the reflective step method, and its index is the loop
                // variable of both passes.
                val counter = DecodeCounter()
                val values = LongArray(length)
                counter.index = 0
                // Nothing in this loop changes counter.index except the step call, so the loop
                // ends only if that call advances it.
                while (counter.index < length) {
                    // Captured before the step call so that the value is stored at the position it
                    // was computed for.
                    val position = counter.index
                    val c = TABLE[offset + position]
                    // Looked up by a fixed id and loaded only on a miss, so later iterations reuse
                    // the cached Method.
                    var mix = MethodCache.get(1068011353)
                    if (mix == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        mix = MethodCache.load(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Color.red(0) + 5,
                            5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            212032944, false, "", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Invoked with a null receiver, so the target is a static method; the char is
                    // passed as its Int code and the result is cast to Long.
                    val mixed = (mix as Method).invoke(null, c.code) as Long
                    var combine = MethodCache.get(-1811229657)
                    if (combine == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        combine = MethodCache.load(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 531,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                            -1493104946, false, "",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    values[position] = (combine as Method).invoke(null, mixed, position.toLong(), KEY, seed.code) as Long
                    var step = MethodCache.get(1756743286)
                    if (step == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        step = MethodCache.load(
                            (62664 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            10 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            5 - (ViewConfiguration.getEdgeSlop() shr 16),
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, counter, counter)
                }
                // Each long keeps only its low 16 bits; for example, 65601 (0x10041) becomes the
                // char 0x41.
                val chars = CharArray(length)
                // Reset because this second pass reuses the counter that the first pass left at
                // length.
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    // Same cache id as the step in the first pass, so this lookup normally hits.
                    var step = MethodCache.get(1756743286)
                    if (step == null) {
                        step = MethodCache.load(
                            (TextUtils.indexOf("", '0', 0, 0) + 62664).toChar(),
                            TextUtils.getTrimmedLength("") + 10,
                            View.MeasureSpec.getSize(0) + 5,
                            1539183775, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (step as Method).invoke(null, counter, counter)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown when present, and the
                // Throwable itself when it has none.
                throw e.cause ?: e
            }
        }
    }
}
