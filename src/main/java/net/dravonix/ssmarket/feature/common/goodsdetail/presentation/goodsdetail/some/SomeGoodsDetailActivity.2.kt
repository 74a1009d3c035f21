/*
 * Product-detail screen whose companion `dispatch` picks one of many bodies by an integer selector
 * computed from its key arguments. The bodies show a cart confirmation alert, draw an error
 * notice, create a captured-image dialog, compose the bottom order bar from view-model state, or
 * log impressions for a range of visible rows. Several bodies get the view model by calling
 * `dispatch` again with a fixed low/high pair and keys from helper providers. Instance fields hold
 * the recycler adapter, layout manager and scroll listeners, and the impression body reads the
 * adapter's rows.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import shared.AdItem
import app.network.AdLogger
import shared.AdSimilarStyleList
import shared.AdSimilarStyleState
import shared.BottomButtonUiState
import app.network.CapturedImageAlertDialog
import app.network.DispatchSalt
import app.network.DispatchSeed
import app.network.ExposureLogger
import app.network.GoodsDetailBaseActivity
import app.network.GoodsDetailBottom
import shared.LocaleR
import shared.LocaleStrings
import x.RecyclerItem

/**
 * Besides its base screen, the activity takes swipe-to-refresh callbacks and recycler events
 * through the two listener interfaces it implements.
 */
