/*
 * Refreshes the pending and cart counts from the network on lifecycle events and writes the
 * results into the wrapped BadgeCounter, whose members this class also forwards by delegation.
 * onStart fetches at most once until the flag is reset, guarded by isCartCalled and a MemoryProbe
 * check. onStop fetches every time.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

class BadgeCounterDelegate @Inject constructor(
    private val bankDataSource: BankDataSource,
    private val scope: CoroutineScope,
    internal val badgeCounter: BadgeCounter,
) : LifecycleCallbacks, BadgeCounter by badgeCounter {

    override fun onStart() {
        var shouldFetch = false
        val first = ProbeToken.next()
        val second = ProbeToken.next()
        val third = ProbeToken.next()
        // The fetch goes ahead only when both the MemoryProbe.flag result and isReady() are true.
        if (MemoryProbe.flag(ProbeToken.next(), arrayOf<Any?>(), 1409194189, first, third, second, -1409194187) as Boolean) {
            if (MemoryProbe.isReady()) {
                shouldFetch = true
            }
        }
        val cartCalled = badgeCounter.isCartCalled
        // The flag is set only after a Success result, so a failed fetch leaves it false and the
        // next onStart tries again.
        if (shouldFetch && !cartCalled) {
            fetchBadgeCounts {
                badgeCounter.setCartCalled(true)
            }
        }
    }

    override fun onStop() {
        fetchBadgeCounts {}
    }

    private fun fetchBadgeCounts(onDone: () -> Unit) {
        // Non-Success results are dropped: the counts keep their old values and onDone is not
        // called.
        val onResult: suspend (ResultWrapper<*>) -> Unit = {
            if (it is ResultWrapper.Success) {
                val counts = it.data as CartCountState
                badgeCounter.setPendingCount(counts.content.deliveryCount.toInt())
                badgeCounter.setCartCount(counts.content.ssmCartCount.toInt())
                onDone()
            }
        }
        val args = arrayOf<Any?>(bankDataSource.fetchCartCount(), onResult)
        val firstKey = ProbeToken.next()
        val secondKey = ProbeToken.next()
        val counts = CallDispatcher.dispatch(
            firstKey, ProbeToken.next(), args,
            ProbeToken.next(), secondKey, 31614893, -31614892
        ) as Flow<*>
        counts.launchIn(scope)
    }

}
