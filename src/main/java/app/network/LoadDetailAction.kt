/*
 * Wraps read of the bound search-result-detail view model as a no-argument callable returning
 * Unit.
 */
package app.network

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel

internal class LoadDetailAction(receiver: Any) : FunctionReferenceImpl(0, receiver, SomeSinsangTalkSearchResultDetailViewModel::class.java, "read", "read()V", 0), Function0<Unit> {
    override fun invoke() = loadDetail()

    /**
     * The receiver is cast on every call, so it must be that view model or the call throws.
     */
    fun loadDetail() = (this.receiver as SomeSinsangTalkSearchResultDetailViewModel).read()
}
