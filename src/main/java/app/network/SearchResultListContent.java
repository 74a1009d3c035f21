/*
 * Restart lambda that calls SearchResultList again with the captured ReportEntry, its item-click
 * callback and the Boolean load-more callback. The changed flags get the low bit ORed in and pass
 * through updateChangedFlags. No second flag word is passed, and the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchResultListContent
implements Function2<Composer, Integer, Unit> {

    private ReportEntry reportEntry;
    private Function1<ReportEntry, Unit> onItemClick;
    private Function1<Boolean, Unit> onLoadMore;
    private int changed;

    public SearchResultListContent(ReportEntry reportEntry, Function1<ReportEntry, Unit> onItemClick, Function1<Boolean, Unit> onLoadMore, int changed) {
        this.reportEntry = reportEntry;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchResultList(this.reportEntry, this.onItemClick, this.onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
