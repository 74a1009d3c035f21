package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    private MediaSessionInfo info;

    public ComposeStateLambda(MediaSessionInfo info) {
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Companion.stateContent(this.info, (Composer) p1, ((Integer) p2).intValue());
    }
}
