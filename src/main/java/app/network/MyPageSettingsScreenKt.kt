/*
 * Builds a Compose settings screen with a top bar that has a back action, a scrolling list of
 * grouped menu rows, and a confirm button pinned below the list. Each row reports a tap by passing
 * a fixed MyPageMenu value to onStyleSelect, so the caller decides what each choice opens. The
 * screen keeps no state of its own: whether the verification row appears, and which title and
 * status text it shows, comes only from the LabelFlags passed in.
 */
package app.network

import net.dravonix.ssmarket.R
import app.network.MenuGroupTitleCompose as MenuCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledTonalMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

/**
 * Every callback defaults to a no-op, so a caller can pass only the flags and still get a working
 * screen.
 */
@Composable
fun MyPageSettingsScreen(
    flags: LabelFlags,
    onBack: () -> Unit = {},
    onStyleSelect: (MyPageMenu) -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Column(modifier = Modifier.background(DravonixColor.primary04)) {
        DravonixTopBar(Modifier, stringResource(R.string.loc_newmypage_3), onBackClick = onBack)
        // SpaceBetween together with the weighted list below keeps the confirm button at the
        // bottom edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the list all height left above the button and makes it scroll
            // inside that space, so a long list never pushes the button off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                MenuCompose(stringResource(R.string.loc_text_844))
                SettingsItemCompose(
                    stringResource(R.string.loc_mypage_style_01),
                    onClick = { onStyleSelect(MyPageMenu.ManageStoreTag) }
                )
                HorizontalDivider(DravonixColor.g20, Modifier.padding(vertical = 12.dp), 1.dp)
                MenuCompose(stringResource(R.string.loc_text_2482))
                SettingsItemCompose(
                    stringResource(R.string.loc_text_576),
                    onClick = { onStyleSelect(MyPageMenu.ManageMyInfo) }
                )
                if (flags.showVerificationItem) {
                    // A verified state shows a different title and an empty status string; an
                    // unverified state shows flags.statusText. The last two arguments are
                    // positional: status text, then the click handler.
                    SettingsItemCompose(
                        stringResource(if (flags.isVerified) R.string.loc_globaljoin_9 else R.string.loc_text_1229),
                        if (!flags.isVerified) flags.statusText else "",
                        { onStyleSelect(MyPageMenu.ManageBusinessVerification) }
                    )
                }
                HorizontalDivider(DravonixColor.g20, Modifier.padding(vertical = 12.dp), 1.dp)
                MenuCompose(stringResource(R.string.loc_text_532))
                SettingsItemCompose(
                    stringResource(R.string.loc_text_1910),
                    onClick = { onStyleSelect(MyPageMenu.Terms) }
                )
                SettingsItemCompose(
                    stringResource(R.string.loc_text_1939),
                    onClick = { onStyleSelect(MyPageMenu.PrivatePolicy) }
                )
            }
            btnFilledTonalMedium04(
                stringResource(R.string.loc_text_806),
                onConfirm,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
