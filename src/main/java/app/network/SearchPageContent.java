/*
 * Restart lambda that calls SearchPage again with all eighteen values captured at construction:
 * two lists of entries, three strings, a filter list, a visibility flag, six callbacks, two
 * composable slots, and two flag words. Invoke forwards them in the same order and passes the
 * composer it receives. The Integer argument is ignored. All the composition work is done inside
 * SearchPage.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchPageContent
implements Function2<Composer, Integer, Unit> {

    private List recentSearches;
    private String query;
    private String placeholder;
    private String hint;
    private List suggestions;
    private List filters;
    private boolean showFilters;
    private Function1<String, Unit> onQueryChange;
    private Function1<String, Unit> onSearch;
    private Function0<Unit> onClear;
    private Function1<String, Unit> onItemClick;
    private Function1<String, Unit> onFilterClick;
    private Function0<Unit> onBack;
    private Function0<Unit> onRetry;
    private Function3 content;
    private Function3 footer;
    private int changed;
    private int extraFlags;

    /**
     * Parameters are stored in the order SearchPage takes them. Many share a type (String, List,
     * Function1, Function0, Function3), so a reordering on either side would still compile but
     * silently swap values.
     */
    public SearchPageContent(List recentSearches, String query, String placeholder, String hint, List suggestions, List filters, boolean showFilters, Function1<String, Unit> onQueryChange, Function1<String, Unit> onSearch, Function0<Unit> onClear, Function1<String, Unit> onItemClick, Function1<String, Unit> onFilterClick, Function0<Unit> onBack, Function0<Unit> onRetry, Function3 content, Function3 footer, int changed, int extraFlags) {
        this.recentSearches = recentSearches;
        this.query = query;
        this.placeholder = placeholder;
        this.hint = hint;
        this.suggestions = suggestions;
        this.filters = filters;
        this.showFilters = showFilters;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onItemClick = onItemClick;
        this.onFilterClick = onFilterClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.content = content;
        this.footer = footer;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Only the first flag word gets the low bit ORed in; both go through updateChangedFlags.
        // For example, changed 0 becomes updateChangedFlags(1), while extraFlags 0 becomes
        // updateChangedFlags(0).
        SearchBaseScreenKt.SearchPage(this.recentSearches, this.query, this.placeholder, this.hint, this.suggestions, this.filters, this.showFilters, this.onQueryChange, this.onSearch, this.onClear, this.onItemClick, this.onFilterClick, this.onBack, this.onRetry, this.content, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags));
        return Unit.INSTANCE;
    }
}
