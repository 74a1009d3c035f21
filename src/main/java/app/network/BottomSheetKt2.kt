/*
 * Wraps the design-system bottom sheet with fixed content: a hard-coded title and info title, a
 * localized subtitle, rounded 20dp top corners over the primary04 background, and the cached info
 * body from BottomSheetSingletons.lambda.
 */
@file:JvmName("BottomSheetKt2")

package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun BottomSheet(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // onConfirm is wired to both ctaClick and ctaPermissionClick, so either button runs the same
    // callback. clip comes before background, so the fill is cut to the rounded top corners.
    net.dravonix.designsystem.component.BottomSheet(
        title = "계좌 등록",
        subtitle = stringResource(R.string.loc_text_2844),
        dismissClick = onDismiss,
        ctaClick = onConfirm,
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04),
        ctaPermissionClick = onConfirm,
        bottomSheetInfoTitle = "계좌 등록 안내",
        bottomSheetInfo = BottomSheetSingletons.lambda
    )
}
