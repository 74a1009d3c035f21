package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

// Composable lambdas shared by the recent input list.
object RecentInputSingletons {
    /**
     * Created once with a fixed key, so every use shares one lambda instance and recomposition can
     * compare it by identity.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val noticeContent: (Composer, Int) -> Unit = composableLambdaInstance(
        -2131950775,
        false
    ) { composer: Composer, changed: Int -> renderNoticeContent(composer, changed) } as (Composer, Int) -> Unit

    @JvmStatic
    internal fun renderNoticeContent(composer: Composer, changed: Int): Unit {
        // The low bit forces execution; low bits equal to 2 mean no input changed and the body is
        // skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2131950775,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.recentinput.presentation.ComposableSingletons\$RecentInputRecyclerAdapterKt.lambda\$-2131950775.<anonymous> (RecentInputRecyclerAdapter.kt:86)"
                )
            }
            // The 72dp top padding places the notice message below the top of the empty list area.
            val modifier = Modifier.fillMaxWidth().padding(top = Dp(72f))
            ErrorCase(
                stringResource(R.string.loc_text_2798, composer, 0),
                ErrorCaseState.NOTICE,
                modifier,
                composer,
                432,
                0
            )
            // Closes the trace section opened above only while tracing is active, keeping start
            // and end paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
