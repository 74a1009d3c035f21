/*
 * Contract for three flows of wrapped results; payments takes two long bounds, from and to.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PagedSourceProvider {
    Flow<ResultWrapper<? extends Faq2>> faq();

    Flow<ResultWrapper<? extends MyPage>> myPage();

    Flow<ResultWrapper<? extends Payments>> payments(long from, long to);
}
