/*
 * Drives a goods detail screen that sends store listings to ad tracking and exposure logging, asks
 * its view model to reload, and opens store detail and delivery dialogs. Each method reaches its
 * SomeGoodsDetailViewModel through the inherited dispatch call. It passes the activity in a
 * one-element array, three fresh seeds and the same constant pair, then reads screenCurrent,
 * screenPast, state or touchX from the result. Both logging paths pass a fixed char array and a
 * key taken from the running application to decodeString, then intern the resulting label. The
 * companion counters are static, so they are shared by every instance, and each method advances
 * them modulo 128.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import app.network.AdTrackingDispatcher
import shared.DeliveryDialogLauncher
import app.network.DispatchKey
import app.network.DispatchSeed
import app.network.ExposureLogger
import app.network.GoodsDetailBaseActivity
import shared.GoodsDetailState
import shared.ScreenInfo
import app.network.StoreItem2
import app.network.StoreList2
import java.lang.reflect.InvocationTargetException

/**
 * Serves as its own swipe-to-refresh listener and recycler listener on top of
 * GoodsDetailBaseActivity.
 */
class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    companion object {
        /**
         * Step state that every method here rewrites; each write is taken % 128 from non-negative
         * sums, so it stays in 0..127.
         */
        private var nextCounter: Int = 0
        private var counter: Int = 0
        private var lastStamp: Long = 0

