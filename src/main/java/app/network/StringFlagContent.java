/*
 * Holds two strings, one flag and a click callback and replays GoodsDetailBasicInfoSimple with
 * them whenever invoke is handed a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringFlagContent implements Function2 {

    private String text;
    private String subtitle;
    private boolean flag;
    private Function0 onClick;
    /**
     * Kept as given; the low bit is added only when the call is replayed.
     */
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String text = this.text;
        String subtitle = this.subtitle;
        boolean flag = this.flag;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int id = this.id;
        // A changed of 16 reaches updateChangedFlags as 17; id follows unchanged as the final
        // argument, and the second invoke argument is never read.
        GoodsDetailBasicInfoCompose.GoodsDetailBasicInfoSimple(text, subtitle, flag, onClick, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public StringFlagContent(String text, String subtitle, boolean flag, Function0 onClick, int changed, int id) {
        this.text = text;
        this.subtitle = subtitle;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.id = id;
    }
}
