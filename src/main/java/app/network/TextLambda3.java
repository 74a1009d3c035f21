/*
 * Replays a SelectGoods call with the string and callback stored at construction; Compose invokes
 * it with a Composer and invoke supplies the rest.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda3 implements Function2 {
    private String text;
    private Function0 onClick;
    private int changed;
    private int mask;

    public TextLambda3(String text, Function0 onClick, int changed, int mask) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        String _text = this.text;
        Function0 _onClick = this.onClick;
        int _changed = this.changed;
        int _mask = this.mask;
        Composer composer = (Composer) param1;
        Integer paramInt = (Integer) param2;
        // Only changed gets bit 0 set, e.g. 0 becomes 1, before updateChangedFlags; mask goes
        // through as stored.
        SelectGoodsKt.SelectGoods(_text, _onClick, composer, RecomposeScopeImplKt.updateChangedFlags(_changed | 1), _mask);
        return Unit.INSTANCE;
    }
}
