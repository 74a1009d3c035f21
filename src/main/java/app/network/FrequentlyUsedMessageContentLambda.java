/*
 * Re-invocation lambda for one frequently used message row: it redraws the row from the captured
 * index, text and click callback and ignores its own second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose 람다 클래스
public final class FrequentlyUsedMessageContentLambda implements Function2 {
    private int index;
    private String text;
    private Function0 onClick;
    private int changed;
    public final Object invoke(Object p1, Object p2) {
        // changed | 1 sets the lowest flag bit so the row is redrawn as a forced update;
        // updateChangedFlags adjusts the other captured bits.
        SettingItemKt.FrequentlyUsedMessageContent(index,text, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
    public FrequentlyUsedMessageContentLambda(int index,String text, Function0 onClick, int changed) {
        this.index = index;
        this.text=text;
        this.onClick = onClick;
        this.changed = changed;
    }
}
