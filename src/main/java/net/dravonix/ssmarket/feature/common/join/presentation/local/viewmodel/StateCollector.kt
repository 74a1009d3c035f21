/*
 * Handles each collected result for one file key, deciding whether a view model file field is
 * updated or handleDefault runs instead. invoke compares the key against labels that decodeChars
 * rebuilds at runtime from encodedChars. decodeChars does this by calling three reflectively
 * resolved static helpers for every character, and all of them share one IndexHolder counter.
 * buildName turns nameBytes into the member names used to resolve those helpers. Error results
 * show a toast and then run a key dispatch parallel to the success one, passing separately decoded
 * values.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import composeruntime.ErrorInfo
import app.network.IndexHolder
import app.network.ReflectionCache
import x.ResultState
import app.network.StringResources2
import composeruntime.UserType
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

// Reacts to the result collected for the file identified by key and updates the view model.
internal class StateCollector(
    private val key: String,
    private val model: JoinStep3CEOAddFileViewModel,
) : suspend (ResultState<out ErrorInfo>) -> Unit {

    /**
     * Because the class is itself a suspending function type, an instance can be passed wherever a
     * suspending ResultState consumer is expected. It acts only through model and Toast.
     */
    override suspend fun invoke(state: ResultState<out ErrorInfo>) {
        when (state) {
            // An empty state leaves the model and the UI untouched.
            ResultState.EmptyState -> Unit
            is ResultState.SuccessState -> {
                // A when on a String compares with equals, so each branch matches by content. A
                // key that matches none of the decoded labels falls through to else and is
                // ignored.
                when (key) {
                    decodeChars(
                        TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 8,
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                    ).intern() -> {
                        // Only corporate users get the corporate file field set. Every other user
                        // type takes the same default path as the third branch.
                        if (model.userTypeHolder().userType() == UserType.CORPORATE) {
                            model.updateFileValue(
                                model.corporateFileValue,
                                decodeChars(
                                    TextUtils.indexOf("", '0', 0) + 8,
                                    22 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (16002 - MotionEvent.axisFromString("")).toChar(),
                                ).intern(),
                            )
                        } else {
                            model.handleDefault()
                        }
                    }
                    // This branch sets the general fileValue whatever the user type is.
                    decodeChars(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29,
                        21 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    ).intern() -> {
                        model.updateFileValue(
                            model.fileValue,
                            decodeChars(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                Process.getGidForName("") + 8,
                                (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                            ).intern(),
                        )
                    }
                    // The third key stores no value and always delegates to handleDefault.
                    decodeChars(
                        TextUtils.lastIndexOf("", '0') + 8,
                        KeyEvent.normalizeMetaState(0) + 22,
                        (View.resolveSizeAndState(0, 0, 0) + 16003).toChar(),
                    ).intern() -> {
                        model.handleDefault()
                    }
                    else -> Unit
                }
            }
            is ResultState.ErrorState -> {
                // The toast is shown for every error before the key is examined, so even an
                // unrecognised key still produces the message.
                Toast.customToastShow(StringResources2.StringKeys.loc_text_2753.getString())
                // The error dispatch follows the success dispatch branch for branch, but each
                // update passes its own separately decoded value.
                when (key) {
                    decodeChars(
                        1 - ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                        7 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    ).intern() -> {
                        if (model.userTypeHolder().userType() == UserType.CORPORATE) {
                            model.updateFileValue(
                                model.corporateFileValue,
                                decodeChars(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 22,
                                    (16003 - View.MeasureSpec.getMode(0)).toChar(),
                                ).intern(),
                            )
                        } else {
                            model.handleDefault()
                        }
                    }
                    decodeChars(
                        29 - View.MeasureSpec.getSize(0),
                        22 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar(),
                    ).intern() -> {
                        model.updateFileValue(
                            model.fileValue,
                            decodeChars(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                                View.combineMeasuredStates(0, 0).toChar(),
                            ).intern(),
                        )
                    }
                    decodeChars(
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 6,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22,
                        (16003 - View.MeasureSpec.getMode(0)).toChar(),
                    ).intern() -> {
                        model.handleDefault()
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private val encodedChars = charArrayOf()
        private val nameBytes = byteArrayOf()
        /**
         * Passed to valueMixer for every character, together with that character's index and the
         * per-call key argument.
         */
        private const val DECODE_KEY = 7928553319102827540L

        // Decodes length characters of encodedChars starting at offset through reflectively resolved helpers.
        private fun decodeChars(offset: Int, length: Int, key: Char): String {
            // holder.index is the counter for both loops. Only the advancer call changes it, so
            // both loops depend on that helper to move it forward and terminate.
            val holder = IndexHolder()
            // Mixed results stay as Long here until the second pass narrows them to characters.
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    val position = holder.index
                    // Reads upward from offset, so offset plus length must not exceed
                    // encodedChars.size. Otherwise an ArrayIndexOutOfBoundsException leaves
                    // through the catch below.
                    val encoded = encodedChars[offset + holder.index]
                    // Each helper is first looked up by a numeric id. It is resolved with a built
                    // name and parameter types only when lookup returns null.
                    var charMapper = ReflectionCache.lookup(-1967390115)
                    if (charMapper == null) {
                        // Converting the size to Byte wraps any size above 127, and nameStart is
                        // derived by subtracting 4 from that wrapped value.
                        val nameLength = nameBytes.size.toByte()
                        val nameStart = (nameLength - 4).toByte()
                        charMapper = ReflectionCache.resolve(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            146 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            1433261424,
                            false,
                            buildName(nameLength, nameStart, nameStart.toShort()),
                            arrayOf<Class<*>>(Int::class.java),
                        )
                    }
                    // The target is static, so the receiver is null. The boxed result must be a
                    // Long, or the cast throws ClassCastException.
                    val mapped = (charMapper as Method).invoke(null, encoded.code) as Long
                    var valueMixer = ReflectionCache.lookup(1209468694)
                    if (valueMixer == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val nameLength: Byte = 0
                        val nameStart = nameLength
                        valueMixer = ReflectionCache.resolve(
                            (30061 - elapsedRealtime.compareTo(0L)).toChar(),
                            215 - KeyEvent.getModifierMetaStateMask().toByte(),
                            Color.blue(0) + 5,
                            -1748578245,
                            false,
                            buildName(nameLength, nameStart, nameStart.toShort()),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        )
                    }
                    // The value is stored at position, which was captured before advancer runs.
                    // The mixer therefore receives the same index the value is written to.
                    values[position] = (valueMixer as Method)
                        .invoke(null, mapped, holder.index.toLong(), DECODE_KEY, key.code) as Long
                    var advancer = ReflectionCache.lookup(-186261719)
                    if (advancer == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameLength: Byte = 3
                        val nameStart = (nameLength - 3).toByte()
                        advancer = ReflectionCache.resolve(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            156 - KeyEvent.getDeadChar(0, 0),
                            5 - ExpandableListView.getPackedPositionType(0L),
                            724830212,
                            false,
                            buildName(nameLength, nameStart, nameStart.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advancer as Method).invoke(null, holder, holder)
                }
                // The second pass restarts the shared counter at zero and walks the same length
                // again.
                val chars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // toInt followed by toChar keeps only the low 16 bits of each mixed value. Any
                    // higher bits produced by valueMixer are discarded.
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    var advancer = ReflectionCache.lookup(-186261719)
                    if (advancer == null) {
                        val nameLength: Byte = 3
                        val nameStart = (nameLength - 3).toByte()
                        advancer = ReflectionCache.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            157 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            4 - MotionEvent.axisFromString(""),
                            724830212,
                            false,
                            buildName(nameLength, nameStart, nameStart.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (advancer as Method).invoke(null, holder, holder)
                }
                // The result contains exactly length characters, one per encoded input.
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, while a throwable with
                // no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a member name from nameBytes for the reflective lookups above.
        private fun buildName(first: Byte, second: Byte, third: Short): String {
            // Adding a Byte and an Int yields an Int, so the running value can leave byte range.
            // Each store then truncates it to a byte.
            var value = first + 97
            val count = second * 4
            val source = nameBytes
            // position starts at 3 - third*2 and is incremented before every read. With third 0,
            // the first nameBytes entry read is at index 4.
            var position = 3 - third * 2
            // The result holds 1 - second*4 bytes, so second must be zero or negative. With second
            // 0 there is one byte, holding first plus 97 truncated, and the loop returns before
            // reading nameBytes.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                // last equals bytes.size - 1, so the method returns right after the final slot is
                // filled and never writes past the array.
                if (index == last) {
                    // Masking with 0xff maps each byte to a char code from 0 to 255 instead of a
                    // sign-extended negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Every following byte is the previous running value minus the next nameBytes
                // entry, so each character depends on all the entries read before it.
                position++
                value = -source[position] + value
            }
        }
    }
}
