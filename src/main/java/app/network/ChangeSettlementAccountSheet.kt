/*
 * Shows a bottom sheet for switching the settlement account, with the dome bank selection screen
 * as its content.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun ChangeSettlementAccountBottomSheetCompose(
  closeBottomSheet: () -> Unit = {},
  addAccount: () -> Unit = {}
) {
  // These arguments are positional, so their order must match BottomSheet's parameters. Swapping
  // the two string resources would still compile. addAccount is passed in two slots and
  // closeBottomSheet in one.
  BottomSheet(
    stringResource(id = R.string.loc_text_3085),
    stringResource(id = R.string.loc_text_2844),
    closeBottomSheet,
    addAccount,
    Modifier
      .background(DravonixColor.primary04),
    addAccount,
    "신상배송 정산 계좌로 변경",
  ) {
    DomeBankSelectScreen(onAddBankClick = { }, backPress = { })
  }
}
