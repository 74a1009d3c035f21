/*
 * Binds a cart screen to its cJq view model. observeCart subscribes FQ callbacks to the view
 * model's streams, each tied to viewLifecycleOwner so that it stops with the fragment's view. Each
 * inline callback first stops the refresh indicator reached through write(this).read. It then acts
 * only when the result's `MediaBrowserCompat$MediaItem` field is empty: it drives cartPresenter(),
 * refreshes the empty view, shows a toast or starts ciF with an Intent. Text these callbacks need
 * is built at run time by private decodeString helpers, which lock a shared helper object because
 * they use its static fields as scratch state.
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import java.util.ArrayList

import net.dravonix.ssmarket.view.some.cart.ssd.SSDCartFragment
import o.FQ
import o.Hi
import o.aUP
import o.aUU
import o.bCJ
import o.bCK
import o.bJm
import o.bVp
import o.bYh
import o.cIv
import o.cIy
import o.cJi
import o.cJq
import o.ciF
import o.ctN
import o.ctW
import o.w

/**
 * Serves as its own click listener and as Hi.a and bVp, so those callbacks land on this fragment
 * rather than on separate objects.
 */
class SomeCartFragment: cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {

    private var isFirstLoad = false

    companion object {

        @JvmField
        var read = false
        /**
         * These companion flags and counters outlive any single fragment instance; callCounter
         * starts at 1 while lastCounter starts at 0.
         */
        private var isMoving = false
        private var lastCounter = 0
        private var callCounter = 1

    }

    private var layoutInflater: LayoutInflater? = null

    private var cartAdapter: cIv? = null

    /**
     * The reference is fixed (val), so code that updates the cart changes this list's contents
     * rather than replacing it.
     */
    private val cartItems: ArrayList<cIy> = ArrayList()

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var moveLauncher: w<Intent>
    private var lastClickTime: Long = 0
    private var emptyView: LinearLayout? = null

    private var hasItems = false

