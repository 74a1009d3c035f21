/*
 * Shows a full-width dialog whose banner is chosen by the current locale's country. PlayerEffect
 * gets that resource and a remembered Player state, which InfoAlertContent also receives. The
 * player is released and cleared when the effect leaves composition. Back press or an outside
 * click calls onDismiss.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player

@Composable
fun RecentOrderEmptyView(
    onDismiss: () -> Unit = {}
) {
    val context = LocalContext.current
    // Null means no player is held, and the same state object is shared with PlayerEffect and
    // InfoAlertContent.
    val player = remember {
        mutableStateOf<Player?>(null)
    }

    val countryCode = LocaleProvider.currentLocale().country

    // Banner asset depends on the country of the current locale
    val emptyCartResId = when (countryCode) {
        CountryCode.KOREA.countryCode -> CartBannerIds.cart_banner_ko
        CountryCode.JAPAN.countryCode -> CartBannerIds.cart_banner_jp
        CountryCode.CHINA.countryCode -> CartBannerIds.cart_banner_cn1
        // Hong Kong, Taiwan and Macau share one banner, and any country not listed above falls to
        // the English banner.
        CountryCode.HONG_KONG.countryCode,
        CountryCode.TAIWAN.countryCode,
        CountryCode.MACAU.countryCode -> CartBannerIds.cart_banner_cn2

        else -> CartBannerIds.cart_banner_en
    }

    // Skipped in inspection mode, so previews run no player effect.
    if (!LocalInspectionMode.current) {
        // Keyed on Unit, so it does not restart if the banner resource changes while the view
        // stays composed.
        DisposableEffect(Unit) {
            app.network.PlayerEffect(resId = emptyCartResId, player = player)
            // Release the player once the effect leaves the composition
            onDispose {
                player.value?.release()
                player.value = null
            }
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        InfoAlertContent(onDismiss, player)
    }
}
