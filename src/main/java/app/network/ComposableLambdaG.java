/*
 * Restart function that calls SettingItem again with the captured resource id, text and click
 * handler, ignoring its own flags argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaG implements Function2 {
    private int resId;
    private String text;
    private Function0 onClick;
    private int changed;

    public ComposableLambdaG(int resId, String text, Function0 onClick, int changed) {
        this.resId = resId;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 0 of changed before updateChangedFlags forces the recomposed call to run;
        // for example changed 4 is passed on as 5.
        SettingItemKt.SettingItem(this.resId, this.text, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
