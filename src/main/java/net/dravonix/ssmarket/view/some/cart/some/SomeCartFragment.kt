/*
 * Handles a cJq.c delivered to SomeCartFragment through the FQ callback h. read passes the result
 * to handle, which builds a string with the companion's decode routine and gives it with the
 * result to bej. handle then calls setRefreshing(false) on the fragment's read member and, when a
 * bej check on the result passes, hands the result's data back to the fragment. The companion
 * counters slot and counter are rewritten modulo 128 on each call.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.view.KeyEvent
import android.view.ViewConfiguration

import o.FQ
import o.aUV
import o.bej
import o.cJq

class SomeCartFragment {

    class h internal constructor(private var fragment: SomeCartFragment) : FQ<cJq.c> {
        companion object {
            // Key parts mixed into every decoded character
            private var longKey: Long = 0
            private var charKey: Char = '\u0c59'
            private var intKey: Int = 0

            // Call-path counters
            private var slot: Int = 1
            private var counter: Int = 0

            // Decodes the given key material and data into a string stored in out[0]
            private fun decode(key: CharArray, shift: Int, seed: Char, state: CharArray, data: CharArray, out: Array<Any?>) {
                // The loop index and the scratch character live in shared aUV fields, so the lock
                // on aUV.RemoteActionCompatParcelizer keeps concurrent decodes from overwriting
                // each other's position.
                val s = synchronized(aUV.RemoteActionCompatParcelizer) {
                    // Cloning leaves the caller's arrays unchanged, so the same inputs give the
                    // same output on every call.
                    val k = key.clone()
                    val st = state.clone()
                    k[0] = (seed.code xor k[0].code).toChar()
                    st[2] = (st[2].code + shift).toChar()
                    val length = data.size
                    val result = CharArray(length)
                    aUV.AudioAttributesCompatParcelizer = 0
                    while (aUV.AudioAttributesCompatParcelizer < length) {
                        // The index pair walks the four key slots cyclically; at position 0, i1 is
                        // 2 and i2 is 3.
                        val i1 = (aUV.AudioAttributesCompatParcelizer + 2) % 4
                        val i2 = (aUV.AudioAttributesCompatParcelizer + 3) % 4
                        // Each step multiplies a key slot by 32718, adds a state slot and keeps
                        // the remainder mod 65535, while the quotient is carried into st[i2].
                        aUV.read = ((k[aUV.AudioAttributesCompatParcelizer % 4].code * 32718 + st[i1].code) % 65535).toChar()
                        st[i2] = ((k[i2].code * 32718 + st[i1].code) / 65535).toChar()
                        k[i2] = aUV.read
                        val index = aUV.AudioAttributesCompatParcelizer
                        val ch = data[aUV.AudioAttributesCompatParcelizer]
                        // The output character is the new key value xored with the input character
                        // and all three companion key parts, truncated to 16 bits.
                        result[index] = (k[i2].code.toLong() xor ch.code.toLong() xor longKey xor intKey.toLong()
                                xor charKey.code.toLong()).toInt().toChar()
                        aUV.AudioAttributesCompatParcelizer++
                    }
                    String(result)
                }
                out[0] = s
            }
        }

        private fun handle(c: cJq.c) {
            var i=counter+95
            slot = i % 128
            var i1 = i % 2

            var cArr = charArrayOf()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val out = arrayOfNulls<Any?>(1)
            // The shift is 1 minus the sign of the scroll friction, so a positive friction gives
            // 0; the seed is 32769 when the maximum key code is below 65536.
            decode(cArr, 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), ((KeyEvent.getMaxKeyCode() shr 16) + 32769).toChar(), charArrayOf(), charArrayOf(), out)
             bej.AudioAttributesCompatParcelizer(c, (out[0] as String).intern())

             // The refresh indicator is cleared before the result check, so it is reset whether or
             // not any data is forwarded.
             SomeCartFragment.write(fragment).read.setRefreshing(false)
            if (bej.AudioAttributesCompatParcelizer(c.write().RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem`, "")) {
                // The parity of slot + 113 selects the branch; with slot at 95, i is 208, which is
                // even and takes the else path.
                var i = slot + 113
                counter = i % 128;
                if (i % 2 != 0) {
                    run {
                        val n = c.IconCompatParcelizer().`MediaBrowserCompat$CustomActionResultReceiver`()
                        SomeCartFragment.RemoteActionCompatParcelizer(fragment, n, c.write())
                    }
                    throw NullPointerException()
                } else {
                    val `in` = c.IconCompatParcelizer()
                    SomeCartFragment.RemoteActionCompatParcelizer(fragment, `in`.`MediaBrowserCompat$CustomActionResultReceiver`(), c.write())
                }
            }
        }

        override fun read(c: cJq.c) {
            // With counter at 0 on entry, slot becomes 125 here, and handle then recomputes it
            // from counter.
            val i = counter + 125
            slot = i % 128
            val i1 = i % 2
            handle(c)
            val i2 = counter + 29
            slot = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
        }

    }

}
