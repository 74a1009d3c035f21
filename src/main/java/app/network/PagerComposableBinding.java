/*
 * Keeps the arguments of one KeywordPager call (pager state, a float, a long, a page number,
 * items, the content lambda and two masks) so Compose can rerun that call with the composer it
 * passes in.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class PagerComposableBinding implements Function2 {

    private PagerState pagerState;

    private float fraction;

    private long token;

    private int page;

    private ImmutableList items;

    /**
     * Nested composable content handed on to KeywordPager; this class never calls it itself.
     */
    private Function2 content;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object object0, Object object1) {
        PagerState pagerState = this.pagerState;
        float fraction = this.fraction;
        long token = this.token;
        int page = this.page;
        ImmutableList items = this.items;
        Function2 content = this.content;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) object0;
        Integer integer = (Integer) object1;
        // Order matches the constructor; only changed is altered, getting bit 0 set and going
        // through updateChangedFlags, and the int handed to invoke is not used.
        PopularKeywordsKt.KeywordPager(pagerState, fraction, token, page, items, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public PagerComposableBinding(
        PagerState pagerState,
        float fraction,
        long token,
        int page,
        ImmutableList items,
        Function2 content,
        int changed,
        int flags
    ) {
        this.pagerState = pagerState;
        this.fraction = fraction;
        this.token = token;
        this.page = page;
        this.items = items;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }
}
