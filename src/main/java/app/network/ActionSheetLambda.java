package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionSheetLambda implements Function3 {
    private Function0 onDismiss;
    private Function0 onOpen;
    private MediaSessionInfo info;

    public ActionSheetLambda(MediaSessionInfo info, Function0 onDismiss, Function0 onOpen) {
        this.info = info;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return Companion.actionSheetContent(this.info, this.onDismiss, this.onOpen, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
