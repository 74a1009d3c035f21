/*
 * Captures the four account strings, two flags, four click callbacks and both Compose bit masks of
 * one AccountSettingsSheet.Content call. invoke repeats that exact call against whichever Composer
 * arrives as its first argument. The second argument is ignored, and the result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with updated changed flags.
public final class DomeComposeLambdaA implements Function2 {
    private Function0 onClick;
    private Function0 onDeleteClick;
    private boolean isSelected;
    private String accountName;
    private Function0 onSettingsClick;
    private Function0 onMemoClick;
    private String bankName;
    private int changed;
    private String branchName;
    private int defaultFlags;
    private boolean showMemo;
    private String accountNumber;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 sets the lowest bit, which Compose reads as a forced call, before
        // updateChangedFlags rewrites the mask; for example, a stored changed of 6 goes in as 7.
        // defaultFlags passes through untouched, so parameters that took their defaults keep doing
        // so.
        AccountSettingsSheet.Content(accountName, bankName, branchName, accountNumber, isSelected, showMemo, onClick, onMemoClick, onDeleteClick, onSettingsClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public DomeComposeLambdaA(String accountName, String bankName, String branchName, String accountNumber,
                              boolean isSelected, boolean showMemo, Function0 onClick, Function0 onMemoClick,
                              Function0 onDeleteClick, Function0 onSettingsClick, int changed, int defaultFlags) {
        this.accountName = accountName;
        this.bankName = bankName;
        this.branchName = branchName;
        this.accountNumber = accountNumber;
        this.isSelected = isSelected;
        this.showMemo = showMemo;
        this.onClick = onClick;
        this.onMemoClick = onMemoClick;
        this.onDeleteClick = onDeleteClick;
        this.onSettingsClick = onSettingsClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
