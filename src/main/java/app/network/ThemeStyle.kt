package app.network

import androidx.compose.ui.graphics.Color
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
    val isRounded: Boolean = false,
    val isBold: Boolean = false,
    private val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val iconRes: Int = 0,
    val durationMillis: Long = 0L,
    private val flags: Int = 0,
    internal val width: Int = 0,
    internal val height: Int = 0,
    private val label: String = "",
    private val isEnabled: Boolean = false,
    internal val status: SubscriptionStatus3 = SubscriptionStatus3.EXPERIENCE_EXPIRED,
    internal val description: String = "",
    val count: Int = 24,
    internal val tag: String = "",
    val key: String = "",
    val color: Color = DravonixColor.primary01,
    internal val items: ItemList3<BannerItem2> = ItemListVector.empty(),
    val isVisible: Boolean = false,
    val isClickable: Boolean = false,
    val isChecked: Boolean = false,
    val isFocusable: Boolean = false,
    val isEditable: Boolean = false,
    val fontSize: Int = 0,
    val isHidden: Boolean = false,
    val isSelectable: Boolean = false,
) {
    // String form uses its own fixed labels, not the property names.
    override fun toString(): String =
        "dzn(asInterface=" + isRounded + ", onTransact=" + isBold +
            ", RemoteActionCompatParcelizer=" + isItalic + ", asBinder=" + isUnderline +
            ", read=" + title + ", onConnectionSuspended=" + subtitle +
            ", IconCompatParcelizer=" + iconRes + ", onConnected=" + durationMillis +
            ", onConnectionFailed=" + flags + ", write=" + width +
            ", MediaBrowserCompatMediaItem=" + height +
            ", MediaBrowserCompatSearchResultReceiver=" + label +
            ", MediaBrowserCompatItemReceiver=" + isEnabled +
            ", MediaBrowserCompatCustomActionResultReceiver=" + status +
            ", setInternalConnectionCallback=" + description +
            ", MediaDescriptionCompat=" + count +
            ", MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=" + tag +
            ", MediaSessionCompatQueueItem=" + key +
            ", RatingCompat=" + color.toString() + ", MediaMetadataCompat=" + items +
            ", MediaSessionCompatToken=" + isVisible + ", PlaybackStateCompat=" + isClickable +
            ", PlaybackStateCompatCustomAction=" + isChecked +
            ", MediaSessionCompatResultReceiverWrapper=" + isFocusable +
            ", ParcelableVolumeInfo=" + isEditable + ", viewModels=" + fontSize +
            ", viewModelsdefault=" + isHidden + ", ActivityViewModelLazyKt=" + isSelectable + ")"
}
