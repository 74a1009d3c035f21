/*
 * Fills a lazy list with four fixed items in this order: the main subscribe content, the benefit
 * header section, the payment footer section and an FAQ item. Every item shares the same
 * FaqScreenState. The builder's own job is to split its callbacks among the item classes, so each
 * item gets only the handlers it passes on. Compose invokes it with the LazyListScope whenever the
 * list content is built.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class SubscribeListBuilder(
    private val screenState: FaqScreenState,
    private val onDetailClick: () -> Unit,
    private val onMoreClick: (String) -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onPolicyClick: () -> Unit,
    private val onReviewClick: () -> Unit,
    private val onNoticeClick: () -> Unit,
    private val onListClick: () -> Unit,
    private val onChangeClick: () -> Unit,
    private val onRatingClick: () -> Unit,
    private val onAgreeClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onCouponClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The first item takes the largest share of callbacks, including onMoreClick, the only one
        // that takes a String argument.
        p1.item(content = composableLambdaInstance(1781326890, true, SubscribeScreenContentLambda(
            screenState, onDetailClick, onMoreClick, onSubscribeClick,
            onPolicyClick, onReviewClick, onNoticeClick, onListClick, onChangeClick, onRatingClick,

            onAgreeClick, onFaqClick)))
        // Each item class is wrapped by composableLambdaInstance under a fixed integer key with
        // tracking on. For the header and footer, the key equals the one they use for their trace
        // events.
        p1.item(content = composableLambdaInstance(2113222561, true, SubscribeHeaderItem(screenState, onHeaderClick, onCouponClick, onTermsClick)))
        p1.item(content = composableLambdaInstance(1570365794, true, SubscribeFooterItem(screenState, onPaymentClick, onInfoClick, onHelpClick)))
        // FaqItemContent comes last and needs only onCloseClick. No item sets a key, so the lazy
        // list tells items apart by their position, and reordering these calls changes which
        // position holds which content.
        p1.item(content = composableLambdaInstance(1027509027, true, FaqItemContent(screenState, onCloseClick)))
    }
}
