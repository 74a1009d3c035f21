/*
 * Binds the top row of the cash history list. It shows the amount text of a Status item, adds a
 * converted amount in parentheses when exchange is enabled, and spins the cash icon once per
 * Status. During binding it calls decodeString to build a string from a char array. decodeString
 * transforms each char with the companion's int key through methods it looks up by reflection and
 * caches in ReflectionCache, then optionally rotates and reverses the result. That string is
 * removed from the amount text before the text is parsed into a number. The companion's init sets
 * the key before any decode can run.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.holder

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeLong
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashHistoryTopBinding
import app.network.CipherState
import x.PriceFormatter
import app.network.ReflectionCache
import x.RecyclerItem

internal class SomeSinsangCashHistoryTopViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashHistoryTopBinding>(itemView) {

    /**
     * Only Status items are bound. For any other item the recycled views keep whatever they showed
     * before.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        if (itemForRecycler.obj is Status) {
            val status = itemForRecycler.obj as Status
            // A null amount shows "-". A non-null obj that is not a String makes the cast throw
            // ClassCastException.
            binding.tvCashAmount.text = status.obj as String? ?: "-"
            /* 금액 노출(캐시 / 캐시(금액)) 처리 */
            val decoded = arrayOfNulls<Any>(1)
            // The arguments are computed from platform calls at run time. The output lands in
            // decoded[0].
            decodeString(
                1 - KeyEvent.keyCodeFromString(""),
                1 - (KeyEvent.getMaxKeyCode() shr 16),
                false,
                charArrayOf('\u0000'),
                TextUtils.lastIndexOf("", '0', 0, 0) + 171,
                decoded
            )
            // Every occurrence of the decoded text is removed, and the rest is parsed with
            // parseSafeLong. A null amount becomes an empty string first.
            val targetPrice = (status.obj as String? ?: "").replace((decoded[0] as String).intern(), "").parseSafeLong()
            val exchangeEnabled = PriceFormatter.isExchangeEnabled()
            // Exchanged mode shows targetPrice converted and wrapped in parentheses. Otherwise the
            // view is GONE, so it takes no layout space.
            if (exchangeEnabled) {
                binding.tvExchangedCash.setVisibility(View.VISIBLE)
                binding.tvExchangedCash.text = targetPrice.exchangedText().parentheses()
            } else {
                binding.tvExchangedCash.visibility = View.GONE
            }
            /* 뷰 Animation 처리 */
            if (!status.isViewHolderSuccessDone) {
                // Runs only on the first bind of this Status. Rebinding it, for example after
                // scrolling back, skips the spin.
                binding.ivCashIcon.clearAnimation()
                // 1440 degrees is four full turns around the Y axis over 1500 ms, slowing toward
                // the end.
                val anim = ObjectAnimator.ofFloat(
                    binding.ivCashIcon, "rotationY",
                    0f, 1440f
                )
                anim.duration = 1500
                anim.interpolator = DecelerateInterpolator()
                anim.start()
            }
            // The flag is set on every Status bind, so the spin never repeats for the same Status
            // object.
            status.isViewHolderSuccessDone = true
        }
    }

    /**
     * Companion members are shared by every holder instance. The key and the cached lookups are
     * therefore set up once per process.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Only the low bit of this value is used, in the first reflective lookup in decodeString.
         */
        private const val NAME_SEED = 119
        /**
         * init sets this field, and decodeString reads it once for each character it processes.
         */
        private var cipherKey = 0

        init {
            initCipherKey()
        }

        @JvmStatic
        private fun initCipherKey() {
            cipherKey = 577691970
        }

        /** 암호화된 문자 배열을 풀어 result[0]에 담는다. */
        @JvmStatic
        private fun decodeString(
            length: Int,
            shift: Int,
            reverse: Boolean,
            source: CharArray,
            offset: Int,
            result: Array<Any?>
        ) {
            // The loop body below never increments state.index itself. The loop ends only if the
            // second reflectively invoked method changes state.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first the source char plus offset, then it is replaced by the keyed
                // result. source needs at least length entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                chars[state.index] = (offset + state.current.code).toChar()
                val pos = state.index
                val c = chars[pos]
                val key = cipherKey
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Methods are cached under integer keys, so loadClass and getMethod run only
                    // on the first miss, and later chars reuse the found Method.
                    var method = ReflectionCache.methodCache.get(1565701566)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            5 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 179
                        ) as Class<*>
                        // first is the low bit of NAME_SEED and second is its negation. methodName
                        // receives second + 1 as its third argument.
                        val first = (NAME_SEED and 1).toByte()
                        val second = (-first).toByte()
                        method = cls.getMethod(
                            methodName(first.toShort(), second.toShort(), (second + 1).toByte()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1565701566, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause surfaces the method's own exception, and an exception with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                chars[pos] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The reverse loop below uses this same cache key, so whichever loop runs
                    // first stores the Method both of them use.
                    var method = ReflectionCache.methodCache.get(-1458092228)
                    if (method == null) {
                        val classId = (KeyEvent.getMaxKeyCode() shr 16) + 5
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            178 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = cls.getMethod(
                            methodName(first.toShort(), second.toShort(), (second + 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1458092228, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For length 5, shift 2 and "abcde", copy[0..1] goes to
            // chars[3..4] and copy[2..4] to chars[0..2], giving "cdeab". A shift larger than
            // length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Fills reversed from the end of chars. As in the first loop, state.index is advanced
            // only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1458092228)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                5 - Color.green(0),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 179
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = cls.getMethod(
                                methodName(first.toShort(), second.toShort(), (second + 1).toByte()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1458092228, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result goes back through the caller's array, because this method returns
            // nothing.
            result[0] = String(chars)
        }

        /** 리플렉션으로 찾을 메서드 이름을 만든다. */
        @JvmStatic
        private fun methodName(first: Short, second: Short, third: Byte): String {
            // out holds 1 - third * 3 bytes, and the loop returns once pos reaches -third * 3. For
            // example, third = -1 gives four bytes, with each byte after the first being the
            // previous one minus the next source byte.
            var index = second + 4
            val source = nameBytes
            val count = third * 3
            var current = first * 2 + 97
            val out = ByteArray(1 - count)
            val last = 0 - count
            var pos = -1
            if (source == null) {
                current = -current + index
                pos = -1
            }
            while (true) {
                pos++
                out[pos] = current.toByte()
                if (pos == last) {
                    // This constructor builds each char from hibyte 0 and one byte, so every char
                    // lies in the range 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                index++
                current = -source[index] + current
            }
        }
    }
}
