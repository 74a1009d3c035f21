/*
 * Logs an exposure event for the lens modal only when a chain of checks passes, and sets the
 * modal's message from the current image first. It gets two flags from the view model through
 * suspend dispatch calls and stops if either is false. It also stops if the dialog is already
 * showing. It then maps the adapter's slide index to an image URL in the UI state and stops when
 * there is none. Last, it sets the dialog message, waits for the view model and dispatches the
 * analytics event.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import com.beust.klaxon.KlaxonException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.`ChipSmallKt$$ExternalSyntheticLambda23`
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.adapter.SchoiceGoodsDetailRecyclerAdapter
import app.network.AnalyticsLogger
import app.network.DispatchKeys
import app.network.EventParams
import shared.StringDispatcher

internal class LensModalExposureTracker(
    private val activity: SChoiceGoodsDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Both checks go through the view model's dispatcher and may suspend
        val isVisible = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOf<Any?>(activity.viewModel, continuation)
            val key1 = KlaxonException.onTransact()
            val key2 = KlaxonException.onTransact()
            val key3 = KlaxonException.onTransact()
            // The block returns either the Boolean itself or the suspension marker; with the
            // marker, the coroutine resumes later with the value. A non-Boolean result fails the
            // cast.
            SChoiceGoodsDetailViewModel.dispatchSuspend(
                KlaxonException.onTransact(), key3, args, 474329908,
                key1, key2, -474329887,
            )
        } as Boolean
        if (!isVisible) return

        val isLensVisible = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOf<Any?>(activity.viewModel, continuation)
            val key1 = KlaxonException.onTransact()
            val key2 = KlaxonException.onTransact()
            val key3 = KlaxonException.onTransact()
            SChoiceGoodsDetailViewModel.dispatchSuspend(
                KlaxonException.onTransact(), key3, args, -1473653139,
                key1, key2, 1473653145,
            )
        } as Boolean
        if (!isLensVisible) return

        // This check runs only after both flags are true. If the dialog is already open, the run
        // ends without logging.
        if (activity.lensModalDialog.isShowing) return

        val adapterArgs = arrayOf<Any?>(activity)
        val adapterKey = StoreGoodsPreviewParameterProvider.Param.dispatchKey()
        // A null adapter throws UninitializedPropertyAccessException rather than returning
        // quietly.
        val adapter = SChoiceGoodsDetailActivity.dispatch(
            adapterArgs,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(), -1569415006,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(), 1569415020, adapterKey,
            StoreGoodsPreviewParameterProvider.Param.dispatchKey(),
        ) as SchoiceGoodsDetailRecyclerAdapter? ?: throw UninitializedPropertyAccessException("")

        val idx = adapter.currentImageSlideIndex

        // getOrNull stops an out-of-range index from throwing. For example, index 3 with 3 images
        // gives null, which becomes the empty string.
        val imageUrl = activity.viewModel.uiState.images.getOrNull(idx)?.imageUrl ?: ""

        if (imageUrl.isEmpty()) return

        val dialog = activity.lensModalDialog
        val urlArgs = arrayOf<Any?>(imageUrl)
        val urlKey1 = DispatchKeys.next()
        val urlKey2 = DispatchKeys.next()
        val urlKey3 = DispatchKeys.next()
        dialog.setMessage(
            StringDispatcher.dispatch(
                urlKey2, -906197767, 906197770, urlArgs,
                DispatchKeys.next(), urlKey3, urlKey1,
            ) as String
        )

        // The message is set before this wait, and the event is logged only after awaitReady
        // returns.
        activity.viewModel.awaitReady()

        // The logger instance and the event parameters are passed together as the two dispatch
        // arguments.
        val logArgs = arrayOfNulls<Any>(2)
        logArgs[0] = AnalyticsLogger.instance
        val params = EventParams()
        logArgs[1] = params
        params.put("event", "exposure_component")
        params.put("subEvent", "lensModal")
        val logKey1 = `ChipSmallKt$$ExternalSyntheticLambda23`.logKey()
        val logKey2 = `ChipSmallKt$$ExternalSyntheticLambda23`.logKey()
        val logKey3 = `ChipSmallKt$$ExternalSyntheticLambda23`.logKey()
        AnalyticsLogger.dispatchLog(
            -699097842, logKey2, logKey1,
            `ChipSmallKt$$ExternalSyntheticLambda23`.logKey(), 699097843, logArgs, logKey3,
        )
    }
}
