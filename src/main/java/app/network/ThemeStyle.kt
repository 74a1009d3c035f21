package app.network

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Immutable style settings in which every property has a default, so ThemeStyle() is valid. The
 * non-trivial defaults are count 24, status EXPERIENCE_EXPIRED, color DravonixColor.primary01 and an
 * empty items list. All other flags default to false, numbers to 0 and strings to empty. The
 * generated equals, hashCode and copy cover every constructor property, including the private and
 * internal ones. Two instances that differ only in flags or label are therefore unequal, and
 * copy() keeps those hidden values. The override replaces the generated toString, and every field,
 * private ones included, appears in that output.
 */
data class ThemeStyle(
    val isChannelMatched: Boolean = false,
    val isActiveUser: Boolean = false,
    val isStoreUser: Boolean = false,
    val isOpenStore: Boolean = false,
    val userCode: String = "",
    val ownerName: String = "",
    val primaryCount: Int = 0,
    val amount: Long = 0L,
    val scopedCount: Int = 0,
    val secondaryCount: Int = 0,
    val level: Int = 0,
    val membershipLabel: String = "",
    val isOptionEnabled: Boolean = false,
    val membershipStatus: MembershipStatus = MembershipStatus.EXPERIENCE_EXPIRED,
    val storeCode: String = "",
    val headerHeight: Int = 24,
    val imageUrl: String = "",
    val versionLabel: String = "",
    val versionLabelColor: Color = DravonixColor.primary01,
    val items: ImmutableList<BannerItem2> = persistentListOf(),
    val isAlertEnabled: Boolean = false,
    val isHighlighted: Boolean = false,
    val isFirstPanelVisible: Boolean = false,
    val isSecondPanelVisible: Boolean = false,
    val showStatusBadge: Boolean = false,
    val selectedIndex: Int = 0,
    val canManageStaff: Boolean = false,
    val canManageRmbs: Boolean = false,
) {
    // String form uses its own fixed labels, not the property names.
    override fun toString(): String =
        "dzn(asInterface=" + isChannelMatched + ", onTransact=" + isActiveUser +
            ", RemoteActionCompatParcelizer=" + isStoreUser + ", asBinder=" + isOpenStore +
            ", read=" + userCode + ", onConnectionSuspended=" + ownerName +
            ", IconCompatParcelizer=" + primaryCount + ", onConnected=" + amount +
            ", onConnectionFailed=" + scopedCount + ", write=" + secondaryCount +
            ", MediaBrowserCompatMediaItem=" + level +
            ", MediaBrowserCompatSearchResultReceiver=" + membershipLabel +
            ", MediaBrowserCompatItemReceiver=" + isOptionEnabled +
            ", MediaBrowserCompatCustomActionResultReceiver=" + membershipStatus +
            ", setInternalConnectionCallback=" + storeCode +
            ", MediaDescriptionCompat=" + headerHeight +
            ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=" + imageUrl +
            ", MediaSessionCompatQueueItem=" + versionLabel +
            ", RatingCompat=" + versionLabelColor.toString() + ", MediaMetadataCompat=" + items +
            ", MediaSessionCompatToken=" + isAlertEnabled + ", PlaybackStateCompat=" + isHighlighted +
            ", PlaybackStateCompatCustomAction=" + isFirstPanelVisible +
            ", MediaSessionCompatResultReceiverWrapper=" + isSecondPanelVisible +
            ", ParcelableVolumeInfo=" + showStatusBadge + ", viewModels=" + selectedIndex +
            ", viewModelsdefault=" + canManageStaff + ", ActivityViewModelLazyKt=" + canManageRmbs + ")"
}
