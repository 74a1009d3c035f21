/*
 * Restart lambda for a selection item. Each invoke calls SelectionItemKt.SelectionItem again with
 * the two stored texts, the flag, the action and the flag words.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringFlagContent2 implements Function2 {

    private String firstText;
    private String secondText;
    private boolean flag;
    private Function0 action;
    private int changed;
    private int defaults;

    public StringFlagContent2(String firstText, String secondText, boolean flag, Function0 action, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed gets its low bit set before updateChangedFlags, so 0 becomes
        // updateChangedFlags(1). defaults passes through as stored, and the incoming second
        // argument is ignored.
        SelectionItemKt.SelectionItem(this.firstText, this.secondText, this.flag, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
