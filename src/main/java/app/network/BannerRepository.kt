package app.network

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

@Singleton
class BannerRepository @Inject constructor(
    val cartRepository: CartRepository2,
) {

    /** The popup sheet's show step: it waits the given delay before the sheet shows. */
    val popupStore = PopupStore()

    class PopupStore {
        suspend fun markShown(delayMs: Long) = delay(delayMs)
    }

    /** The popup sheet shows while the seller's stored bottom popups hold a banner. */
    suspend fun fetchVisibility(): Boolean = cartRepository.fetchFailedItems().isNotEmpty()

    /**
     * Banners marked BOTH appear in every placement as well as their own.
     */
    suspend fun bannersFor(placement: BannerPlacement) = cartRepository.loadAllItems()
        .filter { it.placement == placement || it.placement == BannerPlacement.BOTH }

    /**
     * A saved timestamp of zero or below means nothing saved, so the answer is false.
     */
    suspend fun isSameDay(): Boolean = cartRepository.countItems().takeIf { it > 0 }?.let {
        val savedDay = dateComponent(Date(it))
        val currentDay = dateComponent(TimeSyncManager.currentDate())

        // The second date component is resolved through the indirect dispatcher
        val savedArgs = arrayOf<Any?>(Date(it))
        val savedKey = CallSeed.next()
        val savedOther = CallDispatcher.dispatch(
            CallSeed.next(), savedKey, CallSeed.next(), savedArgs, CallSeed.next(),
            -1129649004, 1129649004
        ) as Int
        val currentArgs = arrayOf<Any?>(TimeSyncManager.currentDate())
        val currentKey = CallSeed.next()
        val currentOther = CallDispatcher.dispatch(
            CallSeed.next(), currentKey, CallSeed.next(), currentArgs, CallSeed.next(),
            -1129649004, 1129649004
        ) as Int

        // Same day only when both date components match for the saved and current instants.
        savedDay == currentDay && savedOther == currentOther
    } ?: false

    /** The day of the year of [date]. */
    private fun dateComponent(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_YEAR)
}
