/*
 * A history-item click handler that ignores every item it receives.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function1

class NoOpItemClick : Function1<CreditHistoryItem, Unit> {
    override fun invoke(item: CreditHistoryItem) {}
}
