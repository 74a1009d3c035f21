/*
 * Hosts a goods-detail screen with pull-to-refresh and a recycler list, and tracks impressions of
 * a related-recommendation ad row. refreshRelatedRecommend reads the adapter's ad-row state and
 * passes the visible bounds and scroll offset to the visibility tracker. It also passes callbacks
 * that write the cycle-complete and timeout flags back into that same adapter state.
 * onAdVisibilityChanged packs the activity and both flags into an array, and trackImpressions
 * reads that array in the same order to log the ad list and one impression per ad.
 * ErrorViewContent picks an error layout from the error's status code or message.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.ActivitySomeGoodsDetailBinding
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import shared.AdEventLogger
import shared.AdListLogger
import shared.AdRowOutput
import shared.BaseBindingActivity
import app.network.CallSeed
import shared.ErrorInfo
import shared.LoadState
import resources.AppResources as LocaleRes
import shared.ResourceText

/**
 * The adapter and layout manager are lateinit, so any path that reaches statusAdRelatedRecommend
 * or firstVisiblePosition must run after they are assigned, or it throws
 * UninitializedPropertyAccessException.
 */
class SomeGoodsDetailActivity :
    BaseBindingActivity<ActivitySomeGoodsDetailBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {
    /**
     * Holds the Lazy returned by viewModels() rather than the view model itself; the view model is
     * created on first access to its value and is scoped to this activity.
     */
    private val viewModelLazy: Lazy<SomeGoodsDetailViewModel> = viewModels()

    /**
     * ScreenCaptureCallback exists only from API 34, hence the annotation; the callback shows a
     * snackbar saying the screen was saved and that this page cannot be captured.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private val screenCaptureCallback =
        Activity.ScreenCaptureCallback {
            showSnackBar("화면이 저장되었습니다. 해당 페이지는 캡처할 수 없습니다.")
        }

    private lateinit var recyclerAdapter: SomeGoodsDetailRecyclerAdapter
    private lateinit var layoutManager: SomeGoodsDetailRecyclerLayoutManager

    /**
     * Stays null until a listener is assigned.
     */
    private var scrollListener: GlideTimerOnScrollListener? = null

    /**
     * Does nothing unless the ad-row state is LoadState.Success with at least one output row.
     */
    private fun refreshRelatedRecommend() {
        val status = recyclerAdapter.statusAdRelatedRecommend.obj as LoadState
        if (status is LoadState.Success) {
            if ((status.data as AdRowOutput).outputItems.isNotEmpty()) {
                // Bounds are refreshed before track is called, so the tracker gets this pass's
                // recycler height, first visible position and the ad row's adapter position.
                visibilityTracker().updateBounds(
                    binding.recyclerView.height,
                    layoutManager.firstVisiblePosition(),
                    recyclerAdapter.statusAdRelatedRecommend.itemPosition,
                )
                // rowIndex must lie within outputItems, otherwise the indexing throws.
                val adRow =
                    (status.data as AdRowOutput).outputItems[recyclerAdapter.statusAdRelatedRecommend.rowIndex]
                // The second argument is true only for rows with more than three items, for
                // example true for 4 items and false for 3. The two single-flag lambdas store
                // their results in the adapter state, and the next call reads that state again, so
                // the flags persist between calls.
                visibilityTracker().track(
                    layoutManager.scrollY,
                    adRow.items.size > 3,
                    recyclerAdapter.statusAdRelatedRecommend.isCycleComplete,
                    recyclerAdapter.statusAdRelatedRecommend.isTimeOut,
                    { setCycleComplete(this, it) },
                    { setTimeOut(this, it) },
                    { cycleComplete, isTimeOut -> onAdVisibilityChanged(this, cycleComplete, isTimeOut) },
                )
            }
        }
    }

    companion object {
        @Composable
        @JvmStatic
        fun ErrorViewContent(
            error: ErrorInfo,
            activity: SomeGoodsDetailActivity,
        ) {
            val modifier = Modifier.fillMaxWidth().padding(top = 128.dp)
            // Status 900 uses the REFRESH state with onRefresh as its action, so the user can
            // retry from the error view; every branch shares the full-width modifier with 128dp of
            // top padding.
            if (error.statusCode() == 900L) {
                ErrorCase(
                    stringResource(LocaleRes.string.loc_text_712),
                    stringResource(LocaleRes.string.loc_text_2407),
                    ErrorCaseState.REFRESH,
                    activity::onRefresh,
                    modifier,
                )
            } else if (error.statusCode() == 901L) {
                // Status 901 shows a fixed notice text instead of the error's own message.
                ErrorCase(
                    stringResource(LocaleRes.string.loc_text_1898),
                    ErrorCaseState.NOTICE,
                    modifier,
                )
            } else if (error.message() == ResourceText.getString(LocaleRes.string.loc_text_816)) {
                // Reached when the message equals the text that ResourceText resolves for the same
                // resource; that text is then shown through stringResource with no state argument.
                ErrorCase(
                    stringResource(LocaleRes.string.loc_text_816),
                    modifier,
                )
            } else {
                // Any other error shows its own message as a notice.
                ErrorCase(
                    error.message(),
                    ErrorCaseState.NOTICE,
                    modifier,
                )
            }
        }

        @JvmStatic
        fun setCycleComplete(
            activity: SomeGoodsDetailActivity,
            isCycleComplete: Boolean,
        ) {
            // The adapter owns this flag; refreshRelatedRecommend passes it back to the tracker on
            // its next call.
            activity.recyclerAdapter.statusAdRelatedRecommend.isCycleComplete = isCycleComplete
        }

        @JvmStatic
        fun setTimeOut(
            activity: SomeGoodsDetailActivity,
            isTimeOut: Boolean,
        ) {
            // Stored in the same adapter state as the cycle flag and read back the same way.
            activity.recyclerAdapter.statusAdRelatedRecommend.isTimeOut = isTimeOut
        }

        // Routes the impression tracking through the shared dispatcher, keyed by values of the running application.
        @JvmStatic
        fun onAdVisibilityChanged(
            activity: SomeGoodsDetailActivity,
            cycleComplete: Boolean,
            isTimeOut: Boolean,
        ) {
            // The order activity, cycleComplete, isTimeOut matches indices 0, 1 and 2 in
            // trackImpressions. Reordering breaks the casts there with a ClassCastException.
            val args = arrayOf<Any?>(activity, cycleComplete, isTimeOut)
            // Derived from the target SDK of the running application, which is obtained by
            // reflection through ActivityThread.currentApplication.
            val sdkKey =
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 1062907448
            dispatch(
                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                args,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.packageName.length + 324598563,
                CallSeed.value(),
                sdkKey,
                -469978764,
                469978766,
            )
        }

        @JvmStatic
        private fun trackImpressions(args: Array<Any?>): Any? {
            val activity = args[0] as SomeGoodsDetailActivity
            val cycleComplete = args[1] as Boolean
            val isTimeOut = args[2] as Boolean
            val status = activity.recyclerAdapter.statusAdRelatedRecommend.obj as LoadState
            if (status is LoadState.Success) {
                if ((status.data as AdRowOutput).outputItems.isNotEmpty()) {
                    val adRow =
                        (status.data as AdRowOutput).outputItems[activity.recyclerAdapter.statusAdRelatedRecommend.rowIndex]
                    // The ads to log depend on both flags passed in through the array.
                    val ads = AdRowOutput.collectAds(adRow, cycleComplete, isTimeOut)
                    val currentSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    // Each view-model lookup goes through dispatch with a fresh seed, and the
                    // result is cast to SomeGoodsDetailViewModel; any other result type throws
                    // ClassCastException.
                    val screenCurrent =
                        (
                            dispatch(
                                CallSeed.value(),
                                arrayOf<Any?>(activity),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                currentSeed,
                                -550735004,
                                550735009,
                            ) as SomeGoodsDetailViewModel
                        ).screenCurrent
                    val pastSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                    val screenPast =
                        (
                            dispatch(
                                CallSeed.value(),
                                arrayOf<Any?>(activity),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                pastSeed,
                                -550735004,
                                550735009,
                            ) as SomeGoodsDetailViewModel
                        ).screenPast
                    val size = ads.size
                    // Uses the length of the first four characters of a string resource plus a
                    // constant; substring throws if that resource is shorter than four characters.
                    val sectionKey =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.mtrl_picker_range_header_only_start_selected)
                            .substring(0, 4).length + 13045
                    // A one-element array that decodeString fills; the value is then cast to
                    // String and interned before being passed to logList.
                    val section = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf('\u283b', '\u0e8b', '\u4dc9', '\ub129'), sectionKey, section)
                    // Logs the whole list once over indices 0 to size-1, for example 0 to 2 for
                    // three ads; with no ads, the range passed is 0 to -1.
                    AdListLogger.logList(
                        screenCurrent,
                        screenPast,
                        (section[0] as String).intern(),
                        ads,
                        0,
                        size - 1,
                    )

                    // Logs one IMPRESSION event per ad, and both screen values are fetched again
                    // on every iteration.
                    for (adItemData in ads) {
                        val itemCurrentSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        val itemScreenCurrent =
                            (
                                dispatch(
                                    CallSeed.value(),
                                    arrayOf<Any?>(activity),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                    itemCurrentSeed,
                                    -550735004,
                                    550735009,
                                ) as SomeGoodsDetailViewModel
                            ).screenCurrent
                        val itemPastSeed = `ChipSmallKt$$ExternalSyntheticLambda23`.seed()
                        AdEventLogger.log(
                            itemScreenCurrent,
                            (
                                dispatch(
                                    CallSeed.value(),
                                    arrayOf<Any?>(activity),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                    `ChipSmallKt$$ExternalSyntheticLambda23`.seed(),
                                    itemPastSeed,
                                    -550735004,
                                    550735009,
                                ) as SomeGoodsDetailViewModel
                            ).screenPast,
                            adItemData.adInfoData,
                            AdEventLogger.Action.IMPRESSION,
                        )
                    }
                }
            }
            return null
        }
    }
}
