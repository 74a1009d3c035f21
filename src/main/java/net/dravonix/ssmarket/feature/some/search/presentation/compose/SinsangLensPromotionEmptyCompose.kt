package net.dravonix.ssmarket.feature.some.search.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ResourceIds
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

/**
 * The empty search list's lens promotion (source form of app/network/LensPromotionEmptyView.java):
 * the lens message centred in its box; a tap calls onClick.
 */
@Composable
fun SinsangLensPromotionEmptyCompose(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ErrorCase(
            title = stringResource(ResourceIds.StringIds.loc_sinsanglens_76),
            description = stringResource(ResourceIds.StringIds.loc_sinsanglens_77),
            state = ErrorCaseState.NOTICE,
            onClick = onClick,
        )
    }
}
