/*
 * Renders an error screen for the pay list when its state is Config, and nothing otherwise. The
 * invoke body picks between two ErrorCase variants by the numeric code on that state. Both
 * variants fill the screen on the primary04 background with 72 dp of top padding.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

// Shows an error case for the Config state; code 900 offers a reload.
internal class LoadingContent(
    private val state: PayListState,
    private val onReload: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Local copies of the properties; the type check below smart-casts the local state to
        // Config.
        val state = state
        val onReload = onReload
        if (state is PayListState.Config) {
            // value() is compared with a Long literal. Code 900 shows a REFRESH case wired to
            // onReload, while any other code, for example 500, falls to the NOTICE case, which
            // passes no onReload.
            if (state.code.value() == 900L) {
                ErrorCase(
                    textTitle = stringResource(ResourceIds2.StringIds.loc_text_712),
                    textDesc = stringResource(ResourceIds2.StringIds.loc_text_2407),
                    state = ErrorCaseState.REFRESH,
                    onReload = onReload,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxSize()
                        .background(color = DravonixColor.primary04)
                        .padding(top = 72.0.dp)
                )
            } else {
                ErrorCase(
                    textTitle = stringResource(ResourceIds2.StringIds.loc_text_1898),
                    state = ErrorCaseState.NOTICE,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxSize()
                        .background(color = DravonixColor.primary04)
                        .padding(top = 72.0.dp)
                )
            }
        }
    }
}
