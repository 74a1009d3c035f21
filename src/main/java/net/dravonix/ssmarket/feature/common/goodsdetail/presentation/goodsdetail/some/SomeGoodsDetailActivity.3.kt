/*
 * Hosts the general retail goods detail screen: an activity that implements pull-to-refresh and
 * recycler callbacks, holding a lazily created view model, delegate and helper plus an
 * activity-result launcher. Most reads and actions go through static companion functions that take
 * the activity and return or invoke one of its members. Some of these route the call through
 * dispatch with an argument array and a pair of integer keys instead. Every companion function
 * first steps the shared guardState and guardCounter values, each kept in 0..127, and its branch
 * depends on whether the new value is even or odd.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import app.network.DecodeState
import app.network.DispatchToken
import app.network.GoodsDetailBaseActivity
import shared.GoodsDetailDelegate
import shared.GoodsDetailDelegateFactory
import shared.GoodsDetailHelper
import app.network.ReflectionCache
import app.network.SessionChecker
import shared.TagOwner

class SomeGoodsDetailActivity : GoodsDetailBaseActivity(),
             SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Starts null and is only declared here, so any reader must handle the null case.
     */
    private var sendLogListener: SendLogOnScrollListener? = null
    private var mediaItemId: Int = 0
    private var glideListener: GlideTimerOnScrollListener? = null
    /**
     * Starts null; getRecyclerAdapter returns it as it stands, so callers can receive null.
     */
    private var recyclerAdapter: SomeGoodsDetailRecyclerAdapter? = null
    private var layoutManager: SomeGoodsDetailRecyclerLayoutManager? = null

    /**
     * The view model is created on first read from this activity's store, factory and creation
     * extras, so it survives configuration changes along with that store.
     */
    private val viewModel: SomeGoodsDetailViewModel by ViewModelLazy(
        SomeGoodsDetailViewModel::class,
        ActivityViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ActivityCreationExtrasProvider(this)
    )
    private val screenNameValue: String = "소매_상품상세_일반"
    private val pageCode: String = "GDT"
    /**
     * GoodsDetailDelegateFactory is the initializer, so the delegate is built on first access and
     * reused afterwards.
     */
    private val delegateLazy = lazy(GoodsDetailDelegateFactory(this))
    /**
     * createHelper runs once, on the first read of the lazy value, not while the activity is being
     * constructed.
     */
    private val helperLazy = lazy { createHelper(this) }
    /**
     * Assigned exactly once in the first init block; it is null on devices below API 34, so any
     * use must check for null.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback?

    init {
        // Property initializers and init blocks run in declaration order, so this block runs
        // before resultLauncher is registered.
        val callback: Activity.ScreenCaptureCallback?
        if (Build.VERSION.SDK_INT >= 34) {
            // The callback lambda passes this activity to handleScreenCapture each time a screen
            // capture is reported.
            callback = Activity.ScreenCaptureCallback { handleScreenCapture(this) }
            // Steps the shared counter. For example, with guardCounter at 0, next is 17 and
            // guardState becomes 17; an even next would take the empty branch below.
            val next = guardCounter + 17
            guardState = next % 128
            if (next % 2 == 0) {
                2 % 2
            }
        } else {
            callback = null
        }
        screenCaptureCallback = callback
    }

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and a
     * property initializer runs during construction, which meets that rule. Each result is
     * forwarded to handleActivityResult along with this activity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }

    /**
     * Runs after the launcher is registered and only moves guardState, using guardCounter plus 109
     * modulo 128.
     */
    init {
        val next = guardCounter + 109
        guardState = next % 128
        next % 2
    }

    /**
     * Fetches the checker from sessionCheckerSource and casts it, so a source of any other type
     * fails here with ClassCastException.
     */
    override val sessionChecker: SessionChecker
        get() {
            2 % 2
            val next = guardCounter + 43
            guardState = next % 128
            next % 2
            val checker = sessionCheckerSource() as SessionChecker
            // Worked case: with guardCounter at 0, next is 43, so guardState becomes 43; after is
            // then 130, so guardCounter becomes 2, which is even.
            val after = guardState + 87
            guardCounter = after % 128
            if (after % 2 == 0) {
                99 / 0
            }
            return checker
        }

    /**
     * The view model returned here is obtained through dispatch, not by reading the viewModel
     * property directly.
     */
    override val vm: BaseViewModel
        get() {
            2 % 2
            val next = guardState + 65
            guardCounter = next % 128
            next % 2
            // This array holds only the activity; whatever dispatch selects from the two integer
            // keys receives it.
            val args = arrayOf<Any?>(this)
            val token = `ChipSmallKt$$ExternalSyntheticLambda23`.current()
            // The result is cast to SomeGoodsDetailViewModel, so a result of any other type fails
            // with ClassCastException.
            val model = dispatch(
                DispatchToken.current(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.current(),
                `ChipSmallKt$$ExternalSyntheticLambda23`.current(),
                token, -550735004, 550735009
            ) as SomeGoodsDetailViewModel
            val after = guardCounter + 35
            guardState = after % 128
            after % 2
            return model
        }

    /**
     * All shared state lives here as static fields, so every instance of the activity reads and
     * writes the same counters.
     */
    companion object {
        private val nameSeed: Int
        /**
         * decodeCounter and decodeState are only stepped inside decode, with the same modulo 128
         * pattern as the guard counters.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 0

        // Counters for the branch guards below
        private var guardState: Int = 0
        private var guardCounter: Int = 0

        /**
         * Mixed into every character value that decode computes.
         */
        private var decodeMask: Long = 0L

        // Rebuilds a string from encoded chars through reflectively loaded helper methods
        @JvmStatic
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            2 % 2
            // One DecodeState is passed to each helper call, so its index and seed carry the
            // position across both loops.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            // The first loop fills this buffer and the second loop reads it, so it must keep the
            // same length as chars.
            val values = LongArray(length)
            state.index = 0
            // Loops on state.index instead of a local variable, so the step helper invoked at the
            // end of each pass has to advance it or the loop will not end.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val decoded: Long
                try {
                    // Looks up a cached Method by key; when the lookup gives null, the method is
                    // loaded using values computed from platform calls, and the cached method is
                    // used after that.
                    var method = ReflectionCache.lookup(-425555394)
                    if (method == null) {
                        val methodChar = (TextUtils.indexOf("", "", 0, 0) + 21694).toChar()
                        val offset = 178 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val size = ((Process.getThreadPriority(0) + 20) shr 6) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.load(
                            methodChar, offset, size, -710321961, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    // Static invoke receives the character code and the state twice, and its
                    // result is cast to Long.
                    decoded = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the helper, so the wrapped cause is
                    // rethrown to give callers the helper's own exception.
                    throw e.cause ?: e
                }
                // Each character value is masked by XOR with decodeMask combined with a fixed
                // 64-bit constant before it is stored.
                values[position] = decoded xor (decodeMask xor 0x89740e5633840018uL.toLong())
                try {
                    // Uses the same key and method signature as the lookup in the second loop, so
                    // the step function loaded here is shared by both loops.
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val methodChar = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 48805).toChar()
                        val offset = 239 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val size = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            methodChar, offset, size, -65531303, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: resets the shared index and narrows each stored Long to a char, keeping
            // only its low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeCounter + 73
                decodeState = next % 128
                next % 2
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // The step method is invoked again here because this loop also relies on it to
                    // advance state.index.
                    var method = ReflectionCache.lookup(-820789072)
                    if (method == null) {
                        val methodChar = (48806 - KeyEvent.normalizeMetaState(0)).toChar()
                        val offset = 240 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val size = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        method = ReflectionCache.load(
                            methodChar, offset, size, -65531303, false,
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text is returned through out[0] instead of a return value, so the caller has to
            // pass in an array with at least one slot.
            val text = String(result)
            val next = decodeCounter + 13
            decodeState = next % 128
            next % 2
            out[0] = text
        }

        /**
         * Takes the activity from args[0] and reads TAG through the TagOwner type, so a
         * non-activity argument fails the cast.
         */
        @JvmStatic
        private fun tagOf(args: Array<Any?>): Any? {
            val screen: TagOwner = args[0] as SomeGoodsDetailActivity
            2 % 2
            // For example, with guardState at 17, next is 64, so guardCounter becomes 64 and the
            // even branch at the following if is the one taken.
            val next = guardState + 47
            guardCounter = next % 128
            if (next % 2 == 0) {
                screen.TAG
                throw NullPointerException()
            }
            val tag = screen.TAG
            val after = guardState + 75
            guardCounter = after % 128
            after % 2
            return tag
        }

        /**
         * Reads the private field directly, with no side effect beyond updating the counters.
         */
        @JvmStatic
        fun getRecyclerAdapter(activity: SomeGoodsDetailActivity): SomeGoodsDetailRecyclerAdapter? {
            2 % 2
            val next = guardState + 23
            guardCounter = next % 128
            val parity = next % 2
            val adapter = activity.recyclerAdapter
            if (parity == 0) {
                33 / 0
            }
            return adapter
        }

        /**
         * Goes through activity.helper() rather than reading helperLazy directly.
         */
        @JvmStatic
        fun getHelper(activity: SomeGoodsDetailActivity): GoodsDetailHelper {
            2 % 2
            val next = guardState + 13
            guardCounter = next % 128
            next % 2
            val helper = activity.helper()
            val after = guardState + 95
            guardCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return helper
        }

        /**
         * Uses one base value for both steps: for example, with guardCounter at 0, next is 65 and
         * then base becomes 105, and guardState keeps only the last result.
         */
        @JvmStatic
        fun getLayoutManager(activity: SomeGoodsDetailActivity): SomeGoodsDetailRecyclerLayoutManager? {
            2 % 2
            var base = guardCounter
            val next = base + 65
            guardState = next % 128
            val parity = next % 2
            val manager = activity.layoutManager
            if (parity != 0) {
                throw NullPointerException()
            }
            // This step adds to the original base, not to next, so the second parity check is
            // independent of the first.
            base += 105
            guardState = base % 128
            if (base % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        /**
         * Both counter steps start from the same snapshot of guardState, so the later write
         * overwrites the earlier one.
         */
        @JvmStatic
        fun getResultLauncher(activity: SomeGoodsDetailActivity): ActivityResultLauncher<Intent> {
            2 % 2
            val base = guardState
            val next = base + 109
            guardCounter = next % 128
            next % 2
            val launcher = activity.resultLauncher
            val after = base + 69
            guardCounter = after % 128
            after % 2
            return launcher
        }

        /**
         * Forwards to the instance runDeferredAction, between two counter updates.
         */
        @JvmStatic
        fun runDeferredAction(activity: SomeGoodsDetailActivity) {
            2 % 2
            val next = guardState + 9
            guardCounter = next % 128
            next % 2
            activity.runDeferredAction()
            val after = guardCounter + 95
            guardState = after % 128
            after % 2
        }

        /**
         * Unpacks an argument array: args[0] must be the activity and args[1] any Number, which is
         * truncated to Int before applyValue is called.
         */
        @JvmStatic
        private fun applyValueOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            val value = (args[1] as Number).toInt()
            2 % 2
            val next = guardState + 73
            guardCounter = next % 128
            next % 2
            activity.applyValue(value)
            val after = guardState + 97
            guardCounter = after % 128
            if (after % 2 == 0) {
                63 / 0
            }
            return null
        }

        /**
         * Builds the same argument array on both branches and dispatches it under one fixed key
         * pair, so value and flags arrive boxed as args[1] and args[2].
         */
        @JvmStatic
        fun applyValue(activity: SomeGoodsDetailActivity, value: Int, flags: Int) {
            2 % 2
            val next = guardState + 109
            guardCounter = next % 128
            val parity = next % 2
            val boxedValue: Int? = value
            val boxedFlags: Int? = flags
            if (parity != 0) {
                val args = arrayOf<Any?>(activity, boxedValue, boxedFlags)
                val token = DispatchToken.current()
                dispatch(DispatchToken.current(), args, DispatchToken.current(), DispatchToken.current(), token, -1207616970, 1207616970)
                return
            }
            val args = arrayOf<Any?>(activity, boxedValue, boxedFlags)
            val token = DispatchToken.current()
            dispatch(DispatchToken.current(), args, DispatchToken.current(), DispatchToken.current(), token, -1207616970, 1207616970)
            throw NullPointerException()
        }

        /**
         * Casts the base class binding to this screen's binding type.
         */
        @JvmStatic
        fun bindingOf(activity: SomeGoodsDetailActivity): ActivitySomeGoodsDetailBinding {
            2 % 2
            val next = guardCounter + 75
            guardState = next % 128
            val parity = next % 2
            val binding = activity.binding as ActivitySomeGoodsDetailBinding
            if (parity != 0) {
                throw NullPointerException()
            }
            return binding
        }

        /**
         * The counter step happens before the reload and the parity check after it, so the reload
         * has already run by the time the branch is chosen.
         */
        @JvmStatic
        fun reloadDetail(activity: SomeGoodsDetailActivity) {
            2 % 2
            val next = guardState + 95
            guardCounter = next % 128
            val parity = next % 2
            activity.reloadDetail()
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Dispatches the activity and the action string. One argument is derived at call time from
         * a string resource read through the application that ActivityThread returns.
         */
        @JvmStatic
        fun handleAction(activity: SomeGoodsDetailActivity, action: String) {
            2 % 2
            val next = guardCounter + 43
            guardState = next % 128
            if (next % 2 == 0) {
                val args = arrayOf<Any?>(activity, action)
                val token = DispatchToken.current()
                // substring(0, 4) throws if the resource string has fewer than four chars. The
                // code point at index 3 is added to a fixed offset to form the argument.
                dispatch(
                    DispatchToken.current(), args, DispatchToken.current(),
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4)
                        .codePointAt(3) + 1818876378,
                    token, -22027731, 22027748
                )
                return
            }
            val args = arrayOf<Any?>(activity, action)
            val token = DispatchToken.current()
            dispatch(
                DispatchToken.current(), args, DispatchToken.current(),
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4)
                    .codePointAt(3) + 1818876378,
                token, -22027731, 22027748
            )
            throw NullPointerException()
        }

        /**
         * Forwards a view model UiEvent to the instance handler; the parity check runs after the
         * handler has returned.
         */
        @JvmStatic
        fun handleUiEvent(activity: SomeGoodsDetailActivity, event: SomeGoodsDetailViewModel.UiEvent) {
            2 % 2
            val next = guardState + 97
            guardCounter = next % 128
            val parity = next % 2
            activity.handleUiEvent(event)
            if (parity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Which branch runs depends on the parity of guardCounter plus 89, and delegate() is
         * called on both branches.
         */
        @JvmStatic
        fun getDelegate(activity: SomeGoodsDetailActivity): GoodsDetailDelegate {
            2 % 2
            val next = guardCounter + 89
            guardState = next % 128
            if (next % 2 != 0) {
                activity.delegate()
                throw NullPointerException()
            }
            val delegate = activity.delegate()
            val after = guardState + 5
            guardCounter = after % 128
            if (after % 2 == 0) {
                27 / 0
            }
            return delegate
        }

        /**
         * Returns the lazily created view model of the activity in args[0], which creates it on
         * the first call.
         */
        @JvmStatic
        private fun viewModelOf(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            2 % 2
            val next = guardState + 47
            guardCounter = next % 128
            next % 2
            val value = activity.viewModel
            val after = guardState + 101
            guardCounter = after % 128
            after % 2
            return value
        }
    }
}
