/*
 * Hosts the goods detail screen as an activity. Most of its lifecycle callbacks, view-model access
 * and Compose content entry points forward to a single dispatch routine. Each one packs its
 * receiver and arguments into an Object array, passes that array with four keys and a pair of
 * integer constants, and casts the result back to the expected type. Two counters in the companion
 * object are shared by the static entries and by several lifecycle overrides: a visit adds a fixed
 * constant to one counter, stores the sum modulo 128 in a counter, and the sum's parity decides
 * whether the method returns or throws. Some dispatch arguments are computed at run time from the
 * current application's resources, package name or target SDK, which are reached by reflection on
 * ActivityThread.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import androidx.activity.viewModels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import shared.DetailScreenState
import app.network.DispatchKeys
import app.network.GoodsDetailBaseActivity
import shared.SomeGoodsItemState
import shared.SomeGoodsModel
import shared.SomeGoodsState
import shared.UiEvent
import java.lang.reflect.InvocationTargetException

/**
 * The companion's static entries take the activity as an explicit parameter, so they can be called
 * without an instance receiver.
 */
class SomeGoodsDetailActivity: GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Inflated from layoutInflater on first read, so read it only after the activity has been
     * attached to its window.
     */
    private val binding by lazy { ActivitySomeGoodsDetailBinding.inflate(layoutInflater) }
    /**
     * Created lazily and kept in the activity's ViewModelStore, so the same instance survives
     * configuration changes; reading it before the activity is attached to the application throws
     * IllegalStateException.
     */
    private val viewModel by viewModels<SomeGoodsDetailViewModel>()

    /**
     * Reading any of these three lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectedLabel: String
    private lateinit var connectionFailedLabel: String
    /**
     * Activity.ScreenCaptureCallback exists only from API level 34, so touching this field on
     * older devices fails.
     */
    private lateinit var screenCaptureCallback: Activity.ScreenCaptureCallback

    /**
     * These four fields start as null, so every reader has to handle the null case.
     */
    private var sendLogScrollListener: SendLogOnScrollListener? = null
    private var glideScrollListener: GlideTimerOnScrollListener? = null
    private var adapter: SomeGoodsDetailRecyclerAdapter? = null
    private var layoutManager: SomeGoodsDetailRecyclerLayoutManager? = null

    companion object {
        /**
         * The byte table that decodeString walks, adding one entry per output byte.
         */
        private val stringTable = byteArrayOf()

        // Counters for the opaque branch checks that guard the methods below.
        private var branchState = 0
        /**
         * Both counters start at 0 and are only ever assigned a sum of non-negative values modulo
         * 128, so they stay within 0 to 127.
         */
        private var branchCounter = 0
        private var cachedValue: Long = 0

        @JvmStatic
        private fun readDetailScreenState(state: State<DetailScreenState>): DetailScreenState {
            val zero = 2 % 2
            val next = branchCounter + 119
            branchState = next % 128
            val parity = next % 2
            val value = state.value
            val after = branchCounter + 89
            branchState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun dispatchActivityCallback(activity: SomeGoodsDetailActivity): Unit {
            val args = arrayOf<Any?>(activity)
            // key is drawn before the three nextKey calls in the argument list, and Kotlin
            // evaluates arguments left to right, so key is the first of the four values drawn even
            // though it is passed fifth.
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 221047857, -221047854
            ) as Unit
        }

        @JvmStatic
        fun dispatchViewModelCallback(model: SomeGoodsDetailViewModel, activity: SomeGoodsDetailActivity): Unit {
            val args = arrayOf<Any?>(model, activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 156688759, -156688747
            ) as Unit
        }

        @JvmStatic
        fun detailContentEntry(activity: SomeGoodsDetailActivity, composer: Composer, changed: Int): Unit {
            val zero = 2 % 2
            val next = branchState + 121
            branchCounter = next % 128
            if (next % 2 == 0) {
                detailContent(activity, composer, changed)
                throw NullPointerException()
            }
            val unit = detailContent(activity, composer, changed)
            val after = branchCounter + 117
            branchState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun overlayContentEntry(activity: SomeGoodsDetailActivity, composer: Composer, changed: Int): Unit {
            val zero = 2 % 2
            val next = branchCounter + 47
            branchState = next % 128
            val parity = next % 2
            val args = arrayOf<Any?>(activity, composer, changed)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            val unit = dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 1756395585, -1756395572
            ) as Unit
            val after = branchCounter + 113
            branchState = after % 128
            val afterParity = after % 2
            return unit
        }

        @JvmStatic
        fun isBindingHandledEntry(binding: ActivitySomeGoodsDetailBinding, activity: SomeGoodsDetailActivity): Boolean {
            val zero = 2 % 2
            val next = branchCounter + 91
            branchState = next % 128
            val parity = next % 2
            val handled = isBindingHandled(binding, activity)
            if (parity != 0) {
                val unused = 19 / 0
            }
            val after = branchCounter + 43
            branchState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return handled
        }

        @JvmStatic
        fun dispatchActivityEvent(activity: SomeGoodsDetailActivity): Unit {
            val args = arrayOf<Any?>(activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, -2052718114, 2052718133
            ) as Unit
        }

        @JvmStatic
        fun resolveText(activity: SomeGoodsDetailActivity): String {
            val args = arrayOf<Any?>(activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 1084833193, -1084833183
            ) as String
        }

        @JvmStatic
        fun submitValue(activity: SomeGoodsDetailActivity, value: Int) {
            val args = arrayOf<Any?>(activity, value)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, -672634185, 672634186
            )
        }

        @JvmStatic
        internal fun someGoodsModelOf(activity: SomeGoodsDetailActivity): SomeGoodsModel {
            val args = arrayOf<Any?>(activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, -895312712, 895312723
            ) as SomeGoodsModel
        }

        @JvmStatic
        private fun readSomeGoodsState(state: State<SomeGoodsState>): SomeGoodsState {
            val args = arrayOf<Any?>(state)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 757979406, -757979402
            ) as SomeGoodsState
        }

        @JvmStatic
        private fun overlayContent(activity: SomeGoodsDetailActivity, composer: Composer, changed: Int): Unit {
            val args = arrayOf<Any?>(activity, composer, changed)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 1756395585, -1756395572
            ) as Unit
        }

        @JvmStatic
        private fun readSomeGoodsItemState(state: State<SomeGoodsItemState>): SomeGoodsItemState {
            val args = arrayOf<Any?>(state)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, 1638709915, -1638709909
            ) as SomeGoodsItemState
        }

        @JvmStatic
        private fun dispatchActivityRequest(activity: SomeGoodsDetailActivity): Unit {
            val args = arrayOf<Any?>(activity)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, -1204887417, 1204887433
            ) as Unit
        }

        @JvmStatic
        internal fun labelContent(first: String, second: String, composer: Composer, changed: Int): Unit {
            val args = arrayOf<Any?>(first, second, composer, changed)
            val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
            return dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
                `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
                key, -1137459511, 1137459520
            ) as Unit
        }

        @JvmStatic
        private fun onActivityActionHandler(args: Array<Any?>): Any {
            val activity = args[0] as SomeGoodsDetailActivity
            val zero = 2 % 2
            val next = branchCounter + 15
            branchState = next % 128
            val parity = next % 2
            val unit = onActivityAction(activity)
            if (parity != 0) {
                val unused = 72 / 0
            }
            return unit
        }

        @JvmStatic
        private fun onViewModelActionHandler(args: Array<Any?>): Any {
            val model = args[0] as SomeGoodsDetailViewModel
            val activity = args[1] as SomeGoodsDetailActivity
            val zero = 2 % 2
            val next = branchState + 57
            branchCounter = next % 128
            val parity = next % 2
            val unit = onViewModelAction(model, activity)
            val after = branchState + 49
            branchCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun onActivityUpdateHandler(args: Array<Any?>): Any {
            val activity = args[0] as SomeGoodsDetailActivity
            val zero = 2 % 2
            val next = branchCounter + 107
            branchState = next % 128
            val parity = next % 2
            val unit = onActivityUpdate(activity)
            if (parity != 0) {
                val unused = 69 / 0
            }
            val after = branchCounter + 63
            branchState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        // Rebuilds a string from the byte table.
        @JvmStatic
        private fun decodeString(shift: Short, count: Int, start: Short): String {
            // index is incremented before each table read, so the first entry read is table[start
            // + 5].
            var index = start + 4
            // The first output byte is 116 - 2 * shift truncated to a byte; each later byte is the
            // previous running value plus the next table entry.
            var value = 116 - shift * 2
            val table = stringTable
            val scaled = count * 3
            // The array size is 1 - 3 * count, so count must be zero or negative. Count 0 yields
            // one byte and count -1 yields four, while a positive count throws
            // NegativeArraySizeException.
            val out = ByteArray(1 - scaled)
            // last is the final array index: for count -1, scaled is -3 and last is 3.
            val last = 0 - scaled
            var position = -1
            if (table == null) {
                value = last + index
                position = -1
            }
            // The loop leaves only through the return; reading past the end of the table throws
            // ArrayIndexOutOfBoundsException.
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into
                    // the char of its unsigned value, without using any charset.
                    return java.lang.String(out, 0).toString()
                }
                // value is an Int, so the running sum is not wrapped; only the byte stored in the
                // array is truncated.
                value += table[index]
            }
        }
    }

    /**
     * These declared exceptions cover the reflective lookup of currentApplication and matter only
     * to Java callers.
     */
    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The fourth dispatch argument is the first code point of the gb_t_ev_connector_type string
     * minus 1220986876. Resources resolve under the current locale, so a translated string changes
     * this value. A string shorter than four characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private fun refreshContent() {
        val args = arrayOf<Any?>(this)
        val key = DispatchKeys.nextKey()
        dispatch(
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(0)
                    - 1220986876, key, 1420964375, -1420964360
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The fourth argument adds 1818876378 to the fourth code point of a Material picker string, so
     * it follows that string's localized text.
     */
    private fun applyText(text: String) {
        val args = arrayOf<Any?>(this, text)
        val key = DispatchKeys.nextKey()
        dispatch(
            DispatchKeys.nextKey(), args, DispatchKeys.nextKey(),
            1818876378 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4).codePointAt(3),
            key, -22027731, 22027748
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The key is the fifth code point of the package name plus 1252316884, so renaming the package
     * changes the key. A package name shorter than five characters throws.
     */
    private fun updateLayout() {
        val args = arrayOf<Any?>(this)
        val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(4) + 1252316884
        dispatch(
            DispatchKeys.nextKey(), args, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), key, 1321508184, -1321508176
        )
    }

    /**
     * All four keys here come from DispatchKeys, and the two trailing constants are exact
     * negatives of each other.
     */
    private fun applyValues(first: Int, second: Int) {
        val args = arrayOf<Any?>(this, first, second)
        val key = DispatchKeys.nextKey()
        dispatch(DispatchKeys.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key, -1207616970, 1207616970)
    }

    private fun handleEvent(event: UiEvent.Action) {
        val args = arrayOf<Any?>(this, event)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
        dispatch(
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key,
            -530028511, 530028518
        )
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * Two arguments come from the installed app: the key adds 1062907448 less than zero to
     * targetSdkVersion, and the third argument is the package name length plus 324598563. Raising
     * the target SDK or renaming the package therefore changes what is passed.
     */
    private fun updateFlags(first: Boolean, second: Boolean) {
        val args = arrayOf<Any?>(this, first, second)
        val key = -1062907448 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
        dispatch(
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 324598563,
            DispatchKeys.nextKey(), key, -469978764, 469978766
        )
    }

    /**
     * Returns whatever dispatch yields, cast to the view model type, instead of reading the
     * viewModel field directly.
     */
    fun obtainViewModel(): SomeGoodsDetailViewModel {
        val args = arrayOf<Any?>(this)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
        return dispatch(
            DispatchKeys.nextKey(), args,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
            key, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
    }

    /**
     * The fourth argument is the first code point of a Material range-picker string plus
     * 2079430091. The method itself makes no super call.
     */
    public override fun onDestroy() {
        val args = arrayOf<Any?>(this)
        val key = DispatchKeys.nextKey()
        dispatch(
            DispatchKeys.nextKey(), args, `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(),
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected).substring(0, 4)
                .codePointAt(0) + 2079430091, key, 1847634165, -1847634147
        )
    }

    /**
     * The method itself makes no super call; callSuperOnStart is the class's only call to
     * super.onStart.
     */
    public override fun onStart() {
        val args = arrayOf<Any?>(this)
        val key = `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey()
        dispatch(
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextKey(), args, DispatchKeys.nextKey(), DispatchKeys.nextKey(), key,
            -72992399, 72992413
        )
    }

    /**
     * super.onResume runs before the check. With branchState 0, after is 89, which is odd, so the
     * method returns and branchCounter becomes 89; an even sum throws NullPointerException after
     * the activity has already resumed.
     */
    public override fun onResume() {
        val zero = 2 % 2
        val next = branchCounter + 39
        branchState = next % 128
        val parity = next % 2
        super.onResume()
        val after = branchState + 89
        branchCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * super.onPause runs first. With branchCounter 0, next is 5, which is odd, so
     * NullPointerException follows. With branchCounter 1, both 6 and 32 are even, so the method
     * returns normally.
     */
    public override fun onPause() {
        val zero = 2 % 2
        val next = branchCounter + 5
        branchState = next % 128
        val parity = next % 2
        super.onPause()
        if (parity != 0) {
            throw NullPointerException()
        }
        val after = branchCounter + 31
        branchState = after % 128
        if (after % 2 != 0) {
            val unused = 68 / 0
        }
    }

    /**
     * The base context is attached before the parity check, so it stays attached even when the odd
     * case throws. With branchCounter 0 the sum 79 is odd; with branchCounter 1 the sum 80 is even
     * and the method returns.
     */
    public override fun attachBaseContext(newBase: Context) {
        val zero = 2 % 2
        val next = branchCounter + 123
        branchState = next % 128
        val parity = next % 2
        super.attachBaseContext(newBase)
        val after = branchCounter + 79
        branchState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Android throws SuperNotCalledException when onStart returns without reaching the base call,
     * and this is the only place here that reaches it.
     */
    private fun callSuperOnStart() {
        super.onStart()
    }

    /**
     * This is the only place in the class that calls super.onDestroy, which Android likewise
     * requires before onDestroy returns.
     */
    private fun callSuperOnDestroy() {
        super.onDestroy()
    }
}
