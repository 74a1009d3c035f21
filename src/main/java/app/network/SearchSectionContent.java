/*
 * Restart lambda that calls SearchPanel again with the captured items, modifier, header-click
 * callback and content slot. The changed flags get the low bit ORed in and go through
 * updateChangedFlags, while extraFlags is forwarded unchanged as the last argument.
 * SearchScreenBody reaches the same SearchPanel, passing a null modifier and fixed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchSectionContent
implements Function2<Composer, Integer, Unit> {

    private List items;
    private Modifier modifier;
    private Function0<Unit> onHeaderClick;
    private Function3 content;
    private int changed;
    private int extraFlags;

    public SearchSectionContent(List items, Modifier modifier, Function0<Unit> onHeaderClick, Function3 content, int changed, int extraFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onHeaderClick = onHeaderClick;
        this.content = content;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchPanel(this.items, this.modifier, this.onHeaderClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
