/*
 * Binds one notice row of the alarm board. The item's obj is cast to a notice item, and its title,
 * new, pin, line and read flags set the row's text, visibility and boldness. The time label goes
 * through TimeFormatUtil with a zone and a pattern that the companion's decode builds at run time.
 * A tap on the container reports view index 0 through onViewClick.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.board.holder

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import app.network.NoticeList as AlarmBoard
import app.network.DecodeState as DecodeStateA
import app.network.ReflectionCache
import app.network.TypedValue2 as RecyclerItem

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.setBoldText
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.common.alarm.databinding.ViewholderCommonBoardItemBinding

class AlarmBoardItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonBoardItemBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = this.binding
        // The cast throws ClassCastException if the adapter puts any other type in obj, so this
        // holder must only be bound to notice rows.
        val item = itemForRecycler.obj as AlarmBoard.NoticeItem

        binding.title.text = item.title
        binding.newBadge.visibility = if (item.isNew) View.VISIBLE else View.GONE
        // The attachment view follows the pin flag, not a separate attachment field.
        binding.attachment.visibility = if (item.pin) View.VISIBLE else View.GONE

        // decode hands back its output in slot 0 of a one-element array, which is read and cast to
        // String after the call returns.
        val timeZoneId = arrayOfNulls<Any>(1)
        decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 57467, timeZoneId)
        val timeZone = TimeZone.getTimeZone((timeZoneId[0] as String).intern())
        val pattern = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 60914 - java.lang.Long.signum(SystemClock.elapsedRealtime()), pattern)
        // Locale.US is passed explicitly rather than the device default locale.
        binding.time.text = TimeFormatUtil.toTimeString(item.startAt, (pattern[0] as String).intern(), Locale.US, timeZone)

        binding.line.visibility = if (item.showLine) View.VISIBLE else View.GONE

        // Title and time always take the same boldness, taken from the inverted isRead flag.
        binding.title.setBoldText(!item.isRead)
        binding.time.setBoldText(!item.isRead)

        // The listener is set again on every bind, and index 0 is the only click id this holder
        // reports.
        binding.container.setOnClickListener {
            onViewClick(0)
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Only used as DECODE_KEY xor a literal in the first pass, which gives one fixed 64-bit
         * mask applied to every value.
         */
        private const val DECODE_KEY = 3830602453067912112L

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decode(chars: CharArray, seed: Int, result: Array<Any?>) {
            // state carries both the seed key and the running index, and it is passed into every
            // reflective call, which is how the helpers read and change it.
            val state = DecodeStateA()
            state.key = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only
            // because the second reflected call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The method is looked up by id first and resolved only on a miss, with
                    // parameters int, Object, Object; its Long result is the raw value for this
                    // position.
                    var method = ReflectionCache.find(-1957813657)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = ReflectionCache.resolve(
                            (33362 - TextUtils.indexOf("", "")).toChar(),
                            191 - java.lang.Long.signum(packedPositionForGroup),
                            4 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1419769162,
                            false,
                            methodName(1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the callee in InvocationTargetException,
                    // so rethrowing the cause lets the callee's own exception surface.
                    throw e.cause ?: e
                }
                // position was captured before either call, so the value is stored at the char's
                // own index even if the helpers move state.index.
                values[position] = value xor (DECODE_KEY xor 0x7eabf08821e4219eL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-705960792)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = ReflectionCache.resolve(
                            (30061 - java.lang.Long.signum(globalActionKeyTimeout)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 216,
                            6 - java.lang.Long.signum(zoomControlsTimeout),
                            171586437,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets the index and again relies on the same index helper to step
            // through the values.
            val decodedChars = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits of
                // the masked value are dropped.
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-705960792)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 30061).toChar(),
                            216 - (ViewConfiguration.getScrollBarSize() shr 8),
                            5 - TextUtils.indexOf("", "", 0),
                            171586437,
                            false,
                            methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the caller's array rather than a return value.
            result[0] = String(decodedChars)
        }

        // Builds a helper method name from the byte table.
        private fun methodName(base: Short, count: Byte, offset: Int): String {
            // The value starts at 116 minus base and then has each table byte subtracted in turn,
            // so every output byte is a running difference.
            var value = 116 - base
            val table = NAME_BYTES
            // pos starts at 4 minus twice the offset and moves forward one table entry per output
            // byte.
            var pos = 4 - offset * 2
            // out holds count*3+1 bytes. With count 0, last is 0, so the loop writes one byte and
            // returns a one-character string without reading the table.
            val last = count * 3
            val out = ByteArray(last + 1)
            var n = 0
            while (true) {
                out[n] = value.toByte()
                val next = n + 1
                if (n == last) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255 instead
                    // of a negative value.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value += -table[pos]
                pos++
                n = next
            }
        }
    }
}
