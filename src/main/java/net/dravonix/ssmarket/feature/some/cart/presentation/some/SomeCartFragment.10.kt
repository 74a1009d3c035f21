/*
 * Drives a cart list fragment that takes clicks, swipe-to-refresh and recycler callbacks, and
 * hands most lifecycle and event work to a single dispatch function. Each dispatch call gets an
 * argument array, a pair of integer constants and a last integer that is an identity hash, a
 * position or the current time. Static companion wrappers give outside callers entry points into
 * the same routing. The bodies written out here reset the change state, show single-button alerts
 * and decide whether goods items need an option check. Companion counters branchSeed and
 * branchState are read and advanced on many calls and are shared by every instance.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.Lazy
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import x.AppResources
import x.BaseCartFragment
import x.CartEvent
import x.CartItem
import x.CartItemUpdate
import x.CartState
import x.CountFlow
import x.GoodsItem

/**
 * Acts as its own click, refresh and recycler listener, so this one instance is the target for all
 * three kinds of callback.
 */
class SomeCartFragment : BaseCartFragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var optionView: CustomCartOptionView? = null
    private var alertDialog: AlertDialog? = null
    private var scrollLogListener: SendLogOnScrollListener? = null
    private var lastSubmitTime = 0L
    private var inflater: LayoutInflater? = null
    private val goodsItems = ArrayList<GoodsItem>()
    private val cartItemFlow: CountFlow<CartItem> = CountFlow()

    /**
     * Registered as a property initializer because AndroidX only allows registerForActivityResult
     * before the fragment reaches STARTED; each result is forwarded with this fragment to
     * handleActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(this, it)
        }

    /**
     * viewModels builds a view model scoped to this fragment, and only when value is first read,
     * not at construction.
     */
    private val viewModelLazy: Lazy<SomeCartFragmentViewModel> = viewModels<SomeCartFragmentViewModel>()

    /**
     * Clears the view model's selection and then its pending changes, and lastly the adapter's
     * change count, so none of the three keeps a stale marker.
     */
    private fun resetChangeState() {
        val i1 = 2 % 2
        // Example: with branchSeed 0, i2 is 47 and branchState becomes 47; the odd value leads on
        // to the reset sequence below.
        val i2 = branchSeed + 47
        branchState = i2 % 128
        if (i2 % 2 == 0) {
            someCartViewModel().resetSelection()
            someCartViewModel().resetChanges()
            cartAdapter().cleanIsChangeCount()
            throw NullPointerException()
        }
        someCartViewModel().resetSelection()
        someCartViewModel().resetChanges()
        cartAdapter().cleanIsChangeCount()
        val i3 = branchState + 79
        branchSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The alert has no listener and cannot be cancelled, so the only way to close it is its single
     * button; compare showAlertWithListener, which attaches a confirm listener.
     */
    private fun showAlert(message: String) {
        val i1 = 2 % 2
        val activity = requireActivity()
        AlertDialog.SingleButtonAlertBuilder(activity as ComponentActivity).setMessage(message)
            .setButtonText(AppResources.string.loc_text_3085.getString()).setCancelable(false).build().show()
        val i2 = branchState + 57
        branchSeed = i2 % 128
        val i3 = i2 % 2
    }

    /** Returns true when a goods item's options don't match its selection or deleted/sold-out options exist. */
    private fun needsOptionCheck(): Boolean {
        val i1 = 2 % 2
        val iterator = goodsItems.iterator()
        var z = false
        var z1: Boolean
        while (true) {
            val hasNext = iterator.hasNext()
            // z is set before hasNext is tested, so it is already true on the pass that ends the
            // loop and is true whenever it is read afterwards.
            z = true
            if (!hasNext) {
                z1 = false
                break
            }
            val item = iterator.next()
            val tag = TAG
            // Each pass logs the item's count, after a prefix that decodeText builds at run time
            // and that is then interned.
            val i2 = item.count()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i3 = 14 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val i4 = 28 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val c1 = (6150 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val args = arrayOfNulls<Any>(1)
            decodeText(i3, i4, c1, args)
            val s1 = (args[0] as String).intern()
            Log.d(tag, StringBuilder(s1).append(i2).toString())

            // Set when the item's option state ends the search with a match
            var matched = false
            // An item with selected options but a goodsId of -1 ends the search at once, without
            // asking the adapter for an option count.
            if (item.selectedOptionCount() > 0) {
                val i5 = branchSeed + 109
                branchState = i5 % 128
                if (i5 % 2 == 0) {
                    item.goodsId()
                    throw NullPointerException()
                }
                if (item.goodsId() == -1L) {
                    matched = true
                }
            }
            // For a real goodsId, the adapter's option count for that id is compared with the
            // item's selected count; for example, 3 options with 2 selected ends the search with a
            // match.
            if (!matched && item.goodsId() != -1L) {
                val optionCount = cartAdapter().getOptionCount(item.goodsId())
                val tag1 = TAG
                val i5 = 11 - KeyEvent.normalizeMetaState(0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val i6 = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41
                val c2 = (11337 - Color.green(0)).toChar()
                val args1 = arrayOfNulls<Any>(1)
                decodeText(i5, i6, c2, args1)
                val s2 = (args1[0] as String).intern()
                Log.d(tag1, StringBuilder(s2).append(optionCount).toString())
                val tag2 = TAG
                val selectedCount = item.selectedOptionCount()
                val i7 = 22 - View.resolveSizeAndState(0, 0, 0)
                val i8 = ImageFormat.getBitsPerPixel(0) + 53
                val c3 = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val args2 = arrayOfNulls<Any>(1)
                decodeText(i7, i8, c3, args2)
                val s3 = (args2[0] as String).intern()
                Log.d(tag2, StringBuilder(s3).append(selectedCount).toString())
                if (item.selectedOptionCount() != optionCount) {
                    matched = true
                }
            }
            // An item that passes both checks is skipped only while its count is non-zero; the
            // first item whose count is 0 also ends the search with true.
            if (!matched) {
                if (item.count() != 0) {
                    continue
                }
                val tag1 = TAG
                val i5 = 18 - TextUtils.indexOf("", "", 0, 0)
                val minVolume = AudioTrack.getMinVolume()
                val i6 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 74
                val c2 = (38926 - View.resolveSize(0, 0)).toChar()
                val args1 = arrayOfNulls<Any>(1)
                decodeText(i5, i6, c2, args1)
                Log.d(tag1, (args1[0] as String).intern())
            }
            // z1 is true only when some item ended the search; an empty goodsItems list leaves it
            // false.
            z1 = true
            break
        }
        // This check runs after the loop whatever its outcome. When the adapter reports any
        // deleted or sold-out options for the current selection, z1 is not used and the result
        // comes from this branch instead.
        if (!cartAdapter().getDeletedOrSoldOutGoodItemOptions(cartOptionView().selectedOptions()).isEmpty()) {
            val i2 = branchState + 69
            branchSeed = i2 % 128
            return if (i2 % 2 != 0) false else z
        }
        return z1
    }

    private fun applyOptionView(view: CustomCartOptionView) {
        // Packs this fragment and the view into the array dispatch expects, with this instance's
        // identity hash as the last argument.
        dispatch(arrayOf<Any?>(this, view), -351631576, 351631584, System.identityHashCode(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatch(arrayOf<Any?>(this, view, savedInstanceState), 110808730, -110808726, System.identityHashCode(this))
    }

    fun hasPendingChanges(): Boolean {
        // The dispatch result is cast to Boolean, so any other result type fails here with
        // ClassCastException.
        return dispatch(arrayOf<Any?>(this), 1402009120, -1402009111, System.identityHashCode(this)) as Boolean
    }

    fun fragmentViewModel(): SomeCartFragmentViewModel {
        return dispatch(arrayOf<Any?>(this), -2014776091, 2014776101, System.identityHashCode(this)) as SomeCartFragmentViewModel
    }

    private fun updateCartState() {
        dispatch(arrayOf<Any?>(this), -709911743, 709911755, System.identityHashCode(this))
    }

    private fun onCartEvent(position: Int, event: CartEvent) {
        // Unlike its neighbours, this passes the list position rather than an identity hash as the
        // last argument.
        dispatch(arrayOf<Any?>(this, position, event), 1659859028, -1659859028, position)
    }

    private fun handleMessage(message: String) {
        dispatch(arrayOf<Any?>(this, message), 1183152564, -1183152550, System.identityHashCode(this))
    }

    /**
     * A super call can only be written inside this class, so this wrapper is what exposes the base
     * onViewCreated.
     */
    private fun callSuperOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * The decode fields live in the companion, so every instance of the fragment shares one
         * table, one key and both mode flags.
         */
        private var decodeTable: CharArray? = null
        private var decodeKey = 0L
        private var altDecodeMode = false
        private var reverseDecodeMode = false
        private val nameBytes = byteArrayOf()

        // Counters that drive the branch checks throughout the class
        private var branchSeed = 0
        private var branchState = 0

        /**
         * Expects args as the fragment and then the message string; unlike showAlert, the alert
         * carries an AlertConfirmListener bound to that fragment.
         */
        private fun showAlertWithListener(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val message = args[1] as String
            val i1 = 2 % 2
            val activity = fragment.requireActivity()
            AlertDialog.SingleButtonAlertBuilder(activity as ComponentActivity).setMessage(message)
                .setButtonText(AppResources.string.loc_text_3085.getString())
                .setAlertListener(AlertConfirmListener(fragment))
                .setCancelable(false).build().show()
            val i2 = branchSeed + 17
            branchState = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun dispatchActivityResult(args: Array<Any?>): Any? {
            // Rebuilds the pair with checked casts, so a wrongly typed argument fails here before
            // dispatch runs; the constants match handleActivityResult.
            val forwarded = arrayOf<Any?>(args[0] as SomeCartFragment, args[1] as ActivityResult)
            val i1 = 2 % 2
            val i2 = branchState + 95
            branchSeed = i2 % 128
            if (i2 % 2 != 0) {
                dispatch(forwarded, 984897186, -984897175, System.currentTimeMillis().toInt())
                throw NullPointerException()
            }
            dispatch(forwarded, 984897186, -984897175, System.currentTimeMillis().toInt())
            val i3 = branchSeed + 9
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 17 / 0
            }
            return null
        }

        private fun dispatchValueChange(args: Array<Any?>): Any? {
            // Only the first element of args is forwarded, with the same constants as
            // onValueChanged.
            val forwarded = arrayOf(args[0])
            val i1 = 2 % 2
            val i2 = branchState + 37
            branchSeed = i2 % 128
            val i3 = i2 % 2
            // The cast to Unit means dispatch must return Unit for this entry, or the call throws
            // ClassCastException.
            val unit = dispatch(forwarded, -1162385672, 1162385674, System.currentTimeMillis().toInt()) as Unit
            val i4 = branchSeed + 109
            branchState = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * Expects the fragment and then a CartItemUpdate, and returns whatever
         * handleCartItemUpdate returns.
         */
        private fun dispatchCartItemUpdate(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val update = args[1] as CartItemUpdate
            val i1 = 2 % 2
            val i2 = branchSeed + 81
            branchState = i2 % 128
            if (i2 % 2 == 0) {
                handleCartItemUpdate(fragment, update)
                throw NullPointerException()
            }
            return handleCartItemUpdate(fragment, update)
        }

        @JvmStatic
        fun initDecodeTables() {
            decodeTable = charArrayOf()
            decodeKey = -8845487291868899207L
        }

        /**
         * The position is passed both inside the array and as the last dispatch argument.
         */
        private fun checkPosition(fragment: SomeCartFragment, position: Int): Boolean {
            return dispatch(arrayOf<Any?>(fragment, position), -829851151, 829851152, position) as Boolean
        }

        private fun handleActivityResult(fragment: SomeCartFragment, result: ActivityResult) {
            dispatch(arrayOf<Any?>(fragment, result), 984897186, -984897175, System.currentTimeMillis().toInt())
        }

        private fun onValueChanged(value: Any?): Unit {
            return dispatch(arrayOf(value), -1162385672, 1162385674, System.currentTimeMillis().toInt()) as Unit
        }

        private fun handleCartState(fragment: SomeCartFragment, state: CartState): Unit {
            return dispatch(arrayOf<Any?>(fragment, state), 1221342700, -1221342687, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        fun showMessage(fragment: SomeCartFragment, message: String) {
            dispatch(arrayOf<Any?>(fragment, message), 1627526645, -1627526639, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun setCartChanged(changed: Boolean) {
            dispatch(arrayOf<Any?>(changed), 1944115501, -1944115494, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun goodsItemsOf(fragment: SomeCartFragment): ArrayList<*> {
            return dispatch(arrayOf<Any?>(fragment), 1516909744, -1516909727, System.currentTimeMillis().toInt()) as ArrayList<*>
        }

        @JvmStatic
        fun isCartChanged(): Boolean {
            return dispatch(arrayOfNulls<Any>(0), -1008424812, 1008424817, System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun callItemLongClick(fragment: SomeCartFragment, view: View): Boolean {
            val i1 = 2 % 2
            val i2 = branchSeed + 125
            branchState = i2 % 128
            if (i2 % 2 == 0) {
                onItemLongClick(fragment, view)
                throw NullPointerException()
            }
            val result = onItemLongClick(fragment, view)
            val i3 = branchSeed + 13
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        fun callCartEvent(fragment: SomeCartFragment, event: CartEvent): Unit {
            val i1 = 2 % 2
            val i2 = branchState + 51
            branchSeed = i2 % 128
            val i3 = i2 % 2
            val unit = handleCartEvent(fragment, event)
            val i4 = branchState + 87
            branchSeed = i4 % 128
            val i5 = i4 % 2
            return unit
        }

        @JvmStatic
        fun callCheckPosition(fragment: SomeCartFragment, position: Int): Boolean {
            val i2 = 2 % 2
            val i3 = branchState + 69
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                dispatch(arrayOf<Any?>(fragment, position), -829851151, 829851152, position) as Boolean
                throw NullPointerException()
            }
            return dispatch(arrayOf<Any?>(fragment, position), -829851151, 829851152, position) as Boolean
        }

        @JvmStatic
        fun callEditorAction(text: EditText, actionId: Int): Boolean {
            val i2 = 2 % 2
            val i3 = branchState + 7
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                handleEditorAction(text, actionId)
                throw NullPointerException()
            }
            return handleEditorAction(text, actionId)
        }

        /** Builds a string from the offsets stored in nameBytes. */
        private fun decodeName(s1: Short, i1: Int, b1: Byte): String {
            val i2 = s1 * 2
            var i3 = b1 * 3 + 4
            val bs: ByteArray? = nameBytes
            var i4 = 122 - i1
            val bs1 = ByteArray(1 - i2)
            val i5 = 0 - i2
            var i6: Int
            if (bs == null) {
                val i7 = i3
                i6 = 0
                i3++
                i4 = i7 + -i5
            } else {
                i6 = 0
            }
            while (true) {
                bs1[i6] = i4.toByte()
                if (i6 == i5) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b2 = bs!![i3]
                i6++
                i3++
                i4 += -b2
            }
        }

        /**
         * Always throws the given throwable; the declared return type lets a call stand where an
         * expression is needed, but it never returns normally.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
