package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper2 implements Function2 {
    private List items;
    private KeyedRequest request;
    private Function0 action;
    private Function0 secondaryAction;
    private int changed;

    public ListContentWrapper2(List items, KeyedRequest request, Function0 action, Function0 secondaryAction, int changed) {
        this.items = items;
        this.request = request;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List result = items;
        KeyedRequest result2 = request;
        Function0 result3 = action;
        Function0 result4 = secondaryAction;
        int result5 = changed;
        StylePane.ItemListContent(result, result2, result3, result4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result5 | 1));
        return Unit.INSTANCE;
    }
}
