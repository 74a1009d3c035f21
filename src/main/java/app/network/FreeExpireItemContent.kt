/*
 * Draws single rows of a lazy list for the free-expiry view, picking a composable by the row's
 * runtime type. The instance holds the screen state, which decides whether the expiry header
 * appears, and a retry callback for the API error view. Any row type not matched below draws
 * nothing.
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
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class FreeExpireItemContent(
    private val state: SinsangCashExpireFreeState,
    private val onRetry: () -> Unit,
) {
    /** Draws one list item and returns whether its type was handled. */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        listViewType: ListViewType,
    ): Boolean {
        val it: ListViewType = listViewType
        // The bullet row puts a localized notice in a rounded g10 box. The first 16dp padding
        // spaces the box from its neighbours, and the second pads the text inside the background,
        // because modifier order decides which padding the background covers.
        if (it is BulletInfoItem) {
            labeledTextBullet01(
                stringResource(StringIds.loc_text_3371),
                Modifier
                    .padding(16.dp)
                    .background(
                        color = DravonixColor.g10,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .padding(16.dp),
            )

            // The header is only shown when the list holds expiring entries (type 1).
            if (state.items.any { it.type == 1 }) {
                // Expiring entries are PaidExpireInfo rows, which pass type 1 to ListViewType. So
                // the header appears under the bullet only when at least one such row is present.
                PaidExpireInfoHeader()
            }
        } else if (it is PaidExpireInfo) {
            PaidExpireInfoItem(
                it.point,
                it.expireDate,
            )
        } else if (it is TypedLabel) {
            // A TypedLabel row shows a notice-style empty message filling the list viewport, 72dp
            // from its top. fillParentMaxSize exists only on LazyItemScope, which is why the scope
            // is passed in and used through with.
            ErrorCase(
                stringResource(StringIds.loc_text_711),
                ErrorCaseState.NOTICE,
                with(scope) { Modifier.fillParentMaxSize() }
                    .padding(
                        top = 72.dp,
                    )
                    .background(
                        color = DravonixColor.primary04,
                    ),
            )
        } else if (it is ApiErrorState) {
            // An ApiErrorState row shows the error view for its errorCode, wired to the same
            // onRetry given to the constructor.
            DravonixErrorCase(
                it.errorCode,
                with(scope) { Modifier.fillParentMaxSize() }
                    .padding(
                        top = 72.dp,
                    ),
                onRetry,
            )
        } else {
            // Unknown row types are reported as unhandled without emitting any UI.
            return false
        }
        return true
    }
}
