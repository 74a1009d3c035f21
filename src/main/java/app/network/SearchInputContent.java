/*
 * Restart lambda that calls SearchInput again with the captured modifier, query, the query-change
 * and search callbacks, and the placeholder. It copies the fields into locals before the call. The
 * changed flags get the low bit ORed in and go through updateChangedFlags, and no second flag word
 * is passed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchInputContent
implements Function2<Composer, Integer, Unit> {

    private Modifier modifier;
    private String query;
    private Function1<String, Unit> onQueryChange;
    private Function1<String, Unit> onSearch;
    private String placeholder;
    private int changed;

    public SearchInputContent(Modifier modifier, String query, Function1<String, Unit> onQueryChange, Function1<String, Unit> onSearch, String placeholder, int changed) {
        this.modifier = modifier;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        Modifier modifier = this.modifier;
        String query = this.query;
        Function1<String, Unit> function1 = this.onQueryChange;
        Function1<String, Unit> function12 = this.onSearch;
        String placeholder = this.placeholder;
        int changedFlags = this.changed;
        // The two String arguments and the two Function1 arguments share types, so swapping query
        // with placeholder, or onQueryChange with onSearch, would still compile but wire the input
        // wrongly.
        SearchBaseScreenKt.SearchInput(modifier, query, function1, function12, placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
