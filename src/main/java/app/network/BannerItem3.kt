/*
 * Holds one banner's display data as an immutable data class in which every field has a default,
 * so BannerItem3() gives an empty banner colored DravonixColor.primary01. Its companion keeps a
 * counter and a cached value that every instance shares, and nextRandom reads and updates them on
 * each call.
 */
package app.network

import androidx.compose.ui.graphics.Color
import java.util.Random
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Private constructor properties still take part in equals, hashCode, copy and componentN, just
 * like the public ones.
 */
data class BannerItem3(
    val isFeatured: Boolean = false,
    val isAd: Boolean = false,
    val title: String = "",
    val id: Long = 0L,
    val position: Int = 0,
    val linkUrl: String = "",
    val imageUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val timestamp: Long = 0L,
    private val rank: Int = 0,
    private val expiresAt: Long = 0L,
    private val isVisible: Boolean = false,
    private val isNew: Boolean = false,
    private val sortKey: Long = 0L,
    private val subtitle: String = "",
    val items: ImmutableList<BannerItem2> = ItemVector.empty(),
    val badge: String = "",
    val backgroundColor: Color = DravonixColor.primary01
) {
    companion object {
        // 첫 호출과 이후 9158619번째 호출마다 새 난수를 만들어 두고, 그 사이에는 저장된 값을 반환
        @JvmField
        var cachedRandom = 0
        @JvmField
        var callCount = 0

        @JvmStatic
        fun nextRandom(): Int {
            // callCount is read before it is incremented. The first call sees 0 and makes a new
            // value, calls that see 1 through 9158618 return the cached one, and the call that
            // sees 9158619 makes a new value again.
            return if (callCount++ % 9158619 == 0) 
                Random().nextInt().also { cachedRandom = it }
            else cachedRandom
        }
    }
}
