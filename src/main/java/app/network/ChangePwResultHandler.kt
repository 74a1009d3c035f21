/*
 * Forwards ChangePwEvent values to ChangePwPresenter.handleEvent through a bound Kotlin function
 * reference, whose name and signature strings are decoded by the companion at construction.
 * decodeChars makes two passes over the input chars, both sharing one DecodeState5. The first pass
 * turns each char code into a long using a reflectively loaded method and a fixed XOR mask. The
 * second keeps the low 16 bits of each long as the output char. Each reflective helper looks its
 * Method up in ReflectionCache, loads it on a miss with a name from buildName, and invokes it
 * statically.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single ChangePwEvent parameter of invoke; the target passed here is what
 * handle later casts receiver back to.
 */
internal class ChangePwResultHandler(target: Any) :
    FunctionReferenceImpl(
        1,
        target,
        ChangePwPresenter::class.java,
        internedName(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 37039),
        internedName(charArrayOf(), 48239 - (KeyEvent.getMaxKeyCode() shr 16)),
        0
    ),
    Function1<ChangePwEvent, Unit> {
    fun handle(event: ChangePwEvent) {
        val presenter = this.receiver as ChangePwPresenter
        // handleEvent is called in static form, with the presenter as its first argument.
        ChangePwPresenter.handleEvent(presenter, event)
    }

    override fun invoke(p1: ChangePwEvent) {
        val event = p1
        handle(event)
    }

    companion object {
        private var xorKey = 8021828923679356367L
        private const val tableSize: Int = 92
        private val encodedBytes = byteArrayOf()

        /**
         * Both write helpers use cache key -820789072 and load by the same built name and
         * two-Object signature; only the other load arguments are computed differently, and each
         * passes the decode state twice.
         */
        private fun callWriteA(fd: DecodeState5) {
            try {
                var cached = ReflectionCache.lookup(-820789072)
                if (cached == null) {
                    val zero = 0.toByte()
                    cached = ReflectionCache.load(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48806).toChar(),
                        View.combineMeasuredStates(0, 0) + 240,
                        ExpandableListView.getPackedPositionGroup(0L) + 5,
                        -65531303,
                        false,
                        buildName(zero.toInt(), zero.toShort(), zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, fd, fd)
            } catch (error: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception.
                throw error.cause ?: error
            }
        }

        private fun callWriteB(fd: DecodeState5) {
            try {
                var cached = ReflectionCache.lookup(-820789072)
                if (cached == null) {
                    val zero = 0.toByte()
                    cached = ReflectionCache.load(
                        (TextUtils.getTrimmedLength("") + 48806).toChar(),
                        240 - Drawable.resolveOpacity(0, 0),
                        Color.rgb(0, 0, 0) + 16777221,
                        -65531303,
                        false,
                        buildName(zero.toInt(), zero.toShort(), zero),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, fd, fd)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Turns one char code into a long using the decode state. On a cache miss it loads a
         * static method taking an Int and two Objects, named by buildName with base 1 instead of
         * 0.
         */
        private fun readLong(code: Int, fd: DecodeState5): Long {
            return try {
                var cached = ReflectionCache.lookup(-425555394)
                if (cached == null) {
                    val zero = 0.toByte()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    cached = ReflectionCache.load(
                        (Color.argb(0, 0, 0, 0) + 21694).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 178,
                        6 - elapsedRealtime.compareTo(0L),
                        -710321961,
                        false,
                        buildName(zero.toInt(), zero.toShort(), (zero + 1).toByte()),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (cached as Method).invoke(null, code, fd, fd) as Long
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Decodes into a one-slot array and interns the result, so equal names share one String
         * instance.
         */
        private fun internedName(ignored: CharArray, count: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeChars(ignored, count, result)
            return (result[0] as String).intern()
        }

        // The reflective write calls advance the decode state's index.
        private fun decodeChars(cs: CharArray, seed: Int, os: Array<Any?>) {
            val fd = DecodeState5()
            // The count argument from the constructor is stored as seed and is not read directly
            // here; it reaches the reflective calls only through the state object.
            fd.seed = seed
            val bits = LongArray(cs.size)

            fd.index = 0
            while (fd.index < cs.size) {
                val index = fd.index
                // Char codes already lie in 0 to 65535, so the UShort round trip passes the same
                // value on as a non-negative Int.
                val code = cs[index].code.toUShort().toInt()
                // The mask, xorKey XOR the literal, is the same for every char within one call, so
                // each long differs from the reflective result by one fixed bit pattern.
                bits[index] = readLong(code, fd) xor (xorKey xor 0x89740e5633840018uL.toLong())
                callWriteB(fd)
            }

            val outChars = CharArray(cs.size)
            // The first pass leaves the index at or past the end, so it is reset before the second
            // pass revisits every slot.
            fd.index = 0
            while (fd.index < cs.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so a long of 0x12340041
                // yields char code 0x41.
                outChars[fd.index] = bits[fd.index].toInt().toChar()
                callWriteA(fd)
            }
            os[0] = String(outChars)
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte.
        private fun buildName(count: Int, offset: Short, base: Byte): String {
            val source = encodedBytes
            // offset moves the start back four table bytes per step, and base sets the first
            // value; every caller here passes count 0, so last is 0 and the single char comes from
            // base alone, with no table read.
            var pos = 4 - offset * 4
            var value = base * 2 + 114
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each table byte is read before pos advances, so with count 1 and offset 0 four
                // chars result from reads at indexes 4, 5 and 6; each next value is the previous
                // one minus that sign-extended byte.
                val next = source[pos]
                pos++
                value = -next + value
            }
        }
    }

}