class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener
    /**
     * Holds an integer position and starts at zero until code assigns it.
     */
    private var savedPosition = 0
    private lateinit var glideTimerOnScrollListener: GlideTimerOnScrollListener
    /**
     * The impression body reads this adapter's `dataOfItems`, `itemCount` and
     * `statusAdSimilarStyle`, so it must be initialised before any row range is logged.
     */
    private lateinit var adapter: SomeGoodsDetailRecyclerAdapter
    private lateinit var layoutManager: SomeGoodsDetailRecyclerLayoutManager
    /**
     * Untyped lazy holder; the view-model bodies below reach the view model through `dispatch`
     * instead of reading this field.
     */
    private val viewModelLazy: Lazy<*>
    private val screenNameValue: String
    private val pageCode: String
    private val capturedImageDialogLazy: Lazy<*>
    private val optionDialogLazy: Lazy<*>
    /**
     * Platform callback type for screen-capture events, held for the activity's lifetime.
     */
    private val screenCaptureCallback: Activity.ScreenCaptureCallback
    private val activityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // `branchCounter` and `branchMirror` are only rewritten from each other modulo 128, so
        // each stays in 0..127. The `when` selector never reads them.
        private var branchCounter = 0
        private var branchMirror = 0
        private var stringKey = 0L

        // Routes a call to one of the class's bodies; the selector is derived from the key arguments.
        @JvmStatic
        fun dispatch(key: Int, args: Array<Any?>, seed: Int, salt: Int, mask: Int, low: Int, high: Int): Any? {
            // These bit terms combine `low`, `high` and `mask`. With mask 0, for example,
            // `notMask` is -1, so `highOrNotMask` is -1 whatever `high` is.
            val notMask = mask.inv()
            val highOrNotMask = high or notMask
            val norLowMask = (low or mask).inv() or high
            val notLow = low.inv()
            val mixedBits = (mask or (low or high)).inv() or ((notMask or notLow).inv() or (high.inv() or notLow).inv())
            // All of this arithmetic is 32-bit Int and wraps silently on overflow, so the selector
            // is the polynomial's value modulo 2^32. The same seven arguments always give the same
            // branch.
            val linear = low + high + key + 1609234610 * seed + 1307081305 * salt
            val square = linear * linear
            val poly = low * 273352028 + 245730370 + high * 273352646 + highOrNotMask * 309 + norLowMask * -618 +
                mixedBits * 309 + 273352337 * key + -770635566 * seed + -73506199 * salt + square * -2011693056
            var result: Any? = null
            // Selectors 1 to 19 pick a named body. Every other value, including any unexpected key
            // set, falls to the impression-logging branch, which expects an activity and two
            // numbers in `args`.
            when (-490261092 * low - 1772093440 + 1576585830 * high + highOrNotMask * 1033423461 +
                -2066846922 * norLowMask + 1033423461 * mixedBits + 543162368 * key + -2101346304 * seed +
                23068672 * salt + -2103967744 * square + poly * poly * 1080557568) {
                1 -> result = performAction(args)
                2 -> result = readState(args)
                3 -> result = bindView(args)
                4 -> result = handleTransaction(args)
                5 -> result = resolveInterface(args)
                6 -> result = writeState(args)
                7 -> result = handleFailure(args)
                8 -> {
                    val activity = args[0] as SomeGoodsDetailActivity
                    // Needs the host to be an AppCompatActivity, or the cast throws. The dialog is
                    // cancelable, its buttons go to `CartAlertListener`, and `result` stays null.
                    AlertDialog.DoubleButtonAlertBuilder(activity.requireActivity() as AppCompatActivity)
                        .setMessage(LocaleStrings.getString(LocaleR.string.loc_cart_39))
                        .setButtonText(
                            LocaleStrings.getString(LocaleR.string.loc_text_2844),
                            LocaleStrings.getString(LocaleR.string.loc_sinsanglens_25)
                        )
                        .setCancelable(true)
                        .setAlertListener(CartAlertListener(activity))
                        .build().show()
                    branchCounter = (branchMirror + 99) % 128
                }
                9 -> {
                    // Argument order is title, description, composer, changed flags. A different
                    // order fails on the casts.
                    val title = args[0] as String
                    val description = args[1] as String
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    branchMirror = (branchCounter + 3) % 128
                    // Shows a NOTICE-style error case that fills the width, 128 dp below the top.
                    val content: @Composable () -> Unit = {
                        ErrorCase(
                            title,
                            description,
                            ErrorCaseState.NOTICE,
                            Modifier.fillMaxWidth().padding(top = 128.dp)
                        )
                    }
                    // Runs the composable body with the caller's composer.
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit).invoke(composer, changed)
                    // The composable returns nothing, so `Unit` marks completion.
                    result = Unit
                }
                10 -> result = loadIcon(args)
                11 -> {
                    val activity = args[0] as SomeGoodsDetailActivity
                    // The dialog is returned unshown, with its events routed to
                    // `CapturedImageListener` for this activity.
                    result = CapturedImageAlertDialog(activity, CapturedImageListener(activity))
                    branchCounter = (branchMirror + 43) % 128
                }
                12 -> result = handleConnected(args)
                13 -> {
                    val activity = args[0] as SomeGoodsDetailActivity
                    val composer = args[1] as Composer
                    val changed = (args[2] as Number).toInt()
                    // This flag test only decides whether a counter is updated. The composable
                    // body below runs in both cases.
                    if ((changed and 3) != 2) {
                        branchCounter = (branchMirror + 35) % 128
                    }
                    // Each recomposition fetches the view model through `dispatch` with the pair
                    // -550735004/550735009, the same pair the impression branch uses for it. It
                    // then collects the UI, order-info and wish flows as Compose state, so new
                    // emissions redraw the bar.
                    val content: @Composable () -> Unit = {
                        val viewModelKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                        val model = dispatch(
                            DispatchSalt.value(), arrayOf<Any?>(activity),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), viewModelKey, -550735004, 550735009
                        ) as SomeGoodsDetailViewModel
                        val firstSeed = DispatchSeed.value()
                        val secondSeed = DispatchSeed.value()
                        val thirdSeed = DispatchSeed.value()
                        val uiState = (SomeGoodsDetailViewModel.dispatch(
                            firstSeed, 419110537, secondSeed, DispatchSeed.value(), -419110530,
                            arrayOf<Any?>(model), thirdSeed
                        ) as StateFlow<*>).collectAsState()
                        val orderInfoState = model.bottomOrderInfo.collectAsState()
                        val wished = isWished(model.wishState.collectAsState())
                        val buttonKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                        val buttonState = dispatch(
                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), arrayOf<Any?>(uiState),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), buttonKey, 1638709915, -1638709909
                        ) as BottomButtonUiState
                        GoodsDetailBottom.GoodsDetailBottom(
                            wished,
                            buttonState,
                            toBottomOrderInfo(orderInfoState),
                            model::onOptionSelected,
                            model::onQuantityChanged,
                            model::onOptionQuantityChanged,
                            model::clearOrderBottomSheet,
                            activity::onSizeGuideClick,
                            model::cartAdd,
                            model::toggleWish,
                            model::order
                        )
                    }
                    // Runs the composable body with the caller's composer.
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit).invoke(composer, changed)
                    result = Unit
                    // Runs after the composable body returns, so this update follows any update
                    // made at the flag test above.
                    branchMirror = (branchCounter + 71) % 128
                }
                // Bodies 14 to 19 are separate helpers that each take the same `args` array.
                14 -> result = handleSuspended(args)
                15 -> result = buildAlertDialog(args)
                16 -> result = searchResults(args)
                17 -> result = bindItem(args)
                18 -> result = onPage(args)
                19 -> result = registerCallback(args)
                else -> {
                    // Arguments are the activity, the first row position and the last row position
                    // of the range to log.
                    val activity = args[0] as SomeGoodsDetailActivity
                    var position = (args[1] as Number).toInt()
                    val last = (args[2] as Number).toInt()
                    branchMirror = (branchCounter + 43) % 128
                    val currentKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                    // The view model is fetched twice, once for the current screen name and once
                    // for the previous one. Both feed the range log.
                    val screenCurrent = (dispatch(
                        DispatchSalt.value(), arrayOf<Any?>(activity),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), currentKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenCurrent
                    val pastKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                    val screenPast = (dispatch(
                        DispatchSalt.value(), arrayOf<Any?>(activity),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), pastKey, -550735004, 550735009
                    ) as SomeGoodsDetailViewModel).screenPast
                    val dataOfItems: ArrayList<RecyclerItem> = activity.adapter.dataOfItems
                    // `decodeString` turns these characters into a String, using a key taken from
                    // the fourth code point of an app string resource. The resource therefore
                    // needs at least four characters, or `substring` throws. The application
                    // context comes from a reflective `currentApplication` call, and the result
                    // fills `decoded[0]`.
                    val cs = charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129')
                    val decodeKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(R.string.gb_t_ev_connector_type).substring(0, 4)
                        .codePointAt(3) + 12965
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(cs, decodeKey, decoded)
                    // Logs the whole range in one call before the row-by-row pass below.
                    ExposureLogger.logImpression(
                        screenCurrent, screenPast, (decoded[0] as String).intern(),
                        dataOfItems, position, last
                    )
                    // Clamps the end to the adapter's last index so indexing stays in range. With
                    // position 3, last 10 and 6 items, min is 5 and rows 3, 4, 5 are visited. With
                    // no items min is -1, so for any position of 0 or more the loop is skipped.
                    val min = Math.min(last, activity.adapter.itemCount - 1)
                    if (position <= min) {
                        // The loop covers position through min inclusive and stops only by the
                        // break at the bottom.
                        while (true) {
                            val item = activity.adapter.dataOfItems[position]
                            // Each ad row gets its own impression event with its ad data, on top
                            // of the range log.
                            if (item.obj is AdItem) {
                                val adItem = item.obj as AdItem
                                val adCurrentKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                                val adScreenCurrent = (dispatch(
                                    DispatchSalt.value(), arrayOf<Any?>(activity),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), adCurrentKey,
                                    -550735004, 550735009
                                ) as SomeGoodsDetailViewModel).screenCurrent
                                val adPastKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                                AdLogger.log(
                                    adScreenCurrent,
                                    (dispatch(
                                        DispatchSalt.value(), arrayOf<Any?>(activity),
                                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(),
                                        `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), adPastKey,
                                        -550735004, 550735009
                                    ) as SomeGoodsDetailViewModel).screenPast,
                                    adItem.adInfoData,
                                    AdLogger.EventType.IMPRESSION
                                )
                            }
                            // Matches the row that holds the similar-style ad status object.
                            if (item.obj == activity.adapter.statusAdSimilarStyle) {
                                branchMirror = (branchCounter + 39) % 128
                                val state = activity.adapter.statusAdSimilarStyle.obj as AdSimilarStyleState
                                // Only a Success state with at least one item goes on. Other
                                // states and empty lists are skipped without logging.
                                if (state is AdSimilarStyleState.Success) {
                                    if ((state.data as AdSimilarStyleList).items().isNotEmpty()) {
                                        branchCounter = (branchMirror + 43) % 128
                                        val list = (state.data as AdSimilarStyleList).items()
                                        // Picks the entry at the holder's `currentIndex` and hands
                                        // it with the activity to `dispatch` under the
                                        // -530028511/530028518 pair.
                                        val selected = list[activity.adapter.statusAdSimilarStyle.currentIndex]
                                            as AdSimilarStyleList.Item
                                        val selectedArgs = arrayOf<Any?>(activity, selected)
                                        val selectKey = `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey()
                                        dispatch(
                                            `ChipSmallKt$$ExternalSyntheticLambda23`.dispatchKey(), selectedArgs,
                                            DispatchSalt.value(), DispatchSalt.value(), selectKey,
                                            -530028511, 530028518
                                        )
                                    }
                                }
                            }
                            // The check comes before the increment, so the last row visited is
                            // `min` itself.
                            if (position == min) {
                                break
                            }
                            position++
                        }
                    }
                }
            }
            // Bodies that set no result, such as the cart alert and the impression logging, return
            // null.
            return result
        }
    }
}
