/*
 * Captures the arguments of one TextFieldComposeLambda.compose call, two strings, the ad state, a
 * change callback and two flag words, so it can be replayed as a two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowScopeUpdater implements Function2 {
    private String value;

    private String label;

    private GroupList.TotalAiAdState state;

    private Function1 onChange;

    private int changed;

    private int changedDefault;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.value;
        String str2 = this.label;
        GroupList.TotalAiAdState totalAiAdState = this.state;
        Function1 function1 = this.onChange;
        int i = this.changed;
        int i2 = this.changedDefault;
        TextFieldComposeLambda.compose(str, str2, totalAiAdState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public RowScopeUpdater(String str, String str2, GroupList.TotalAiAdState totalAiAdState, Function1 function1, int i, int i2) {
        this.value = str;
        this.label = str2;
        this.state = totalAiAdState;
        this.onChange = function1;
        this.changed = i;
        this.changedDefault = i2;
    }
}
