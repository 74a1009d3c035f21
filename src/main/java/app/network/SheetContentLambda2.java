package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda2 implements Function3 {
    private Function0 onDismiss;
    private MediaSessionInfo info;
    private Function1 onSelect;

    public SheetContentLambda2(Function0 onDismiss, MediaSessionInfo info, Function1 onSelect) {
        this.onDismiss = onDismiss;
        this.info = info;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.sheetContent(this.onDismiss, this.info, this.onSelect, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
