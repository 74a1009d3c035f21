/*
 * Restart lambda that calls DetailSizeScreenKt.SizeDetailList again with the title, list, item
 * content, modifier and both masks captured at construction. The composer comes from the first
 * argument; the Integer second argument is cast but not used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeDetailListComposable implements Function2 {

    private String title;

    private List items;

    private Function2 itemContent;

    private Modifier modifier;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        List list = this.items;
        Function2 function2 = this.itemContent;
        Modifier modifier = this.modifier;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The stored changed mask is ORed with 1 and passed through
        // RecomposeScopeImplKt.updateChangedFlags. The flags mask is passed on unchanged.
        DetailSizeScreenKt.SizeDetailList(str, list, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public SizeDetailListComposable(String str, List list, Function2 function2, Modifier modifier, int i, int i2) {
        this.title = str;
        this.items = list;
        this.itemContent = function2;
        this.modifier = modifier;
        this.changed = i;
        this.flags = i2;
    }
}