        /**
         * Expects the activity in args[0] and a StoreList2.Store in args[1]. It wraps that single
         * store in a list and passes it to AdTrackingDispatcher.trackAds together with both
         * screens and the decoded label. It returns null when it completes normally.
         */
        private fun logAdTrack(args: Array<Any?>): Any? {
            try {
                val activityArgs = arrayOfNulls<Any>(1)
                val viewModelArgs = arrayOfNulls<Any>(1)
                viewModelArgs[0] = args[0] as SomeGoodsDetailActivity
                val activity = viewModelArgs[0] as SomeGoodsDetailActivity
                val store = args[1] as StoreList2.Store
                val padding = 2 % 2
                // Example: with nextCounter at 0, step is 41 and counter becomes 41.
                val step = nextCounter + 41
                counter = step % 128
                val parity = step % 2
                activityArgs[0] = activity
                val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
                // The view model is looked up once for each screen field; viewModelArgs and
                // activityArgs hold the same activity, so both lookups receive the same input.
                val screenCurrent: ScreenInfo = (dispatch(
                    DispatchKey.value(), viewModelArgs,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), seed, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenCurrent
                val pastSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
                val screenPast: ScreenInfo = (dispatch(
                    DispatchKey.value(), activityArgs,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), pastSeed, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).screenPast
                val items = arrayListOf(store)
                val label = charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129')
                // The key is the code point at index 16 of the running application's package name
                // plus 12948, so the label depends on that package. A package name shorter than 17
                // characters makes codePointAt throw.
                val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(16) + 12948
                val decoded = arrayOfNulls<Any>(1)
                // decodeString is expected to fill decoded[0], and the cast below assumes it
                // stored a String there.
                decodeString(label, key, decoded)
                AdTrackingDispatcher.trackAds(screenCurrent, screenPast, (decoded[0] as String).intern(), items)
                val nextStep = counter + 65
                nextCounter = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            } catch (undeclared: Throwable) {
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        /**
         * Expects the activity in args[0] and a store id String in args[1], then calls
         * openStoreDetail(true, storeId) on the view model. Both parity branches fetch the view
         * model in the same way, so the call does not depend on step.
         */
        private fun showStoreDetail(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            val storeId = args[1] as String
            val padding = 2 % 2
            val step = counter + 111
            nextCounter = step % 128
            val viewModel: Any?
            if (step % 2 != 0) {
                val viewModelArgs = arrayOf<Any?>(activity)
                val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
                viewModel = dispatch(
                    DispatchKey.value(), viewModelArgs,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), seed, -550735004, 550735009
                )
            } else {
                val viewModelArgs = arrayOf<Any?>(activity)
                val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
                viewModel = dispatch(
                    DispatchKey.value(), viewModelArgs,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), seed, -550735004, 550735009
                )
            }
            (viewModel as SomeGoodsDetailViewModel).openStoreDetail(true, storeId)
            val nextStep = counter + 13
            nextCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    private var scrollListener: GlideTimerOnScrollListener? = null
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeGoodsDetailRecyclerAdapter
    private val lastId: String
    private val viewModelDelegate: Lazy<SomeGoodsDetailViewModel>

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Logs the given store items as exposed over positions 0 to size - 1 for the current and past
     * screens. The reflective lookup of the running application is the source of the declared
     * exceptions.
     */
    private fun logStoreExposure(list: List<StoreItem2>) {
        val padding = 2 % 2
        val logger = ExposureLogger
        val currentArgs = arrayOf<Any?>(this)
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        val screenCurrent: ScreenInfo = (dispatch(
            DispatchKey.value(), currentArgs,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), seed, -550735004, 550735009
        ) as SomeGoodsDetailViewModel).screenCurrent
        val pastArgs = arrayOf<Any?>(this)
        val pastSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        val screenPast: ScreenInfo = (dispatch(
            DispatchKey.value(), pastArgs,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), pastSeed, -550735004, 550735009
        ) as SomeGoodsDetailViewModel).screenPast
        // The logger receives a copy, so later changes to the caller's list do not reach it. For
        // an empty list, the range passed is 0 to -1.
        val items = ArrayList<StoreItem2>(list)
        val size = list.size
        val label = charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129')
        // The key is the length of the first eight characters of the fuel_price string plus 13041.
        // When substring succeeds, that length is always 8, which gives 13049. A string shorter
        // than eight characters makes substring throw.
        val key = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).length + 13041
        val decoded = arrayOfNulls<Any>(1)
        decodeString(label, key, decoded)
        logger.logExposure(screenCurrent, screenPast, (decoded[0] as String).intern(), items, 0, size - 1)
        val step = counter + 63
        nextCounter = step % 128
        val parity = step % 2
    }

    /**
     * Has only one effect besides the counter writes: it asks the view model to reload.
     */
    private fun requestReload() {
        val padding = 2 % 2
        val step = counter + 79
        nextCounter = step % 128
        val parity = step % 2
        val viewModelArgs = arrayOf<Any?>(this)
        val seed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        (dispatch(
            DispatchKey.value(), viewModelArgs,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), seed, -550735004, 550735009
        ) as SomeGoodsDetailViewModel).reload()
        // Example: with counter at 0, nextCounter becomes 79, and then counter becomes (79 + 71) %
        // 128 = 22.
        val nextStep = nextCounter + 71
        counter = nextStep % 128
        val nextParity = nextStep % 2
    }

    /**
     * Opens the delivery dialog for this item. It passes id and ssdid from the view model's
     * GoodsDetailState, the view model's touchX wrapped in a one-element list, and mode unchanged.
     */
    private fun openDeliveryDialog(mode: Int) {
        val padding = 2 % 2
        val step = nextCounter + 41
        counter = step % 128
        val parity = step % 2
        // The cast throws ClassCastException if requireActivity returns something other than an
        // Activity.
        val activity = requireActivity() as Activity
        val idArgs = arrayOfNulls<Any>(1)
        val idViewModelArgs = arrayOf<Any?>(this)
        val idSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        // The state comes from SomeGoodsDetailViewModel.dispatch, which receives the view model in
        // a one-element array, four seeds and its own constant pair.
        idArgs[0] = dispatch(
            DispatchKey.value(), idViewModelArgs,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), idSeed, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
        val idFirst = DispatchSeed.value()
        val idSecond = DispatchSeed.value()
        val idThird = DispatchSeed.value()
        val id = (SomeGoodsDetailViewModel.dispatch(
            idFirst, -705707224, idSecond, DispatchSeed.value(),
            705707236, idArgs, idThird
        ) as GoodsDetailState).id
        // The state is fetched a second time for ssdid, so id and ssdid come from two separate
        // state reads rather than a single snapshot.
        val ssdidArgs = arrayOfNulls<Any>(1)
        val ssdidViewModelArgs = arrayOf<Any?>(this)
        val ssdidSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        ssdidArgs[0] = dispatch(
            DispatchKey.value(), ssdidViewModelArgs,
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
            `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), ssdidSeed, -550735004, 550735009
        ) as SomeGoodsDetailViewModel
        val ssdidFirst = DispatchSeed.value()
        val ssdidSecond = DispatchSeed.value()
        val ssdidThird = DispatchSeed.value()
        val ssdid = (SomeGoodsDetailViewModel.dispatch(
            ssdidFirst, -705707224, ssdidSecond, DispatchSeed.value(),
            705707236, ssdidArgs, ssdidThird
        ) as GoodsDetailState).ssdid
        val touchArgs = arrayOf<Any?>(this)
        val touchSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed()
        // touchX is read at the moment the dialog opens, after both state reads.
        DeliveryDialogLauncher.open(
            activity,
            id,
            ssdid,
            listOf(
                (dispatch(
                    DispatchKey.value(), touchArgs,
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(),
                    `ChipSmallKt$$ExternalSyntheticLambda23`.nextSeed(), touchSeed, -550735004, 550735009
                ) as SomeGoodsDetailViewModel).touchX
            ),
            mode
        )
        // Example: with counter at 41, nextStep is 136 and nextCounter becomes 8.
        val nextStep = counter + 95
        nextCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }
}
