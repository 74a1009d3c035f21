package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

// Composable lambdas shared by the recent input list.
object RecentInputSingletons {
    /** The empty list's notice: its message 72dp below the top of the list area. */
    @JvmStatic
    fun emptyContent(): @Composable () -> Unit = {
        ErrorCase(
            stringResource(R.string.loc_text_2798),
            ErrorCaseState.NOTICE,
            Modifier.fillMaxWidth().padding(top = Dp(72f)),
        )
    }
}
