/*
 * Supplies a function object that inflates ActivitySomeCartBinding from a LayoutInflater, with
 * invoke handing off to inflateBinding. Its FunctionReferenceImpl superclass gets arity 1, the
 * binding class and two strings that decode builds at construction time. The companion's init sets
 * cipherKey before it creates the single instance, because decode reads that key. decode runs
 * through a char buffer from index 4, replaces each char with the result of one reflectively
 * resolved method, then passes the shared CipherState to a second resolved method.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.databinding.ActivitySomeCartBinding

/**
 * Arity 1 matches Function1<LayoutInflater, Any?>. Both String arguments come from decode, so
 * cipherKey must already be set when this constructor runs.
 */
internal class SomeCartBindingFactory private constructor() : FunctionReferenceImpl(
    1,
    ActivitySomeCartBinding::class.java,
    (arrayOfNulls<Any>(1).also { decode(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, it) }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also { decode(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16, it) }[0] as String).intern(),
    0
), Function1<LayoutInflater, Any?> {
    companion object {
        /**
         * Written once by initCipherKey. decode reads it both when preparing the buffer and on
         * every character.
         */
        private var cipherKey: Long = 0L
        private val lookupBytes = byteArrayOf()
        val instance: SomeCartBindingFactory

        /**
         * The order matters here: constructing the instance calls decode, which would otherwise
         * see a zero key.
         */
        init {
            initCipherKey()
            instance = SomeCartBindingFactory()
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = 3967730548194625950L
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            // position and offset live in this shared state. The loop body never advances position
            // itself; only the second reflective call receives the state, so the loop can end only
            // through that call.
            val state = CipherState()
            val buffer = CipherState.prepare(cipherKey xor 0xd76f80549a1406a4UL.toLong(), chars, seed)
            // The first four buffer entries act as a repeating mask, read through position % 4,
            // and are left out of the output.
            state.position = 4
            while (state.position < buffer.size) {
                // offset is the index within the payload; for example, position 6 gives offset 2.
                state.offset = state.position - 4
                val index = state.position
                // For example, position 9 is mixed with mask entry buffer[1].
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method is first looked up in ReflectionCache by numeric key. It is
                    // resolved with three Long parameter types only when that lookup returns null.
                    var method = ReflectionCache.cachedMethod(-32949161)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val zero: Byte = 0
                        method = ReflectionCache.resolveMethod(
                            View.getDefaultSize(0, 0).toChar(),
                            packed.compareTo(0L) + 159,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -855445826,
                            false,
                            lookupName(zero.toShort(), zero.toShort(), (zero + 1).toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause so the invoked method's own exception propagates, rather
                    // than the reflective wrapper.
                    throw e.cause ?: e
                }
                buffer[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cachedMethod(-275014553)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.resolveMethod(
                            TextUtils.getTrimmedLength("").toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 77,
                            5 - KeyEvent.keyCodeFromString(""),
                            -594522482,
                            false,
                            lookupName(zero.toShort(), zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask entries, so the string length is buffer.size - 4.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds a reflective method name from the embedded byte table.
        private fun lookupName(s: Short, s1: Short, s2: Short): String {
            var value = 101 - s2 * 4
            val source = lookupBytes
            val scaled = s1 * 3
            var sourceIndex = 3 - s * 4
            // The length is 1 - 3*s1. With s1 = 0, one byte is stored and the loop returns at once
            // without reading source.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Uses the hibyte String constructor with a high byte of 0, so each byte
                    // becomes one char.
                    return java.lang.String(result, 0).toString()
                }
                sourceIndex++
                value = -source[sourceIndex] + value
            }
        }
    }

    // Narrows the Function1 result to the concrete binding type.
    override fun invoke(inflater: LayoutInflater): ActivitySomeCartBinding = inflateBinding(inflater)

    fun inflateBinding(inflater: LayoutInflater): ActivitySomeCartBinding =
        ActivitySomeCartBinding.inflate(inflater)
}
