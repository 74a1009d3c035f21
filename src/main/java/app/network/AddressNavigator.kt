package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the overseas buyer's address form for a new address or to change [address], written from its
 * caller (GlobalDeliveryAddressListActivity, which reads the form's answer under
 * "GlobalNewDeliveryAddressIHelper.KEY_ORIGINAL_DP_ID"/"KEY_NEW_DP_ID"). The two extras are named as the
 * Japanese form's view model reads its own (KEY_ORIGINAL_DATA, KEY_OLDEST_ADDRESS_ID): a guess.
 */
object AddressNavigator {
    fun launchCurrentAddressModify(activity: Activity, launcher: ActivityResultLauncher<Intent>, address: ItemParcel?, lastDpId: Long?) =
        launchAddressForm(activity, launcher, "GlobalNewDeliveryAddressIHelper",
            "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressActivity", address, lastDpId)
}

/** The same for a buyer in Japan: the Japanese address form, whose view model reads these two extras. */
object JapanAddressNavigator {
    fun launchCurrentAddressModify(activity: Activity, launcher: ActivityResultLauncher<Intent>, address: ItemParcel?, lastDpId: Long?) =
        launchAddressForm(activity, launcher, "JapanNewDeliveryAddressIHelper",
            "net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity", address, lastDpId)
}

private fun launchAddressForm(
    activity: Activity,
    launcher: ActivityResultLauncher<Intent>,
    helper: String,
    route: String,
    address: ItemParcel?,
    lastDpId: Long?,
) {
    launcher.launch(
        Intent(activity, ActivityClassResolver.resolve(route))
            .putExtra("$helper.KEY_ORIGINAL_DATA", address)
            .putExtra("$helper.KEY_OLDEST_ADDRESS_ID", lastDpId),
    )
    ActivityAnimation.activityAnimateEnter(activity)
}
