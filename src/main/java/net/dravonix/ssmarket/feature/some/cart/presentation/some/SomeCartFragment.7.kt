/*
 * Shows a store-based shopping cart and turns the user's checked item options into order or delete
 * requests on SomeCartFragmentViewModel. A tap on the order button goes from onClick to
 * onCheckoutClicked, which runs its checks in a fixed order and then either orders at once or
 * shows a single-button alert whose listener orders. orderStore and deleteSelectedGoods read the
 * checked options from the inherited adapter and confirm through CommonAlertDialogFragment before
 * they call the view model. The swipe-refresh spinner on binding.srlCart is turned on before each
 * request, and onCheckoutClicked also reads it as a busy flag that blocks a second checkout.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.common.getString as getCommonString
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import x.AppEnvironment
import x.AppResources
import x.BaseCartFragment2
import x.CartGoodItem
import x.CartGoodsGroup
import x.CartStore
import x.DecodeState3
import x.GoodsItem
import x.MethodResolver
import x.ResourceIds

/**
 * Acts as its own click listener, and onClick only reacts to the view whose id is
 * ResourceIds.id.flOrder.
 */
class SomeCartFragment : BaseCartFragment2<SomeCartFragmentBinding>(SomeCartFragmentBinding::inflate),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * These fields live in the companion object, so every instance of the fragment shares them
     * instead of each screen keeping its own.
     */
    companion object {
        private var decodeTable: CharArray? = null
        private var decodeKey: Long = 0L
        private var decodeFlag: Boolean = false
        private var decodeInverted: Boolean = false
        private var charSeed: Int = 0
        private var charState: Int = 0
        /**
         * Most methods add a constant to one counter and store the result modulo 128 in the other,
         * so both stay in 0..127 as long as the sums are not negative.
         */
        private var branchSeed: Int = 0
        private var branchState: Int = 0
    }

    private var cartOptionView: CustomCartOptionView? = null
    private var hasLoaded: Boolean = false
    private var alertDialog: AlertDialog? = null
    private var scrollListener: SendLogOnScrollListener? = null
    /**
     * onCheckoutClicked only reads this value, and does nothing when it is above Int.MAX_VALUE.
     */
    private var lastTime: Long = 0L
    private var inflater: LayoutInflater? = null
    private val goodsItems: ArrayList<GoodsItem>
    private val launcher: ActivityResultLauncher<Intent>
    /**
     * The view model is created lazily on first access and scoped to this fragment, so the dialog
     * callbacks and OrderConfirmListener reach it through this property.
     */
    val viewModel: SomeCartFragmentViewModel by viewModels()

    // Asks for confirmation when a group of the store is inactive or has a checked option that can't be ordered.
    private fun orderStore(store: CartStore) {
        // The same query runs again inside the dialog callback, so the order sends the checks as
        // they are when the user confirms, not as they were when the dialog opened.
        val goodsGroups: Iterable<CartGoodsGroup> = adapter.getCheckGoodsListByStore(store.storeCode)
        var hasGroups = true
        // Only a Collection can be tested for emptiness up front, and an empty one skips the scan
        // and goes straight to the direct order below.
        if (goodsGroups is Collection<*>) {
            val next = branchSeed + 93
            branchState = next % 128
            if (next % 2 == 0) {
                goodsGroups.isEmpty()
                throw NullPointerException()
            }
            if (goodsGroups.isEmpty()) {
                hasGroups = false
            }
        }
        // The scan stops at the first group that needs a warning. That is an inactive group, or an
        // active group with a checked item that fails the dispatch check or is sold out, deleted
        // or unavailable. For example, an active group whose checked items are all available moves
        // on to the next group, but a single sold-out checked item opens the dialog.
        if (hasGroups) {
            val iterator = goodsGroups.iterator()
            val next = branchState + 53
            branchSeed = next % 128
            while (iterator.hasNext()) {
                val step = branchState + 63
                branchSeed = step % 128
                val group = iterator.next()
                if (group.isActive) {
                    val checkedItems = group.goodItems.filter { it.isChecked() }
                    var orderable = true
                    for (item in checkedItems) {
                        val itemStep = branchState + 39
                        branchSeed = itemStep % 128
                        if (!(CartGoodItem.dispatch(arrayOf<Any?>(item), 1384018750, -1384018748,
                                System.identityHashCode(item)) as Boolean)
                            || item.isSoldOut() || item.isDeleted() || !item.isAvailable()
                        ) {
                            orderable = false
                            break
                        }
                    }
                    // An active group with no checked items also counts as orderable, because the
                    // loop over an empty list leaves the flag true.
                    if (orderable) {
                        continue
                    }
                }
                // Only the right-button callback turns on the spinner and sends the order for this
                // store. Without a right-button tap, nothing is sent.
                CommonAlertDialogFragment.showForNormal(
                    parentFragmentManager, false, true, null,
                    getCommonString(AppResources.string.loc_text_2176),
                    object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                        override fun onRightButtonClicked() {
                            binding.srlCart.isRefreshing = true
                            viewModel.orderStoreGoods(
                                AppEnvironment.getInstance().userKey(),
                                store.storeCode,
                                adapter.getCheckGoodsListByStore(store.storeCode)
                            )
                        }
                    }
                )
                // Returning here means the order is sent only from the dialog callback and never
                // also by the direct path below.
                return
            }
        }
        // This point is reached when no checked group needs a warning, including when the store
        // has no checked groups at all.
        binding.srlCart.isRefreshing = true
        val model = resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
            System.identityHashCode(this)) as SomeCartFragmentViewModel
        model.orderStoreGoods(
            AppEnvironment.getInstance().userKey(),
            store.storeCode,
            adapter.getCheckGoodsListByStore(store.storeCode)
        )
    }

    /**
     * With nothing selected this only shows a snackbar. Otherwise it asks for confirmation before
     * deleting.
     */
    private fun deleteSelectedGoods() {
        val next = branchState + 21
        branchSeed = next % 128
        // It calls with (false, true), unlike the (true, true) used when ordering, so deleting and
        // ordering may work on different sets of options.
        val selectedOptions = adapter.getSelectedAllGoodItemOption(false, true)
        if (selectedOptions.isEmpty()) {
            val step = branchState + 49
            branchSeed = step % 128
            (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                System.identityHashCode(this)) as SomeCartFragmentViewModel).emitSnackBar(AppResources.string.loc_text_1536)
            return
        }
        CommonAlertDialogFragment.showForNormal(
            childFragmentManager, false, true,
            getCommonString(AppResources.string.loc_text_2385),
            getCommonString(AppResources.string.loc_text_1537),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    binding.srlCart.isRefreshing = true
                    // Uses the selectedOptions captured when the dialog opened, so changes made to
                    // the selection while the dialog is shown are not included.
                    viewModel.deleteGoodItemOptions(selectedOptions)
                }
            }
        )
    }

    /**
     * Any view other than the order button returns without doing anything.
     */
    override fun onClick(view: View) {
        val next = branchState + 121
        branchSeed = next % 128
        if (next % 2 != 0) {
            val id = view.id
            val flOrder = ResourceIds.id.flOrder
            @Suppress("DIVISION_BY_ZERO")
            val quotient = 57 / 0
            if (id != flOrder) {
                return
            }
        } else {
            if (view.id != ResourceIds.id.flOrder) {
                return
            }
        }
        val after = branchState + 111
        branchSeed = after % 128
        onCheckoutClicked()
    }

    /**
     * Each failed check returns after showing one message. A restricted environment shows a
     * dialog, a user who cannot order gets a snackbar, a matching status code gets another
     * snackbar, and a refresh in progress gets a third.
     */
    private fun onCheckoutClicked() {
        if (AppEnvironment.isRestricted()) {
            val next = branchSeed + 71
            branchState = next % 128
            showEmptyDialog()
            return
        }
        if (!AppEnvironment.getInstance().canOrder()) {
            (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                System.identityHashCode(this)) as SomeCartFragmentViewModel).emitSnackBar(AppResources.string.loc_text_1254)
            return
        }
        val statusCode = AppEnvironment.getInstance().statusCode()
        // decodeChars writes its result into slot 0 of this one-element array, which is then read
        // back as a String and compared with the status code.
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(6 - Color.green(0), TextUtils.getTrimmedLength(""),
            TextUtils.getOffsetAfter("", 0).toChar(), decoded)
        if (statusCode == (decoded[0] as String).intern()) {
            (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                System.identityHashCode(this)) as SomeCartFragmentViewModel).emitSnackBar(AppResources.string.loc_text_2583)
            return
        }

        // lastTime is a Long, so this guard only fires after it has been set beyond the largest
        // Int value.
        if (lastTime > Int.MAX_VALUE) {
            return
        }

        // If the spinner is already showing, a request is still running, so the user gets a
        // snackbar instead of a duplicate order.
        if (binding.srlCart.isRefreshing) {
            val next = branchState + 25
            branchSeed = next % 128
            if (next % 2 != 0) {
                (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                    System.identityHashCode(this)) as SomeCartFragmentViewModel).emitSnackBar(AppResources.string.loc_text_816)
                throw NullPointerException()
            }
            (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                System.identityHashCode(this)) as SomeCartFragmentViewModel).emitSnackBar(AppResources.string.loc_text_816)
            return
        }

        // These four adapter checks decide between ordering straight away and showing the warning
        // alert first.
        val isExistInActiveStore: Boolean = adapter.isExistsInactiveStoreChecked()
        val isExistSoldOutGoods: Boolean = adapter.isExistsSoldOutChecked()
        val isExistsChangeOption: Boolean = adapter.isExistsInvalidOptionChecked()
        val isExistsChangePriceOption = adapter.isExistsDeletedOrSoldOutGoodItemOptions()
        // The order goes out directly only when all four checks are false, and any true value
        // falls through to the alert below. For example, a checked item in an inactive store skips
        // this block even when every option is valid.
        if (!isExistInActiveStore && !isExistSoldOutGoods) {
            val next = branchState + 47
            var state = next % 128
            branchSeed = state
            if (!isExistsChangeOption) {
                state += 89
                branchState = state % 128
                if (state % 2 == 0) {
                    throw NullPointerException()
                }
                if (!isExistsChangePriceOption) {
                    // The spinner is turned on before the analytics event and the order call, so a
                    // second tap during the request hits the busy check above.
                    binding.srlCart.isRefreshing = true
                    val maxVolume = AudioTrack.getMaxVolume()
                    val event = arrayOfNulls<Any>(1)
                    decodeChars(
                        12 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 5,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        event
                    )
                    // The analytics event is sent before the order request, with a name taken from
                    // slot 0 of the event array.
                    FAHelper.sendEventCartAction((event[0] as String).intern())
                    (resolveModel(arrayOf<Any?>(this), -2014776091, 2014776101,
                        System.identityHashCode(this)) as SomeCartFragmentViewModel)
                        .orderGoodItemOptions(adapter.getSelectedAllGoodItemOption(true, true))
                    return
                }
            }
        }
        // This alert's only button still places the order through OrderConfirmListener, so the
        // warning informs the user but does not block the order.
        AlertDialog.SingleButtonAlertBuilder(this)
            .setMessage(getCommonString(AppResources.string.loc_text_3364))
            .setButtonText(getCommonString(AppResources.string.loc_text_3085))
            .setAlertListener(OrderConfirmListener(this))
            .build()
            .show()
    }

    /**
     * Uses the default CommonAlertDialogListener, so neither button of this dialog sends a
     * request.
     */
    private fun showEmptyDialog() {
        CommonAlertDialogFragment.showForNormal(
            childFragmentManager, true, true,
            getCommonString(AppResources.string.loc_text_2530),
            getCommonString(AppResources.string.loc_text_2389),
            CommonAlertDialogFragment.CommonAlertDialogListener()
        )
        val next = branchSeed + 79
        branchState = next % 128
    }

    /**
     * Keeps a reference to the fragment so its button can do the same steps as the direct checkout
     * path: start the spinner, log the cart action and order the selected options.
     */
    private class OrderConfirmListener(private val fragment: SomeCartFragment) : AlertDialog.SingleButtonAlertListener {

        /**
         * The companion state here is shared by every OrderConfirmListener instance.
         */
        companion object {
            private val NAME_BYTES: ByteArray = byteArrayOf()
            private const val NAME_SEED: Int = 98
            private var decodeSeed: Int = 0
            private var decodeState: Int = 1
            private var clickSeed: Int = 0
            private var clickState: Int = 1
            private var decodeKey: Long = -3213028900324994854L

            /**
             * DecodeState3.transform turns chars into a buffer whose first four chars act as a
             * key. Each later char is XORed with the key char at index % 4, and that value, the
             * char's offset from index 4 and decodeKey go to a method found through
             * MethodResolver, which returns the replacement char. The loop never changes
             * cursor.index itself, so it depends on the second resolved method, called with the
             * cursor on each pass, to move it forward.
             */
            private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
                val cursor = DecodeState3()
                val decoded = DecodeState3.transform(decodeKey xor 0x32f908118cdfdfd6L, chars, offset)
                cursor.index = 4
                val next = decodeSeed + 111
                decodeState = next % 128
                while (cursor.index < decoded.size) {
                    val step = decodeSeed + 89
                    decodeState = step % 128
                    cursor.offset = cursor.index - 4
                    val position = cursor.index
                    val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                    val offsetValue = cursor.offset.toLong()
                    val key = decodeKey
                    val charValue = try {
                        val args = arrayOf<Any?>(mixed, offsetValue, key)
                        // The resolved method is cached under a fixed key, so
                        // MethodResolver.resolve only runs when the cache has no entry for it.
                        var method: Any? = MethodResolver.getCached(-1033693951)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first: Byte = 0
                            val second: Byte = first
                            method = MethodResolver.resolve(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 121,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                -169713605, false, buildName(first, second, second),
                                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown when there is one, to show the underlying error instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodResolver.getCached(1612777345)
                        if (method == null) {
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = MethodResolver.resolve(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5,
                                View.MeasureSpec.getSize(0) + 111,
                                (View.resolveSize(0, 0) + 12464).toChar(),
                                1470132923, false, buildName(first, second, second),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The four key chars are dropped from the result. For example, a buffer of 10
                // chars gives a 6-char string that starts at index 4.
                out[0] = String(decoded, 4, decoded.size - 4)
            }

            // Builds the name of the method looked up by MethodResolver.
            private fun buildName(b1: Byte, b2: Byte, b3: Byte): String {
                var index = 4 - b3 * 3
                val source: ByteArray? = NAME_BYTES
                var value = 116 - b1 * 4
                val last = b2 * 2
                val result = ByteArray(last + 1)
                var position: Int
                if (source == null) {
                    val start = index
                    position = 0
                    index++
                    value = start + last
                } else {
                    position = 0
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        // Each byte is masked with 0xff, so negative bytes become chars 128..255
                        // instead of negative codes.
                        return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    }
                    position++
                    val delta = source!![index]
                    index++
                    value += delta
                }
            }
        }

        /**
         * Dismisses the alert first, then turns on the spinner that onCheckoutClicked treats as a
         * busy flag.
         */
        override fun onButtonClick(dialog: AlertDialog) {
            val next = clickSeed + 47
            clickState = next % 128
            dialog.dismiss()
            fragment.binding.srlCart.isRefreshing = true
            val event = arrayOfNulls<Any>(1)
            // decodeString writes the analytics event name into slot 0 of the one-element array.
            decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0), event)
            FAHelper.sendEventCartAction((event[0] as String).intern())
            // Reads the selection when the button is clicked, with the same (true, true) arguments
            // as the direct checkout path, so both ways of ordering send the same kind of option
            // list.
            fragment.viewModel.orderGoodItemOptions(
                fragment.adapter.getSelectedAllGoodItemOption(true, true)
            )
            val after = clickState + 55
            clickSeed = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
