/*
 * Chooses what a ranking sheet shows from its status and items. A Ready state with no items shows
 * a notice message, and a Ready state with items shows a lazy list built by RankingListBuilder. A
 * Failure state shows an error view for its code whose retry goes through ErrorRetryAction to the
 * same onClick. Any other status draws nothing.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 *  랭킹 데이터 있을 경우 목록, 아닐 경우 empty 화면을 출력한다.
 *  실패 상태에서는 에러 화면을 출력한다.
 */
@Composable
internal fun RankingSheetContent(
    state: RankingSheetState,
    onClick: (Any) -> Unit,
) {
    // Binding the status to currentStatus lets the Failure branch read code through a smart cast.
    when (val currentStatus = state.status) {
        is Status2.Ready -> {
            if (state.items.isEmpty()) {
                val modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp)
                ErrorCase(
                    message = stringResource(StringIds.loc_text_711),
                    state = ErrorCaseState.NOTICE,
                    modifier = modifier,
                )
            } else {
                val contentPadding = PaddingValues(
                    top = 24.dp,
                )
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    content = remember(state, onClick) {
                        RankingListBuilder(
                            state = state,
                            onClick = onClick,
                        )
                    },
                )
            }
        }

        is Status2.Failure -> {
            val modifier = Modifier
                .padding(top = 72.dp)
            // Unlike the empty notice, this view gets only top padding and does not fill the size.
            DravonixErrorCase(
                errorCode = currentStatus.code,
                modifier = modifier,
                onClick = remember(onClick) { ErrorRetryAction(onClick = onClick) },
            )
        }

        else -> {
            /* no-op */
        }
    }
}
