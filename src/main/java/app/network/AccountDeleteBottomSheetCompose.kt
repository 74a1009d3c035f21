/*
 * Shows a confirmation bottom sheet for deleting an account, on the shared primary04 background,
 * and forwards the user's choice to the caller's callbacks, which default to doing nothing.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun AccountDeleteBottomSheetCompose(
    onConfirm: () -> Unit = {  },
    onCancel: () -> Unit = {  }
) {
    val modifier = Modifier.background(DravonixColor.primary04)
    val loc_text_3085 = stringResource(ResourceIds2.StringIds.loc_text_3085)
    val loc_text_2844 = stringResource(ResourceIds2.StringIds.loc_text_2844)
    // onCancel serves as both the secondary-button handler and onDismiss, so closing the sheet any
    // other way counts the same as pressing cancel.
    BottomSheet(
        title = "해당 계좌를 삭제하시겠어요?",
        subTitle = loc_text_3085,
        primaryButton = "계좌 삭제",
        onSecondaryClick = onCancel,
        secondaryButton = loc_text_2844,
        onPrimaryClick = onConfirm,
        onDismiss = onCancel,
        modifier = modifier
    ) {}
}
