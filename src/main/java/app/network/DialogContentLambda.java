package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda implements Function3 {
    private Function0 onDismiss;
    private MediaSessionInfo info;
    private Function1 content;

    public DialogContentLambda(Function0 onDismiss, MediaSessionInfo info, Function1 content) {
        this.onDismiss = onDismiss;
        this.info = info;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function0 onDismiss = this.onDismiss;
        MediaSessionInfo mediaSessionInfo = this.info;
        Function1 content = this.content;
        Object[] args = {onDismiss, mediaSessionInfo, content, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue()};
        int first = CipherSource.holder.nextInt();
        return (Unit) Companion.dispatch(CipherSource.holder.nextInt(), CipherSource.holder.nextInt(), 927811566, CipherSource.holder.nextInt(), first, -927811559, args);
    }
}
