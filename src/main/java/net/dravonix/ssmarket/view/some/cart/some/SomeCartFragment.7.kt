/*
 * Runs the cart screen's actions: an order-button tap goes through a chain of checks, and each
 * failed check shows a toast or dialog and stops. If every check passes, the tap either sends the
 * selection back for another check or opens the order screen. readCart and showDeleteDialog send
 * cart requests to RatingCompat, in some cases only after the user confirms in a dialog. The
 * companion's needsRefresh flag is shared by every instance and is set by startOrder and by
 * IconCompatParcelizer().
 */
package net.dravonix.ssmarket.view.some.cart.some

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.yalantis.ucrop.R

import o.Hi
import o.aWn
import o.bBa
import o.bCJ
import o.bCK
import o.bCP
import o.bJm
import o.bUq
import o.bVp
import o.bbq
import o.cIv
import o.cJc
import o.cJi
import o.cJq
import o.cWi
import o.clk
import o.ctW
import o.ctu
import o.w

/**
 * 장바구니 Fragment
 */
class SomeCartFragment : cJi<bJm, cJq>(), View.OnClickListener, Hi.a, bVp {
    companion object b {
        @JvmField
        var read: Boolean = false

        // Set once the order screen has been launched
        private var needsRefresh: Boolean = false
        private var storedTime: Long = 0L

        /**
         * JvmName keeps this Java-visible name; it sets needsRefresh in the same way startOrder
         * does.
         */
        @JvmName(name = "IconCompatParcelizer")
        fun IconCompatParcelizer() {
            needsRefresh = true
        }

        /**
         * Factory that returns a new instance with no arguments.
         */
        fun read(): SomeCartFragment {
            return SomeCartFragment()
        }
    }

    private var cartData: cIv? = null
    // When set, the selection is checked again by the view model instead of opening the order screen
    private var needsOrderCheck: Boolean = false
    private var footerLayout: LinearLayout? = null
    private var isLoading: Boolean = false
    private var lastClickTime = 0L
    private var inflater: LayoutInflater? = null
    private val launcher: w<Intent>
    private val lazyDelegate: bbq

