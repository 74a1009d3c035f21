/*
 * Wraps the detail activity's onRefresh as a no-argument callable.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshAction(receiver: Any) : FunctionReferenceImpl(0, receiver, SinsangTalkSearchResultDetailActivity::class.java, "onRefresh", "onRefresh()V", 0), Function0<Any?> {
    override fun invoke() = refresh()

    /**
     * Each call casts the bound receiver to that activity; any other type throws.
     */
    fun refresh() = (this.receiver as SinsangTalkSearchResultDetailActivity).onRefresh()
}
