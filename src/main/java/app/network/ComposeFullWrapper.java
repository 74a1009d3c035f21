/*
 * Captures every argument of a CsReturnApplyScreen call so the screen can be composed again. The
 * constructor stores the screen model, read state, enabled flag, twenty-one callbacks and content
 * lambdas, three changed masks and a flags mask. invoke replays them in the same order with the
 * composer it receives. No field changes after construction, so each replay sees identical inputs
 * apart from the composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFullWrapper implements Function2<Composer, Integer, Unit> {
    private ScreenModel screenModel;
    private ReadState readState;
    private boolean enabled;
    private Function0 onRetry;
    private Function1 onSelectItem;
    private Function0 onClose;
    private Function1 onChangeTab;
    private Function1 onSearch;
    private Function1 onFilter;
    private Function2 topContent;
    private Function2 bottomContent;
    private Function1 onItemClick;
    private Function0 onRefresh;
    private Function0 onLoadMore;
    private Function0 onEmpty;
    private Function1 onValueChange;
    private Function1 onToggle;
    private Function0 onReset;
    private Function0 onApply;
    private Function1 onQuery;
    private Function1 onItemSelected;
    private Function0 onDismissAll;
    private Function1 onDetail;
    private Function0 onExtra;
    /**
     * Three separate changed masks, kept apart because the screen takes them as three int
     * arguments after the composer.
     */
    private int changed0;
    private int changed1;
    private int changed2;
    private int flags;

    /**
     * Stores each reference as given, with no null checks. The caller must supply arguments in the
     * screen's parameter order, because the fields are replayed positionally.
     */
    public ComposeFullWrapper(ScreenModel screenModel, ReadState readState, boolean enabled, Function0 onRetry, Function1 onSelectItem, Function0 onClose, Function1 onChangeTab, Function1 onSearch, Function1 onFilter, Function2 topContent, Function2 bottomContent, Function1 onItemClick, Function0 onRefresh, Function0 onLoadMore, Function0 onEmpty, Function1 onValueChange, Function1 onToggle, Function0 onReset, Function0 onApply, Function1 onQuery, Function1 onItemSelected, Function0 onDismissAll, Function1 onDetail, Function0 onExtra, int changed0, int changed1, int changed2, int flags) {
        this.screenModel = screenModel;
        this.readState = readState;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onSelectItem = onSelectItem;
        this.onClose = onClose;
        this.onChangeTab = onChangeTab;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onEmpty = onEmpty;
        this.onValueChange = onValueChange;
        this.onToggle = onToggle;
        this.onReset = onReset;
        this.onApply = onApply;
        this.onQuery = onQuery;
        this.onItemSelected = onItemSelected;
        this.onDismissAll = onDismissAll;
        this.onDetail = onDetail;
        this.onExtra = onExtra;
        this.changed0 = changed0;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changedFlags) {
        // The argument order must match CsReturnApplyScreen's parameter list exactly. Many
        // callbacks share a type (Function0 or Function1), so a swap would still compile but wire
        // the wrong handler. Only changed0 gets bit 0 set before updateChangedFlags. changed1 and
        // changed2 go through it as stored, and flags is passed as is. The changedFlags argument
        // is not read.
        CsReturnApplyScreenKt.CsReturnApplyScreen(screenModel, readState, enabled, onRetry, onSelectItem, onClose, onChangeTab, onSearch, onFilter, topContent, bottomContent, onItemClick, onRefresh, onLoadMore, onEmpty, onValueChange, onToggle, onReset, onApply, onQuery, onItemSelected, onDismissAll, onDetail, onExtra, composer, RecomposeScopeImplKt.updateChangedFlags(changed0 | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), flags);
        return Unit.INSTANCE;
    }
}
