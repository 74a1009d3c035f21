/*
 * Declares a cart fragment built on cJi that also acts as a click listener, an Hi.a and a bVp. Its
 * companion holds static state shared by all instances: a character table and key filled by
 * decodeChars, and a counter pair that IconCompatParcelizer updates on each call.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.view.LayoutInflater
import android.view.View

import java.nio.ByteBuffer

import kotlin.jvm.JvmName
import o.Hi
import o.bJm
import o.bVp
import o.cJi
import o.cJq

class SomeCartFragment : cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {

    companion object {
        private var stringFlag = false
        private var encodedChars: CharArray? = null
        private var charKey = 0L
        private var counter = 1
        private var counterState = 0

        @JvmField
        var read = false

        // Fills the encoded character table and its key from the packed string
        @JvmStatic
        fun decodeChars() {
            charKey = -1712719664364040740L
            val chars = CharArray(1317)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1317)
            encodedChars = chars
        }

        @JvmName("IconCompatParcelizer")
        fun refresh() {
            RemoteActionCompatParcelizer(true)
        }

        /**
         * Java callers see this factory as read; it returns a fresh fragment on every call.
         */
        @JvmName("read")
        fun write(): SomeCartFragment {
            return SomeCartFragment()
        }
    }

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var inflater: LayoutInflater

    override fun IconCompatParcelizer(): Class<cJq> {
        // With counter at its initial 1, next is 54, so counterState becomes 54 and the even sum
        // returns normally.
        val next = counter + 53
        counterState = next % 128
        // Throws ArithmeticException whenever the sum is odd
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 25 / 0
        }
        return cJq::class.java
    }

}
