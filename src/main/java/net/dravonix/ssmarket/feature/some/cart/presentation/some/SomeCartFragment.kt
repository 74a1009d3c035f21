/*
 * Hosts a cart screen fragment whose work runs through one static dispatch function in its
 * companion. That function picks a handler from an integer selector and receives the fragment and
 * the call arguments packed in an Object array. Both the activity result launcher and the
 * view-creation step reach their logic this way. The view-creation branch sets the inflater,
 * builds the views, attaches observers and then marks the activity-scoped cart view model
 * initialized. The companion counters controlCounter and controlIndex are shared by every instance
 * and are rewritten on dispatch, reduced modulo 128 after each update shown here. decodeString
 * turns a slice of cipherChars into a String by passing each character through methods that
 * MethodResolver looks up at run time.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.some.cart.presentation.SomeCartViewModel
import net.dravonix.ssmarket.feature.some.cart.presentation.common.CustomCartOptionView
import net.dravonix.ssmarket.feature.some.cart.presentation.some.adapter.SomeCartRecyclerAdapter
import x.BaseCartFragment2
import x.CartDataSource
import x.CartItem
import x.CountFlow
import x.GoodsItem
import app.network.IndexHolder
import app.network.Inject
import x.MethodResolver
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Acts as click listener, swipe-to-refresh listener and RecyclerListener, so the fragment instance
 * itself can be handed to those widgets as their callback.
 */
