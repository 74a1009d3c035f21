/*
 * Restart lambda that calls DomeUploadSearchColorScreen.SearchField again with the captured query
 * and the query-change, search and clear callbacks. The changed flags get the low bit ORed in and
 * go through updateChangedFlags. Unlike the panel lambdas, no second flag word is forwarded, and
 * the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent
implements Function2<Composer, Integer, Unit> {

    private String query;
    private Function1<String, Unit> onQueryChange;
    private Function1<String, Unit> onSearch;
    private Function0<Unit> onClear;
    private int changed;

    public SearchFieldContent(String query, Function1<String, Unit> onQueryChange, Function1<String, Unit> onSearch, Function0<Unit> onClear, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        DomeUploadSearchColorScreen.SearchField(this.query, this.onQueryChange, this.onSearch, this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
