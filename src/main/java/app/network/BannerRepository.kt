package app.network

import java.util.Date

@Singleton
class BannerRepository @Inject constructor(
    val cartRepository: CartRepository2,
) {

    /**
     * Banners marked BOTH appear in every placement as well as their own.
     */
    suspend fun bannersFor(placement: BannerPlacement) = cartRepository.loadBanners()
        .filter { it.placement == placement || it.placement == BannerPlacement.BOTH }

    /**
     * A saved timestamp of zero or below means nothing saved, so the answer is false.
     */
    suspend fun isSameDay(): Boolean = cartRepository.savedTimestamp().takeIf { it > 0 }?.let {
        val savedDay = dateComponent(Date(it))
        val currentDay = dateComponent(TimeSyncManager.now())

        // The second date component is resolved through the indirect dispatcher
        val savedArgs = arrayOf<Any?>(Date(it))
        val savedKey = dispatchKey()
        val savedOther = dispatchCall(
            dispatchKey(), savedKey, dispatchKey(), savedArgs, dispatchKey(),
            -1129649004, 1129649004
        ) as Int
        val currentArgs = arrayOf<Any?>(TimeSyncManager.now())
        val currentKey = dispatchKey()
        val currentOther = dispatchCall(
            dispatchKey(), currentKey, dispatchKey(), currentArgs, dispatchKey(),
            -1129649004, 1129649004
        ) as Int

        // Same day only when both date components match for the saved and current instants.
        savedDay == currentDay && savedOther == currentOther
    } ?: false
}