class SomeCartFragment : BaseCartFragment2(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Scoped to this fragment, so it lives only as long as the fragment does. cartViewModel below
     * is scoped to the hosting activity and is shared with any other fragment there that requests
     * the same class.
     */
    private val fragmentViewModel by viewModels<SomeCartFragmentViewModel>()
    private val cartViewModel by activityViewModels<SomeCartViewModel>()

    /**
     * Backing list that itemsOf (selector 17) hands out as the same object, so anyone who changes
     * the returned list changes this fragment's list.
     */
    private val items = ArrayList<GoodsItem>()

    private val cartItems: CountFlow<CartItem> = CartDataSource.createFlow(0, 0, null, 7)
    /**
     * Registered in a field initializer so registration happens before the fragment is created, as
     * AndroidX requires. Each result is forwarded to dispatch together with the fragment. The
     * selector works out to first + second = 209486030 + (-209486014) = 16, so results go to
     * handleCase16, and the timestamp in the third key does not change the choice.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            dispatch(arrayOf<Any?>(this, result), 209486030, -209486014, System.currentTimeMillis().toInt())
        }

    /**
     * Filled by injection before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: SomeCartRecyclerAdapter

    internal var isDirty = false
    /**
     * Set from the hosting activity in the view-creation branch (selector 4), so it stays null
     * until then.
     */
    private var inflater: LayoutInflater? = null
    private var scrollListener: SendLogOnScrollListener? = null
    private var cartOptionView: CustomCartOptionView? = null
    private var layout: LinearLayout? = null
    private var dialog: AlertDialog? = null
    private var lastUpdateMillis: Long = 0

    /**
     * Companion state is static, so every SomeCartFragment instance reads and writes the same
     * flags and counters.
     */
    companion object {
        /**
         * Must be assigned before decodeString runs, since that method indexes into it and a
         * lateinit property throws when read unset.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Passed as the third argument of the per-character decode call in decodeString.
         */
        private var cipherKey: Long = 0
        private var callbackFlag = false
        private var storedFlag = false
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeStep = 0
        private var decodeParity = 0
        private var controlCounter = 0
        private var controlIndex = 0

        /**
         * Sets the counters, runs initStrings, then derives controlIndex from controlCounter. With
         * controlCounter still 0 this gives (0 + 37) % 128 = 37, unless initStrings has changed
         * it.
         */
        init {
            nameSeed = 147
            decodeStep = 0
            decodeParity = 1
            controlCounter = 0
            controlIndex = 1
            initStrings()
            val next = controlCounter + 37
            controlIndex = next % 128
            val parity = next % 2
        }

        // Routes a call to one of the fragment's handlers by a selector computed from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Taken bit by bit, the when expression equals 881·(a+b) − 880·(a+b) for a = first and
            // b = second, whatever third holds, so the selector is first + second. For example,
            // first 10 and second -6 give 4, the view-creation branch.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val mixed = (first or third).inv()
            val result: Any?
            when (first * 881 + second * 881 +
                    ((notSecond or third).inv() or ((notFirst or notSecond).inv() or (notFirst or third).inv())) * -880 +
                    (second or (notFirst or third.inv()).inv() or mixed) * -880 + mixed * 880) {
                1 -> result = handleCase1(args)
                // Sets callbackFlag from the parity of controlIndex + 111 and stores that sum mod
                // 128 in controlCounter. With controlIndex 37 the sum is 148, which is even, so
                // callbackFlag becomes true and controlCounter becomes 20.
                2 -> {
                    val value = args[0] as Any
                    val unusedParity = 2 % 2
                    val next = controlIndex + 111
                    controlCounter = next % 128
                    if (next % 2 != 0) {
                        callbackFlag = false
                    } else {
                        callbackFlag = true
                    }
                    result = Unit
                }
                3 -> result = handleCase3(args)
                // Expects args as fragment, view and nullable saved state, the parameters of
                // onViewCreated. Calls the superclass hook first and sets inflater before
                // setUpViews and setUpObservers run. isInitialized on the activity-scoped view
                // model is set only after the views are set up.
                4 -> {
                    val fragment = args[0] as SomeCartFragment
                    val view = args[1] as View
                    val savedInstanceState = args[2] as Bundle?
                    val unusedParity = 2 % 2
                    val next = controlIndex + 45
                    controlCounter = next % 128
                    val parity = next % 2
                    fragment.superOnViewCreated(view, savedInstanceState)
                    fragment.inflater = LayoutInflater.from(fragment.requireActivity())
                    fragment.setUpViews()
                    fragment.setUpObservers()
                    fragment.cartViewModel.isInitialized.value = true
                    val after = controlIndex + 115
                    controlCounter = after % 128
                    val afterParity = after % 2
                    // This branch yields null to the caller.
                    result = null
                }
                5 -> result = handleCase5(args)
                6 -> result = handleCase6(args)
                7 -> result = applyStoredFlag(args)
                8 -> result = handleCase8(args)
                // Yields the cart option view's isActive Boolean, boxed as Any.
                9 -> {
                    val fragment = args[0] as SomeCartFragment
                    val unusedParity = 2 % 2
                    val next = controlCounter + 103
                    controlIndex = next % 128
                    val parity = next % 2
                    val active = fragment.getCartOptionView().isActive()
                    val after = controlCounter + 55
                    controlIndex = after % 128
                    val afterParity = after % 2
                    result = active
                }
                10 -> result = handleCase10(args)
                11 -> result = handleCase11(args)
                12 -> result = handleCase12(args)
                13 -> result = handleCase13(args)
                14 -> result = handleCase14(args)
                15 -> result = handleCase15(args)
                16 -> result = handleCase16(args)
                // Hands back the fragment's own items list.
                17 -> result = itemsOf(args)
                else -> result = handleDefaultCase(args)
            }
            return result
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            val unusedParity = 2 % 2
            // holder.index is the loop position, and holder is also passed twice to the third
            // reflective call. No shown line in either loop changes holder.index, so each pass
            // moves forward only through that call.
            val holder = IndexHolder()
            // Holds one decoded Long per output character; the first loop fills it and the second
            // narrows each entry to a Char.
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The path is picked from the parity of decodeStep + 3. Both paths look up the
                // same three method ids and differ in how they compute the cipherChars index and
                // the load arguments.
                val step = decodeStep + 3
                decodeParity = step % 128
                if (step % 2 == 0) {
                    val position = holder.index
                    val cipherChar = cipherChars[offset ushr holder.index]
                    val mapped = try {
                        val callArgs = arrayOf<Any?>(cipherChar.code)
                        // MethodResolver.find returns null on a miss, and only then is
                        // MethodResolver.load called, with arguments built from platform calls on
                        // zero or empty inputs. Color.red(0), for instance, is 0, so nameLength
                        // here is 5.
                        var method = MethodResolver.find(-481111255)
                        if (method == null) {
                            val nameLength = 5 - Color.red(0)
                            val nameOffset = 181 - TextUtils.getOffsetBefore("", 0)
                            val nameKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val zero: Byte = 0
                            val three = (zero + 3).toByte()
                            method = MethodResolver.load(nameLength, nameOffset, nameKey, -724326893, false,
                                decodeName(zero.toShort(), three.toInt(), (three - 3).toByte()),
                                arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own exception; a throwable with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    val positionValue = holder.index.toLong()
                    val currentKey = cipherKey
                    // The second stage takes the mapped Long, the position as a Long, the current
                    // cipherKey and the key character's code, and its Long result is the stored
                    // value.
                    val decoded = try {
                        val callArgs = arrayOf<Any?>(mapped, positionValue, currentKey, key.code)
                        var method = MethodResolver.find(-1567668699)
                        if (method == null) {
                            val nameLength = 5 - Color.blue(0)
                            val nameOffset = 221 - Drawable.resolveOpacity(0, 0)
                            val nameKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = MethodResolver.load(nameLength, nameOffset, nameKey, -1794231521, false,
                                decodeName(zero.toShort(), same.toInt(), same),
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before the calls, so the value lands at the index this
                    // pass started on.
                    values[position] = decoded
                    // Step call that receives holder as both arguments; its return value is not
                    // used.
                    try {
                        val callArgs = arrayOf<Any?>(holder, holder)
                        var method = MethodResolver.find(-1081347939)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val nameLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4
                            val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 141
                            val nameKey = Color.alpha(0).toChar()
                            val zero: Byte = 0
                            method = MethodResolver.load(nameLength, nameOffset, nameKey, -2012576345, false,
                                decodeName(zero.toShort(), (zero.toInt() or 0x38).toByte().toInt(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Skips the other path's body for this pass.
                    continue
                }
                val position = holder.index
                // Reads the source character at offset + index, so on this path cipherChars must
                // hold at least offset + length entries or the read throws
                // ArrayIndexOutOfBoundsException.
                val cipherChar = cipherChars[offset + holder.index]
                val mapped = try {
                    val callArgs = arrayOf<Any?>(cipherChar.code)
                    var method = MethodResolver.find(-481111255)
                    if (method == null) {
                        val nameLength = 5 - TextUtils.getTrimmedLength("")
                        val nameOffset = TextUtils.lastIndexOf("", '0') + 182
                        val maxVolume = AudioTrack.getMaxVolume()
                        val nameKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = MethodResolver.load(nameLength, nameOffset, nameKey, -724326893, false,
                            decodeName(zero.toShort(), three.toInt(), (three - 3).toByte()),
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val positionValue = holder.index.toLong()
                val currentKey = cipherKey
                val decoded = try {
                    val callArgs = arrayOf<Any?>(mapped, positionValue, currentKey, key.code)
                    var method = MethodResolver.find(-1567668699)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5
                        val nameOffset = 221 - View.resolveSizeAndState(0, 0, 0)
                        val nameKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = MethodResolver.load(nameLength, nameOffset, nameKey, -1794231521, false,
                            decodeName(zero.toShort(), same.toInt(), same),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    val callArgs = arrayOf<Any?>(holder, holder)
                    var method = MethodResolver.find(-1081347939)
                    if (method == null) {
                        val nameLength = 5 - TextUtils.indexOf("", "")
                        val nameOffset = 141 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val nameKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val zero: Byte = 0
                        method = MethodResolver.load(nameLength, nameOffset, nameKey, -2012576345, false,
                            decodeName(zero.toShort(), (zero.toInt() or 0x38).toByte().toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: holder.index goes back to 0, and each Long becomes a Char by narrowing
            // to Int and then to a UTF-16 code unit.
            val chars = CharArray(length)
            holder.index = 0
            val firstStep = decodeStep + 75
            decodeParity = firstStep % 128
            val firstParity = firstStep % 2
            while (holder.index < length) {
                // Only the low 16 bits survive; for example, a value of 65 becomes 'A'.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(holder, holder)
                    var method = MethodResolver.find(-1081347939)
                    if (method == null) {
                        val nameLength = 5 - TextUtils.getTrimmedLength("")
                        val nameOffset = 141 - Gravity.getAbsoluteGravity(0, 0)
                        val nameKey = TextUtils.getOffsetAfter("", 0).toChar()
                        val zero: Byte = 0
                        method = MethodResolver.load(nameLength, nameOffset, nameKey, -2012576345, false,
                            decodeName(zero.toShort(), (zero.toInt() or 0x38).toByte().toInt(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val lastStep = decodeStep + 73
            decodeParity = lastStep % 128
            val lastParity = lastStep % 2
            // The string goes back through the caller's array, because the function itself returns
            // Unit.
            result[0] = text
        }

        /**
         * Stores args[0] as the static storedFlag, so every fragment instance sees the value.
         * args[0] must be a non-null Boolean, or the cast throws.
         */
        private fun applyStoredFlag(args: Array<Any?>): Any? {
            val value = args[0] as Boolean
            val unusedParity = 2 % 2
            // controlIndex is read once, so both counter updates below start from the same value.
            val index = controlIndex
            val next = index + 51
            controlCounter = next % 128
            val parity = next % 2
            storedFlag = value
            val after = index + 81
            controlCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Returns the fragment's items list itself, not a copy, after moving controlIndex to
         * (controlCounter + 5) % 128.
         */
        private fun itemsOf(args: Array<Any?>): Any? {
            val fragment = args[0] as SomeCartFragment
            val unusedParity = 2 % 2
            val next = controlCounter + 5
            controlIndex = next % 128
            val parity = next % 2
            val fragmentItems = fragment.items
            if (parity == 0) {
                val crash = 16 / 0
            }
            return fragmentItems
        }
    }
}
