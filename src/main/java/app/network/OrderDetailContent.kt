package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class OrderDetailContent(
    private val state: OrderDetailUiState,
    private val index: Int,
    private val pagerState: PagerState,
    private val onWrite: () -> Unit,
    private val onOpen: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onConfirm: (Any?, Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val onChange: (Any?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onClose: () -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onUpdate: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onReload: () -> Unit,
    private val onRetry: (Int) -> Unit,
) : Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 of i carries the force flag; when the low two bits equal 2 nothing changed and the
        // group is skipped.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -797283076,
                    i,
                    -1,
                    "net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailScreen.<anonymous>.<anonymous>.<anonymous> (SomeGlobalOrderDetailScreen.kt:79)"
                )
            }
            // Index must be within state.pages or this throws IndexOutOfBoundsException.
            val sub = state.pages[index]
            val connectionState = sub.status
            when (connectionState) {
                is Status2.Failure -> {
                    composer.startReplaceGroup(-689699017)
                    // Retry callback is remembered per callback and page index
                    val changed = composer.changed(onRetry)
                    val changed1 = composer.changed(index)
                    var retryAction = composer.rememberedValue()
                    // Non-short-circuit or evaluates both change checks so each records its slot
                    // state in the composer every time.
                    if (changed or changed1 || retryAction == Composer.Empty) {
                        retryAction = IntCallbackInvoker2(onRetry, index)
                        composer.updateRememberedValue(retryAction)
                    }
                    // 0x30 marks the modifier argument as stable to the callee's change tracking.
                    DravonixErrorCase(
                        errorCode = connectionState.errorCode,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 72.dp),
                        retryAction = retryAction as () -> Unit,
                        composer = composer,
                        i = 0x30,
                        i2 = 0
                    )
                    composer.endReplaceGroup()
                }

                Status2.Loading -> {
                    // Loading emits an empty group so group keys stay balanced while nothing is
                    // shown.
                    composer.startReplaceGroup(-689217494)
                    composer.endReplaceGroup()
                }

                Status2.Ready -> {
                    composer.startReplaceGroup(-690765076)
                    // Only a ready page renders its content; the page itself is passed as the
                    // section's data.
                    OrderDetailSection(
                        newsSubscription = sub,
                        pagerState = pagerState,
                        onWrite = onWrite,
                        onOpen = onOpen,
                        onSelect = onSelect,
                        onConfirm = onConfirm,
                        onCancel = onCancel,
                        onChange = onChange,
                        onSubmit = onSubmit,
                        onClose = onClose,
                        onDelete = onDelete,
                        onUpdate = onUpdate,
                        onRefresh = onRefresh,
                        onReload = onReload,
                        composer = composer,
                        i = 0,
                        i2 = 0
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any other status still opens and closes a group before throwing, keeping the
                    // composer's group stack consistent.
                    composer.startReplaceGroup(-1684852556)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Trace end pairs with the start above and runs only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously composed content when inputs are unchanged.
            composer.skipToGroupEnd()
        }
    }
}
