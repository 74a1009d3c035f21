/*
 * Compose function object carrying a ReviewState, four click callbacks and two int flags, which
 * forwards all of them with the Composer from its first argument to reviewInfoContent and returns
 * that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomeStoreReviewSectionContent implements Function2 {
    private int changed;
    private int flags;
    private Function0 onDeleteClick;
    private Function0 onEditClick;
    private Function0 onRefreshClick;
    private Function0 onRetryClick;
    private ReviewState state;

    public DomeStoreReviewSectionContent(ReviewState state, Function0 onEditClick, Function0 onDeleteClick, Function0 onRetryClick, Function0 onRefreshClick, int flags, int changed) {
        this.state = state;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onRetryClick = onRetryClick;
        this.onRefreshClick = onRefreshClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other content wrappers, flags and changed go through unchanged, with no bit
        // forced on; argument order matches the constructor, with the Composer last.
        return ReviewInfoScreenKt.reviewInfoContent(this.state, this.onEditClick, this.onDeleteClick, this.onRetryClick, this.onRefreshClick, this.flags, this.changed, (Composer) obj);
    }
}