    /**
     * Looks up a boolean under a key string built by the read helper. When the value is false, the
     * request is sent only from the confirm dialog's callback; otherwise it is sent at once. Both
     * paths send the same request, so a change to one must be copied to the other.
     */
    private fun readCart(value: cJc) {
        val keyArgs = arrayOfNulls<Any>(1)
        read('\u0000', 41, 457, keyArgs)
        val key = (keyArgs[0] as String).intern()
        // Throws when the prefs holder is still null, which happens if the builder has not set a
        // context.
        val preferences = aWn.IconCompatParcelizer
            ?: throw RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.")

        // Confirm first unless the stored flag is set
        if (!preferences.getBoolean(key, false)) {
            clk.b.read(parentFragmentManager, object : clk.e {
                override fun write() {
                    `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
                    bCK.RemoteActionCompatParcelizer()
                    RatingCompat!!.AudioAttributesCompatParcelizer(
                        bCJ.RatingCompat(),
                        value.AudioAttributesCompatParcelizer,
                        `MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$SearchResultReceiver`(
                            value.AudioAttributesCompatParcelizer
                        )
                    )
                }
            })
            // Without this return, the request would also be sent right away, before the user
            // confirms.
            return
        }
        `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
        bCK.RemoteActionCompatParcelizer()
        RatingCompat!!.AudioAttributesCompatParcelizer(
            bCJ.RatingCompat(),
            value.AudioAttributesCompatParcelizer,
            `MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$SearchResultReceiver`(
                value.AudioAttributesCompatParcelizer
            )
        )
    }

    /**
     * Reads the current selection with RemoteActionCompatParcelizer(false). A non-empty list gets
     * a delete-selected confirm dialog; an empty list gets only a no-selection toast.
     */
    private fun showDeleteDialog() {
        val cartList = `MediaBrowserCompat$CustomActionResultReceiver`().RemoteActionCompatParcelizer(false)
        if (cartList.size > 0) {
            bUq.d.read(
                childFragmentManager,
                false,
                true,
                getString(R.string.cart_cartDeleteSelectedGoods),
                getString(R.string.popup_message_cartDeleteSelectedGoods),
                object : bUq.b() {
                    override fun read() {
                        `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
                        // cartList was captured when the dialog opened, so selection changes made
                        // while it is showing are not sent.
                        RatingCompat!!.read(cartList)
                    }
                }
            )
            return
        }
        ctW.RemoteActionCompatParcelizer(getString(R.string.toast_guide_noSelectedGoods), false)
    }

    /**
     * Only btn_order is handled; clicks on views with other ids are ignored.
     */
    override fun onClick(p0: View) {
        if (p0.id == R.id.btn_order) {
            order()
        }
    }

    /**
     * Checks run in a fixed order: agency order, business-license authentication, paused order
     * state, and then the loading flag. Each failed check shows a message and returns before the
     * order goes any further.
     */
    private fun order() {
        // bCK.RemoteActionCompatParcelizer() is called before each bCJ query, both here and in
        // readCart.
        bCK.RemoteActionCompatParcelizer()
        if (bCK.`MediaBrowserCompat$CustomActionResultReceiver`()) {
            showAgencyOrderAlert()
            return
        }

        bCK.RemoteActionCompatParcelizer()
        if (!bCJ.PlaybackStateCompat()) {
            ctW.IconCompatParcelizer(R.string.toast_error_orderAfterAuthenticateBusinessLicense, false)
            return
        }

        bCK.RemoteActionCompatParcelizer()
        val orderState = bCJ.`MediaBrowserCompat$MediaItem`()
        val stateArgs = arrayOfNulls<Any>(1)
        read('\u0000', 6, 50, stateArgs)
        if (orderState == (stateArgs[0] as String).intern()) {
            ctW.IconCompatParcelizer(R.string.toast_guide_pausedOrderFunction, false)
            return
        }

        if (lastClickTime > 2147483647L) {
            return
        }

        if (`MediaBrowserCompat$SearchResultReceiver`!!.read.AudioAttributesImplBaseParcelizer) {
            ctW.IconCompatParcelizer(R.string.toast_default_loading, false)
            return
        }

        val firstInvalid = `MediaBrowserCompat$CustomActionResultReceiver`().`MediaBrowserCompat$CustomActionResultReceiver`()
        val secondInvalid = `MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplApi26Parcelizer()
        val thirdInvalid = `MediaBrowserCompat$CustomActionResultReceiver`().AudioAttributesImplApi21Parcelizer()
        // Invalid products only show a toast; this branch does not return, so the order continues.
        if (firstInvalid || secondInvalid || thirdInvalid) {
            ctW.IconCompatParcelizer(R.string.toast_guide_orderWithInvalidProduct, true)
        }

        `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
        val eventArgs = arrayOfNulls<Any>(1)
        read('\u0000', 12, 56, eventArgs)
        // A string built by read is passed to bBa on every order that reaches this point,
        // whichever branch follows.
        bBa.RemoteActionCompatParcelizer((eventArgs[0] as String).intern())

        // With needsOrderCheck set, the selection is read with the argument true and sent to
        // RatingCompat. The order screen is not opened on this path.
        if (needsOrderCheck) {
            `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
            RatingCompat!!.IconCompatParcelizer(
                `MediaBrowserCompat$CustomActionResultReceiver`().RemoteActionCompatParcelizer(true)
            )
            return
        }
        startOrder()
    }

    /**
     * The dialog gets a default bUq.b() callback, so confirming it triggers nothing more here.
     */
    private fun showAgencyOrderAlert() {
        bUq.d.read(
            childFragmentManager,
            true,
            true,
            getString(R.string.common_order),
            getString(R.string.popup_message_agencyOrderAlert),
            bUq.b()
        )
    }

    /**
     * Starts the order screen through the launcher, then calls bCP.write with the host activity.
     */
    private fun startOrder() {
        val intent = Intent(`MediaSessionCompat$QueueItem` as Context, cWi::class.java)
        val activity: Activity = requireActivity()
        launcher.write(intent, null)
        bCP.write(activity)
        // Clearing this flag means the next tap opens the order screen directly unless the flag is
        // set again.
        needsOrderCheck = false
        needsRefresh = true
        MediaDescriptionCompat()
    }

    /**
     * When not loading, sets the refreshing indicator and runs the reload calls in this order
     * before returning.
     */
    override fun af_() {
        if (!isLoading) {
            `MediaBrowserCompat$SearchResultReceiver`!!.read.isRefreshing = true
            `MediaBrowserCompat$CustomActionResultReceiver`().ah_()
            `MediaBrowserCompat$ItemReceiver`().write()
            initViewTreeOwners()
            `MediaBrowserCompat$CustomActionResultReceiver`().MediaDescriptionCompat()
            AudioAttributesImplBaseParcelizer()
            return
        }
        // While loading, no reload happens; a loading toast is shown and a string built by read is
        // passed to ctu.
        ctW.RemoteActionCompatParcelizer(getString(R.string.toast_default_loading), false)
        val eventArgs = arrayOfNulls<Any>(1)
        read('\u0000', 3, 650, eventArgs)
        ctu.AudioAttributesCompatParcelizer(`MediaBrowserCompat$MediaItem`, (eventArgs[0] as String).intern())
    }

}