    /**
     * Must run once the view exists, since viewLifecycleOwner throws when the fragment has no
     * view.
     */
    private fun observeCart() {
        (viewModel as cJq).AudioAttributesImplApi26Parcelizer().read(viewLifecycleOwner, CartItemsObserver(this))

        (viewModel as cJq).`MediaBrowserCompat$CustomActionResultReceiver`().read(viewLifecycleOwner, object : FQ {

            override fun read(value: Any?) {
                // Unchecked cast: a value of any other type throws ClassCastException.
                handleItem(value as cJq.d)
            }

            private fun handleItem(item: cJq.d) {
                // The indicator is stopped before the field check, so it stops whether or not the
                // item is applied.
                write(this@SomeCartFragment).read.setRefreshing(false)

                if (item.read().RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {
                    cartPresenter().IconCompatParcelizer(item.AudioAttributesCompatParcelizer(), true)

                    // The presenter is queried after the item is passed, so the 103 call sees the
                    // updated state.
                    if (cartPresenter().RatingCompat()) {
                        cartPresenter().AudioAttributesImplBaseParcelizer(103)
                    }
                    cartPresenter().write(false)

                    // The empty view is refreshed before MediaDescriptionCompat runs on the
                    // presenter.
                    updateEmptyView(this@SomeCartFragment)

                    cartPresenter().MediaDescriptionCompat()
                }
            }
        })

        (viewModel as cJq).`MediaBrowserCompat$ItemReceiver`().read(viewLifecycleOwner, CartCountObserver(this))

        (viewModel as cJq).AudioAttributesImplBaseParcelizer().read(viewLifecycleOwner, object : FQ {

            // Used by decodeString below as the multiplier in each character's XOR mask.
            private val key: Long = 4662409351049521853L

            override fun read(value: Any?) {
                handleSelect(value as cJq.e)
            }

            private fun handleSelect(obj: cJq.e) {
                write(this@SomeCartFragment).read.setRefreshing(false)

                // The moving flag is cleared unconditionally, so a result that fails the check
                // still ends the move state.
                setMoving(this@SomeCartFragment, false)

                if (obj.IconCompatParcelizer().RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {

                    // A count of 2 or more takes the first branch, which passes the
                    // `MediaBrowserCompat$CustomActionResultReceiver`() value; a count of 0 or 1
                    // passes the raw id instead.
                    if (cartPresenter().AudioAttributesCompatParcelizer(obj.RemoteActionCompatParcelizer().AudioAttributesCompatParcelizer) > 1) {
                        cartPresenter().MediaDescriptionCompat(obj.RemoteActionCompatParcelizer().`MediaBrowserCompat$CustomActionResultReceiver`())
                    } else {
                        cartPresenter().AudioAttributesImplBaseParcelizer(obj.RemoteActionCompatParcelizer().AudioAttributesCompatParcelizer)
                    }

                    SSDCartFragment.a.RemoteActionCompatParcelizer(true)

                    // Shifts one unit from addContentView to initViewTreeOwners on the object bCK
                    // returns, so the two fields change together.
                    bCK.RemoteActionCompatParcelizer().addContentView--
                    bCK.RemoteActionCompatParcelizer().initViewTreeOwners++

                    val logText = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 1 - TextUtils.getCapsMode("", 0, 0), logText)

                    ctN.write((logText[0] as String).intern())

                    // The toast text comes from the R class of the com.yalantis.ucrop package, not
                    // from this app's own package.
                    val message = getString(com.yalantis.ucrop.R.string.toast_complete_movedToSsCart)

                    ctW.RemoteActionCompatParcelizer(message, true)

                    if (cartPresenter().RatingCompat()) {
                        cartPresenter().AudioAttributesImplBaseParcelizer(103)
                    }

                    updateEmptyView(this@SomeCartFragment)
                    cartPresenter().MediaDescriptionCompat()
                }
            }

            // Decodes an obfuscated string constant into res[0].
            private fun decodeString(
                str: CharArray,
                size: Int,
                res: Array<Any?>
            ) {
                // The lock is needed because the loop index lives in aUU's static fields; two
                // decodes running at once would otherwise overwrite each other's index.
                val decoded = kotlin.synchronized(aUU.read) {
                    val chars = aUU.RemoteActionCompatParcelizer(key, str, size)
                    aUU.AudioAttributesCompatParcelizer = 4
                    // Index 4 onward is rewritten, and the first four chars act as a repeating
                    // mask. At index 5, for example, the char is XORed with chars[1] and with 1 *
                    // key, and the result is cut to 16 bits by toChar().
                    while (aUU.AudioAttributesCompatParcelizer < chars.size) {
                        aUU.IconCompatParcelizer = aUU.AudioAttributesCompatParcelizer - 4
                        chars[aUU.AudioAttributesCompatParcelizer] = (chars[aUU.AudioAttributesCompatParcelizer].code.toLong()
                                xor chars[aUU.AudioAttributesCompatParcelizer % 4].code.toLong()
                                xor (aUU.IconCompatParcelizer * key)).toInt().toChar()
                        aUU.AudioAttributesCompatParcelizer++
                    }
                    // The four mask chars are dropped, so the text is four chars shorter than the
                    // array.
                    String(chars, 4, chars.size - 4)
                }
                res[0] = decoded
            }
        })

        (viewModel as cJq).`MediaBrowserCompat$SearchResultReceiver`().read(viewLifecycleOwner, object : FQ {

            override fun read(value: Any?) {
                handleSearch(value as bYh)
            }

            private fun handleSearch(obj: bYh) {
                write(this@SomeCartFragment).read.setRefreshing(false)

                if (obj.RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {
                    resetLoad(this@SomeCartFragment)
                }
            }
        })

        (viewModel as cJq).RemoteActionCompatParcelizer().read(viewLifecycleOwner, CartEventObserver(this))

        (viewModel as cJq).AudioAttributesImplApi21Parcelizer().read(viewLifecycleOwner, CartLoadingObserver(this))

        (viewModel as cJq).read().read(viewLifecycleOwner, CartRefreshObserver(this))

        (viewModel as cJq).RatingCompat().read(viewLifecycleOwner, object : FQ {

            // Each decode clones this array, so any change made through schedule leaves the field
            // itself untouched.
            private val keySchedule: IntArray = intArrayOf()

            override fun read(value: Any?) {
                handleNavigation(value as cJq.a)
            }

            private fun handleNavigation(obj: cJq.a) {
                write(this@SomeCartFragment).read.setRefreshing(false)

                if (obj.IconCompatParcelizer().RemoteActionCompatParcelizer.`MediaBrowserCompat$MediaItem` == "") {

                    val firstId = obj.read()
                    bCK.RemoteActionCompatParcelizer()
                    val secondId = bCJ.RatingCompat()

                    val prefix = arrayOfNulls<Any>(1)
                    // For any touch slop below 256, the shift yields 0, giving a size of 5.
                    decodeString(intArrayOf(), 5 - (ViewConfiguration.getTouchSlop() shr 8), prefix)

                    // The query takes the form prefix + firstId + separator + secondId, where both
                    // text pieces are decoded.
                    val scheme = StringBuilder().append((prefix[0] as String).intern()).append(firstId)

                    val separator = arrayOfNulls<Any>(1)
                    // resolveOpacity returns its first argument when both arguments are equal, so
                    // this call gives 0 and the size is 1.
                    decodeString(intArrayOf(1000991259, 1945194404), 1 - Drawable.resolveOpacity(0, 0), separator)

                    val query = scheme.append((separator[0] as String).intern()).append(secondId).toString()

                    // obj.read() is called a second time here, and its value becomes the first
                    // extra in text form.
                    val idText = StringBuilder().append(obj.read()).toString()
                    val intent = Intent(requireActivity(), ciF::class.java)

                    val maxVolume = AudioTrack.getMaxVolume()
                    // Acts like a sign function: a positive maximum volume such as 1.0 gives 1,
                    // which makes the size 18.
                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                    val idKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), volumeSign + 17, idKey)

                    intent.putExtra((idKey[0] as String).intern(), idText)

                    val queryKey = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), 16 - ImageFormat.getBitsPerPixel(0), queryKey)

                    intent.putExtra((queryKey[0] as String).intern(), query)

                    val extraKey = arrayOfNulls<Any>(1)
                    // Color.blue(0) masks the low byte of 0 and returns 0, so the size is 17.
                    decodeString(intArrayOf(), 17 - Color.blue(0), extraKey)

                    intent.putExtra((extraKey[0] as String).intern(), obj.write())

                    // If ciF is already in the task, the activities above it are cleared and the
                    // existing instance receives the Intent through onNewIntent instead of a new
                    // instance being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    // The activity is launched before AudioAttributesCompatParcelizer is called on
                    // this fragment.
                    startMoveActivity(this@SomeCartFragment, intent)
                    AudioAttributesCompatParcelizer(this@SomeCartFragment)
                }
            }

            // Decodes an obfuscated string constant into res[0] (Feistel-style block cipher).
            private fun decodeString(
                str: IntArray,
                size: Int,
                res: Array<Any?>
            ) {
                val decoded = kotlin.synchronized(aUP.AudioAttributesCompatParcelizer) {
                    val block = CharArray(4)
                    // Each input int yields two 16-bit chars, so the output holds twice as many
                    // chars as the input holds ints.
                    val chars = CharArray(str.size shl 1)
                    val schedule = keySchedule.clone()
                    aUP.RemoteActionCompatParcelizer = 0
                    while (aUP.RemoteActionCompatParcelizer < str.size) {
                        // A pair of ints is split into four 16-bit halves and rejoined into two
                        // 32-bit halves held in aUP.write and aUP.IconCompatParcelizer.
                        block[0] = (str[aUP.RemoteActionCompatParcelizer] shr 16).toChar()
                        block[1] = str[aUP.RemoteActionCompatParcelizer].toChar()
                        block[2] = (str[aUP.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                        block[3] = str[aUP.RemoteActionCompatParcelizer + 1].toChar()
                        aUP.write = (block[0].code shl 16) + block[1].code
                        aUP.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                        aUP.RemoteActionCompatParcelizer(schedule)
                        // Each of the 16 rounds XORs the left half with schedule[round], XORs the
                        // right half with aUP.IconCompatParcelizer(left), and then swaps the two
                        // halves.
                        for (round in 0 until 16) {
                            aUP.write = aUP.write xor schedule[round]
                            aUP.IconCompatParcelizer = aUP.IconCompatParcelizer(aUP.write) xor aUP.IconCompatParcelizer
                            val left = aUP.write
                            aUP.write = aUP.IconCompatParcelizer
                            aUP.IconCompatParcelizer = left
                        }
                        // The final swap is undone, and schedule[16] and schedule[17] are XORed
                        // into the two halves.
                        val left = aUP.write
                        aUP.write = aUP.IconCompatParcelizer
                        aUP.IconCompatParcelizer = left xor schedule[16]
                        aUP.write = aUP.write xor schedule[17]
                        block[0] = (aUP.write ushr 16).toChar()
                        block[1] = aUP.write.toChar()
                        block[2] = (aUP.IconCompatParcelizer ushr 16).toChar()
                        block[3] = aUP.IconCompatParcelizer.toChar()
                        aUP.RemoteActionCompatParcelizer(schedule)
                        // Output position is twice the input index; for ints 0 and 1 the four
                        // chars land at positions 0 to 3.
                        chars[aUP.RemoteActionCompatParcelizer shl 1] = block[0]
                        chars[(aUP.RemoteActionCompatParcelizer shl 1) + 1] = block[1]
                        chars[(aUP.RemoteActionCompatParcelizer shl 1) + 2] = block[2]
                        chars[(aUP.RemoteActionCompatParcelizer shl 1) + 3] = block[3]
                        // The index advances by two ints per block, so the input is read in pairs;
                        // the two-int literal above forms exactly one block.
                        aUP.RemoteActionCompatParcelizer += 2
                    }
                    // Only the first size chars are kept; two ints give four chars, and a size of
                    // 1 keeps just the first.
                    String(chars, 0, size)
                }
                res[0] = decoded
            }
        })
    }
}
