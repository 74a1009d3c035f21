/*
 * Restart lambda for the account list content: the constructor captures the screen state, a
 * boolean, ten callbacks and three flag ints. When the composer re-invokes it, it calls
 * DomeAccountListScreenKt.DomeAccountListContent with the same twelve arguments, in the same
 * order. Nothing is recomputed here, so the replayed call sees exactly the values from the
 * original call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeAccountListContentLambda implements Function2 {

    private MemoListState state;

    private boolean flag;

    private Function0 onAddClick;

    private Function0 onSelectClick;

    private Function0 onLinkClick;

    private Function0 onSettingsClick;

    /**
     * The only captured callback that takes an argument; every other callback field is a
     * Function0.
     */
    private Function1 onAccountClick;

    private Function0 onEditClick;

    private Function0 onDeleteClick;

    private Function0 onRefreshClick;

    private Function0 onHelpClick;

    private Function0 onCloseClick;

    /**
     * First word of change flags; changed1 holds the flags that are passed as a second word, and
     * flags is forwarded as given.
     */
    private int changed;

    private int changed1;

    private int flags;


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MemoListState state = this.state;
        boolean flag = this.flag;
        Function0 onAddClick = this.onAddClick;
        Function0 onSelectClick = this.onSelectClick;
        Function0 onLinkClick = this.onLinkClick;
        Function0 onSettingsClick = this.onSettingsClick;
        Function1 onAccountClick = this.onAccountClick;
        Function0 onEditClick = this.onEditClick;
        Function0 onDeleteClick = this.onDeleteClick;
        Function0 onRefreshClick = this.onRefreshClick;
        Function0 onHelpClick = this.onHelpClick;
        Function0 onCloseClick = this.onCloseClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // Only the first flag word gets bit 0 added before updateChangedFlags; changed1 is
        // adjusted without it and flags is passed raw.
        DomeAccountListScreenKt.DomeAccountListContent(state, flag, onAddClick, onSelectClick, onLinkClick, onSettingsClick, onAccountClick, onEditClick, onDeleteClick, onRefreshClick, onHelpClick, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), flags);
        return Unit.INSTANCE;
    }


    /**
     * Stores each argument as given; invoke replays the fields in this order, so it must stay in
     * step with the DomeAccountListContent parameter order.
     */
    public DomeAccountListContentLambda(MemoListState state, boolean flag, Function0 onAddClick, Function0 onSelectClick, Function0 onLinkClick, Function0 onSettingsClick, Function1 onAccountClick, Function0 onEditClick, Function0 onDeleteClick, Function0 onRefreshClick, Function0 onHelpClick, Function0 onCloseClick, int changed, int changed1, int flags) {

        this.state = state;
        this.flag = flag;
        this.onAddClick = onAddClick;
        this.onSelectClick = onSelectClick;
        this.onLinkClick = onLinkClick;
        this.onSettingsClick = onSettingsClick;
        this.onAccountClick = onAccountClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onRefreshClick = onRefreshClick;
        this.onHelpClick = onHelpClick;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }
}
