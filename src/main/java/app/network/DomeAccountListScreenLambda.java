/*
 * Chooses and composes the content of the account list's multi bottom sheet from the sheet type
 * passed on each call. The screen state, coroutine scope, sheet state and callbacks are captured
 * by the constructor. invoke maps the enum through a switch table to one of four sheets (account
 * settings, account delete, settlement account change, max-account action button) or to an empty
 * group. Each sheet receives click handlers remembered in the composer and built from the scope,
 * the sheet state and the matching callbacks, so a handler is rebuilt only when one of its inputs
 * changes.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class DomeAccountListScreenLambda implements Function3 {

    private MemoListState state;

    private ScreenCoroutineScope scope;

    private MultiBottomSheetState sheetState;

    private Function0 onSelectBankClick;

    private Function0 onAccountAddClick;

    private Function0 onLinkClick;

    private Function0 onSettingsClick;

    private Function0 onDeleteClick;

    private Function0 onRefreshClick;


    @Override
    public final Object invoke(Object sheetTypeArg, Object composerArg, Object changedArg) {
        MemoListState state = this.state;
        ScreenCoroutineScope scope = this.scope;
        MultiBottomSheetState sheetState = this.sheetState;
        Function0 onSelectBankClick = this.onSelectBankClick;
        Function0 onAccountAddClick = this.onAccountAddClick;
        Function0 onLinkClick = this.onLinkClick;
        Function0 onSettingsClick = this.onSettingsClick;
        Function0 onDeleteClick = this.onDeleteClick;
        Function0 onRefreshClick = this.onRefreshClick;
        // The first argument is the sheet type to show and may be null.
        AccountSheetType sheetType = (AccountSheetType) sheetTypeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // If the caller did not report whether the sheet type changed, the composer compares its
        // ordinal (-1 for null) and records 4 for changed or 2 for unchanged in bits 1–2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(sheetType == null ? -1 : ((Enum)sheetType).ordinal()) ? 4 : 2;
        }
        // E.g. flags 0 with an unchanged type becomes 2, and 2 & 19 = 2 ≠ 18, so the body runs;
        // only a value whose masked bits are exactly 18 lets the composer skip to skipToGroupEnd.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            int index;
            if (ComposerKt.isTraceInProgress()) {
                index = -1;
                ComposerKt.traceEventStart(1917847010, flags, index, "net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListScreen.<anonymous> (DomeAccountListScreen.kt:74)");
} else {
                index = -1;
            }
            // A null sheet type keeps index -1, which falls to the default branch; otherwise the
            // ordinal is mapped through the switch table, whose entries are the case numbers
            // below.
            if (sheetType != null) {
                index = DomeAccountListScreenKt.WhenMappings.$EnumSwitchMapping$0[sheetType.ordinal()];
            }
            // Each branch opens its own replace group with a distinct key, so a change of sheet
            // type replaces the previous sheet's composition instead of reusing its slots.
            switch (index) {
                case 1:
                    composer.startReplaceGroup(-1369528771);
                    Object[] args = new Object[1];
                    // Account settings sheet: number, bank name, alias and the two flags are read
                    // from the current account in state on each pass.
                    AccountItem account = state.getAccount();
                    String accountNumber = account.getAccountNumber();
                    args[0] = account.getBalance();
                    // Four tokens are drawn in a fixed order (token1, token2, token3, then one
                    // inline) and passed to formatString together with the balance, the only
                    // format argument.
                    int token1 = SomeHistoryTokenHolder.nextToken();
                    int token2 = SomeHistoryTokenHolder.nextToken();
                    int token3 = SomeHistoryTokenHolder.nextToken();
                    String format = (String) AppUtils.formatString(token2, 405710093, -405710093, args, SomeHistoryTokenHolder.nextToken(), token3, token1);
                    String bankName = account.getBankName();
                    String accountAlias = account.getAccountAlias();
                    boolean isSelected = account.isSelected();
                    boolean isEnabled = account.isEnabled();
                    boolean changedInstance = composer.changedInstance(scope);
                    boolean changed1 = composer.changed(sheetState);
                    boolean changed2 = composer.changed(onSelectBankClick);
                    Object value = composer.rememberedValue();
                    // The non-short-circuit | makes every changed call run on each pass, which
                    // keeps the composer's slot reads in the same order; the handler is rebuilt
                    // when scope, sheet state or onSelectBankClick changes, or when nothing is
                    // remembered yet.
                    if (changedInstance | changed1 | changed2 || value == Composer.Companion.getEmpty()) {
                        value = new MultiBottomSheetLaunchE(scope, sheetState, onSelectBankClick);
                        composer.updateRememberedValue(value);
                    }
                    // The settings, delete and refresh callbacks go to the sheet directly; only
                    // the last handler comes from the remembered value.
                    AccountSettingsSheet.AccountSettings(accountNumber, format, bankName, accountAlias, isSelected, isEnabled, onSettingsClick, onDeleteClick, onRefreshClick, (Function0) value, composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-1368453908);
                    boolean changedInstance5 = composer.changedInstance(scope);
                    boolean changed9 = composer.changed(sheetState);
                    boolean changed10 = composer.changed(onSelectBankClick);
                    boolean changed11 = composer.changed(onAccountAddClick);
                    Object value2 = composer.rememberedValue();
                    // This handler also depends on onAccountAddClick; remembered values are read
                    // by position, so it has its own slot, separate from the second handler below.
                    if (changedInstance5 | changed9 | changed10 | changed11 || value2 == Composer.Companion.getEmpty()) {
                        value2 = new MultiBottomSheetLaunchH(scope, sheetState, onSelectBankClick, onAccountAddClick);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 function0 = (Function0) value2;
                    boolean changedInstance6 = composer.changedInstance(scope);
                    boolean changed12 = composer.changed(sheetState);
                    boolean changed13 = composer.changed(onSelectBankClick);
                    Object value3 = composer.rememberedValue();
                    if (changedInstance6 | changed12 | changed13 || value3 == Composer.Companion.getEmpty()) {
                        value3 = new MultiBottomSheetLaunchF(scope, sheetState, onSelectBankClick);
                        composer.updateRememberedValue(value3);
                    }
                    AccountDeleteBottomSheetCompose.AccountDeleteBottomSheet(function0, (Function0) value3, composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-1367720200);
                    boolean changedInstance7 = composer.changedInstance(scope);
                    boolean changed14 = composer.changed(sheetState);
                    boolean changed15 = composer.changed(onSelectBankClick);
                    boolean changed16 = composer.changed(onLinkClick);
                    Object value4 = composer.rememberedValue();
                    // Settlement change sheet: the first handler also depends on onLinkClick, and
                    // the second uses only scope, sheet state and onSelectBankClick.
                    if (changedInstance7 | changed14 | changed15 | changed16 || value4 == Composer.Companion.getEmpty()) {
                        value4 = new MultiBottomSheetLaunchI(scope, sheetState, onSelectBankClick, onLinkClick);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 function02 = (Function0) value4;
                    boolean changedInstance9 = composer.changedInstance(scope);
                    boolean changed19 = composer.changed(sheetState);
                    boolean changed20 = composer.changed(onSelectBankClick);
                    Object value5 = composer.rememberedValue();
                    if (changedInstance9 | changed19 | changed20 || value5 == Composer.Companion.getEmpty()) {
                        value5 = new MultiBottomSheetLaunchJ(scope, sheetState, onSelectBankClick);
                        composer.updateRememberedValue(value5);
                    }
                    ChangeSettlementAccountSheet.ChangeSettlementAccount(function02, (Function0) value5, composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(-1366991421);
                    boolean changedInstance8 = composer.changedInstance(scope);
                    boolean changed17 = composer.changed(sheetState);
                    boolean changed18 = composer.changed(onSelectBankClick);
                    Object value6 = composer.rememberedValue();
                    // Max-account case: a single remembered handler becomes the action button's
                    // click, passed with both flag ints set to 0.
                    if (changedInstance8 | changed17 | changed18 || value6 == Composer.Companion.getEmpty()) {
                        value6 = new MultiBottomSheetLaunchG(scope, sheetState, onSelectBankClick);
                        composer.updateRememberedValue(value6);
                    }
                    MaxAccountBottomSheetComponent.ActionButton((Function0) value6, composer, 0, 0);
                    composer.endReplaceGroup();
                    break;
                // A null or unmapped type still opens and closes an empty group, so every path
                // leaves one group at this position.
                default:
                    composer.startReplaceGroup(-1366628876);
                    composer.endReplaceGroup();
                    break;
            }
            // Tracing is closed only when it is in progress, matching the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skip path: the previously composed sheet content stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    /**
     * Fields are set only here; invoke reads them on every call.
     */
    public DomeAccountListScreenLambda(MemoListState state, ScreenCoroutineScope scope, MultiBottomSheetState sheetState, Function0 onSelectBankClick, Function0 onAccountAddClick, Function0 onLinkClick, Function0 onSettingsClick, Function0 onDeleteClick, Function0 onRefreshClick) {

        this.state = state;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onSelectBankClick = onSelectBankClick;
        this.onAccountAddClick = onAccountAddClick;
        this.onLinkClick = onLinkClick;
        this.onSettingsClick = onSettingsClick;
        this.onDeleteClick = onDeleteClick;
        this.onRefreshClick = onRefreshClick;
    }
}
