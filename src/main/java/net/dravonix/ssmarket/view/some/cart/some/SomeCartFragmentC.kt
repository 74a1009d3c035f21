/*
 * Provides one shared instance, built at class load, whose superclass bec gets 3, bJm's class, two
 * decoded strings and 0. Its read method casts untyped arguments to an inflater, optional parent
 * and flag, then passes them to bJm.RemoteActionCompatParcelizer to get a bJm.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import o.aUQ
import o.bJm
import o.bdO
import o.bec

internal class SomeCartFragmentC : bec(3, bJm::class.java, firstString(), secondString(), 0),
    bdO {
    companion object {
        private val key: Long = 4222043611233467052L
        private val table: CharArray = charArrayOf()

        /**
         * This field is created during companion initialization, and its constructor calls
         * firstString and secondString, which read key and table. Those two must stay declared
         * above this field, or they would still be unset when the constructor runs.
         */
        @JvmField
        val RemoteActionCompatParcelizer: SomeCartFragmentC = SomeCartFragmentC()

        @JvmStatic
        private fun firstString(): String {
            // Drawable.resolveOpacity(0, 0) returns 0, so the seed is 34858 and the length is 7.
            // The offset is 0 for any max key code below 65536.
            val seed = (34858 - Drawable.resolveOpacity(0, 0)).toChar()
            val length = Drawable.resolveOpacity(0, 0) + 7
            val offset = KeyEvent.getMaxKeyCode() shr 16
            return decrypt(seed, length, offset).intern()
        }

        @JvmStatic
        private fun secondString(): String {
            val seed = (KeyEvent.normalizeMetaState(0) + 11462).toChar()
            val length = Color.green(0) + 119
            val offset = 7 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            return decrypt(seed, length, offset).intern()
        }

        // Decodes a string from the obfuscated character table, using the shared index in aUQ.
        private fun decrypt(seed: Char, length: Int, offset: Int): String {
            // The lock is needed because the loop index lives in the shared field aUQ.write, and
            // an unlocked concurrent decode could reset it mid-loop.
            return synchronized(aUQ.AudioAttributesCompatParcelizer) {
                val result = CharArray(length)
                aUQ.write = 0
                while (aUQ.write < length) {
                    val index = aUQ.write
                    result[index] = (table[index + offset].code.toLong() xor (index * key) xor seed.code.toLong()).toInt().toChar()
                    aUQ.write++
                }
                String(result)
            }
        }
    }

    override fun read(p1: Any?, p2: Any?, p3: Any?): Any {
        val binding = AudioAttributesCompatParcelizer(p1 as LayoutInflater, p2 as ViewGroup?, p3 as Boolean)
        return binding
    }

    fun AudioAttributesCompatParcelizer(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): bJm {
        return bJm.RemoteActionCompatParcelizer(layoutInflater, viewGroup, z)
    }
}
