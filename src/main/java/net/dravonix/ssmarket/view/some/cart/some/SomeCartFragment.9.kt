/*
 * Screen component that sums its cart entries, reports the sum and a pending flag, and shows,
 * hides or enables controls based on a separately read amount. updateTotalPrice multiplies two
 * fields of each entry, adds the products and passes the sum with the result of hasPendingItems to
 * the `MediaBrowserCompat$ItemReceiver`() object. updateTotalAmount reads an amount, keeps it in
 * totalAmount, writes it to a view and toggles visibility and enabled state from it. The companion
 * holds the character table and multiplier that decode reads, plus static entry points that
 * forward to RemoteActionCompatParcelizer.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import o.Hi
import o.aUQ
import o.bJm
import o.bVp
import o.cIv
import o.cIy
import o.cJi
import o.cJq
import o.ctu
import o.w

class SomeCartFragment : cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {

    private lateinit var adapter: cIv
    private var dirty = false
    private var busy = false
    /**
     * Holds the last amount that updateTotalAmount read.
     */
    private var totalAmount = 0L
    private lateinit var inflater: LayoutInflater
    /**
     * Read in list order by updateTotalPrice and hasPendingItems.
     */
    private val items: ArrayList<cIy> = ArrayList()
    private lateinit var resultLauncher: w<Intent>

    private fun updateTotalAmount() {
        // This local shadows the field until it is copied into the field.
        val totalAmount = `MediaBrowserCompat$CustomActionResultReceiver`().MediaMetadataCompat()
        `MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$SearchResultReceiver`()

        this.totalAmount = totalAmount
        `MediaBrowserCompat$SearchResultReceiver`!!.AudioAttributesCompatParcelizer.setWonPrice(totalAmount.toString())

        ctu.read(`MediaBrowserCompat$MediaItem`, decode(0.toChar(), 11, 608) + totalAmount)

        `MediaBrowserCompat$SearchResultReceiver`!!.RemoteActionCompatParcelizer.visibility = View.VISIBLE

        // A Long compared with 1.0, so 0 or any negative amount takes this branch, while 1 or more
        // enables the control.
        if (totalAmount < 1.0) {
            // The container stays visible when this check returns true, even though the control
            // below is disabled.
            if (!`MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplBaseParcelizer()) {
                `MediaBrowserCompat$SearchResultReceiver`!!.RemoteActionCompatParcelizer.visibility = View.GONE
            }
            `MediaBrowserCompat$SearchResultReceiver`!!.IconCompatParcelizer.isEnabled = false
            return
        }

        `MediaBrowserCompat$SearchResultReceiver`!!.IconCompatParcelizer.isEnabled = true
    }

    private fun updateTotalPrice() {
        var total = 0L
        for (item in items) {
            // Example: entries (2, 500) and (1, 300) give 2*500 + 1*300 = 1300.
            total += item.IconCompatParcelizer() * item.`MediaBrowserCompat$CustomActionResultReceiver`()
        }
        `MediaBrowserCompat$ItemReceiver`().read(total, hasPendingItems())
    }

    fun AudioAttributesImplApi26Parcelizer() =
        `MediaBrowserCompat$ItemReceiver`().`MediaBrowserCompat$CustomActionResultReceiver`()

    fun RatingCompat() {
        `MediaBrowserCompat$ItemReceiver`().setCollapsed()
    }

    fun AudioAttributesCompatParcelizer() {
        // The listener's read() submits a cartClickJob for this fragment through write.
        `MediaBrowserCompat$ItemReceiver`().setmListener(object : cIv.a {
            override fun read() {
                this@SomeCartFragment.write(cartClickJob(this@SomeCartFragment))
            }
        })
    }

    private fun resetCart() {
        AudioAttributesImplApi21Parcelizer().`MediaBrowserCompat$CustomActionResultReceiver`()
        AudioAttributesImplApi21Parcelizer().IconCompatParcelizer(null)
        `MediaBrowserCompat$CustomActionResultReceiver`().RemoteActionCompatParcelizer()
    }

    /**
     * Stops at the first entry that matches a rule, so the rules are tested in order for each
     * entry.
     */
    private fun hasPendingItems(): Boolean {
        var found = false

        for (item in items) {
            ctu.read(`MediaBrowserCompat$MediaItem`, decode(0.toChar(), 13, 270) + item.AudioAttributesImplBaseParcelizer())

            // An entry with count 0 and field -1 fails this test and skips the next block.
            if (item.IconCompatParcelizer() > 0 && item.AudioAttributesCompatParcelizer() == -1L) {
                found = true
                break
            }

            if (item.AudioAttributesCompatParcelizer() != -1L) {
                val minimum = `MediaBrowserCompat$CustomActionResultReceiver`()
                    .AudioAttributesImplApi26Parcelizer(item.AudioAttributesCompatParcelizer())
                ctu.read(`MediaBrowserCompat$MediaItem`, decode(8562.toChar(), 11, 283) + minimum)
                ctu.read(`MediaBrowserCompat$MediaItem`, decode(14760.toChar(), 22, 294) + item.IconCompatParcelizer())

                // The entry counts as pending when its count differs from the minimum derived from
                // its field.
                if (item.IconCompatParcelizer() != minimum) {
                    found = true
                    break
                }
            }

            // Reached only when both earlier tests did not stop the loop.
            if (item.AudioAttributesImplBaseParcelizer() == 0) {
                ctu.read(`MediaBrowserCompat$MediaItem`, decode(44953.toChar(), 18, 316))
                found = true
                break
            }
        }

        // A non-empty list from the helper makes the result true even when no entry matched.
        return `MediaBrowserCompat$CustomActionResultReceiver`()
            .IconCompatParcelizer(`MediaBrowserCompat$ItemReceiver`().AudioAttributesCompatParcelizer()).size > 0 || found
    }

    companion object {

        private var pending = false
        /**
         * Both lateinit and read by decode, so they must be assigned before any decode call or
         * Kotlin throws.
         */
        private lateinit var encodedChars: CharArray
        private var keyMultiplier = 0L

        @JvmField
        var read = false

        // XOR-decodes a slice of the encoded character table.
        @JvmStatic
        private fun decode(key: Char, length: Int, offset: Int): String {
            // The loop index is the shared static aUQ.write, so other code that uses it must hold
            // this same lock.
            val result = synchronized(aUQ.AudioAttributesCompatParcelizer) {
                val chars = CharArray(length)
                aUQ.write = 0
                while (aUQ.write < length) {
                    // At index 0 the multiplier term is 0, so only the key is XORed with the table
                    // character.
                    chars[aUQ.write] = (encodedChars[aUQ.write + offset].code.toLong()
                            xor (aUQ.write * keyMultiplier)
                            xor key.code.toLong()).toInt().toChar()
                    aUQ.write++
                }
                String(chars)
            }
            // Interning returns the one shared instance for equal strings.
            return result.intern()
        }

        /**
         * Static entry point that passes its arguments to RemoteActionCompatParcelizer and returns
         * that result.
         */
        @JvmStatic
        fun AudioAttributesCompatParcelizer(fragment: SomeCartFragment, value: Int): Boolean =
            RemoteActionCompatParcelizer(fragment, value)

        @JvmStatic
        fun AudioAttributesCompatParcelizer(fragment: SomeCartFragment, view: View): Boolean =
            RemoteActionCompatParcelizer(fragment, view)

        @JvmStatic
        fun IconCompatParcelizer(text: EditText, actionId: Int): Boolean =
            RemoteActionCompatParcelizer(text, actionId)
    }
}
