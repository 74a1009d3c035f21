/*
 * Draws single rows of the paid-expiry lazy list, picking a composable by the row's runtime type.
 * It reads the ExpirePaidState only to decide whether the expiry header is shown. It handles the
 * bullet, expiry entry and empty-notice rows, but not ApiErrorState, and takes no retry callback.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor

class PaidExpireItemContent(
    private val state: ExpirePaidState,
) {
    /** Draws one list item and returns whether its type was handled. */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        listViewType: ListViewType,
    ): Boolean {
        val it: ListViewType = listViewType
        if (it is BulletInfoItem) {
            // The outer 16dp padding separates the rounded box from nearby rows. The inner 16dp
            // padding, applied after the background, insets the notice text inside the box.
            labeledTextBullet01(
                stringResource(
                    StringIds.loc_text_3370,
                ),
                Modifier
                    .padding(
                        16.dp,
                    )
                    .background(
                        color = DravonixColor.g10,
                        shape = RoundedCornerShape(
                            10.dp,
                        )
                    )
                    .padding(
                        16.dp,
                    ),
            )

            // The header is only shown when the list holds expiring entries (type 1).
            if (state.items.any { it.type == 1 }) {
                // Any PaidExpireInfo row (type 1) in state.items turns the header on, so an
                // all-empty list shows the bullet alone.
                PaidExpireInfoHeader()
            }
        } else if (it is PaidExpireInfo) {
            PaidExpireInfoItem(
                it.point,
                it.expireDate,
            )
        } else if (it is TypedLabel) {
            // The empty notice fills the parent viewport through the LazyItemScope and sits 72dp
            // below its top.
            ErrorCase(
                stringResource(
                    StringIds.loc_text_711,
                ),
                ErrorCaseState.NOTICE,
                with(scope) { Modifier.fillParentMaxSize() }
                    .padding(
                        top = 72.dp,
                    )
                    .background(
                        color = DravonixColor.primary04,
                    ),
            )
        } else {
            // Any other row type, ApiErrorState included, is left unhandled here.
            return false
        }
        return true
    }
}
