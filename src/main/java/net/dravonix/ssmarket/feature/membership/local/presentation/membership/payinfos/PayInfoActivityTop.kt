package net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos

import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/** The payment list's top bar, as the compiled ComposableSingletonsPayInfo.PayInfoTopBar draws it. */
@Composable
fun PayInfoActivityTop() {
    DravonixTopBar(title = "멤버십 결제 내역")
}
