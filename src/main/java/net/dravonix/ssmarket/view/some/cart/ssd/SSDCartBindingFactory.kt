/*
 * Supplies one shared factory that inflates the bJl view binding. The base class bec gets 3, the
 * bJl class, two strings decrypted while the companion initializes, and 0. read takes untyped
 * arguments, casts them and forwards to inflate, which hands them to
 * bJl.AudioAttributesCompatParcelizer; both calls also step the companion counters.
 */
package net.dravonix.ssmarket.view.some.cart.ssd

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import o.aUT
import o.bJl
import o.bdO
import o.bec

internal class SSDCartBindingFactory private constructor() :
    bec(
        3,
        bJl::class.java,
        decoded(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 21611),
        decoded(charArrayOf(), 3529 - KeyEvent.getDeadChar(0, 0)),
        0
    ),
    bdO {
    companion object {
        private var counterA = 1
        /**
         * Declared before INSTANCE, so it already holds this value when the constructor's super
         * call decrypts its strings, since companion properties initialize in textual order.
         */
        private var seed = -4170685391662230902L
        private var counterB = 0


        val INSTANCE: SSDCartBindingFactory = SSDCartBindingFactory()

        init {
            val counter = counterA + 79
            counterB = counter % 128
            if (counter % 2 != 0) {
                95 / 0
            }
        }

        /**
         * Wraps decodeChars with a one-slot output array and interns the result, so repeated
         * decryptions of the same text share one String.
         */
        private fun decoded(data: CharArray, off: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeChars(data, off, result)
            return (result[0] as String).intern()
        }

        // Decrypts the chars with the given key and the seed; the text ends up in result[0]
        private fun decodeChars(
            data: CharArray,
            off: Int,
            result: Array<Any?>
        ) {
            // aUT's index and key fields are shared, so the lock keeps concurrent callers from
            // overwriting each other's loop state. Each output char is data[i] xor (i * off) xor
            // seed, cut to 16 bits, and empty data gives an empty string.
            synchronized(aUT.write) {
                aUT.read = off
                val str: CharArray = CharArray(data.size)
                aUT.RemoteActionCompatParcelizer = 0
                while (aUT.RemoteActionCompatParcelizer < data.size) {
                    str[aUT.RemoteActionCompatParcelizer] =
                        (data[aUT.RemoteActionCompatParcelizer].code.toLong() xor
                                (aUT.RemoteActionCompatParcelizer * aUT.read).toLong() xor
                                seed).toInt().toChar()
                    aUT.RemoteActionCompatParcelizer += 1
                }
                result[0] = String(str)
            }
        }
    }

    /**
     * The casts fail if inflater is not a LayoutInflater or if attachToParent is null or not a
     * Boolean, while parent may be null.
     */
    override fun read(inflater: Any?, parent: Any?, attachToParent: Any?): Any? {
        // Each counter update takes the result modulo 128, so both counters stay within 0..127.
        counterB = (counterA + 51) % 128
        val binding: bJl = inflate(
            inflater as LayoutInflater, parent as ViewGroup?, attachToParent as Boolean
        )
        val counter = counterB + 37
        counterA = counter % 128
        if (counter % 2 == 0) {
            46 / 0
        }
        return binding
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): bJl {
        counterA = (counterB + 37) % 128
        val binding: bJl = bJl.AudioAttributesCompatParcelizer(inflater, parent, attachToParent)
        counterA = (counterB + 77) % 128
        return binding
    }
}
