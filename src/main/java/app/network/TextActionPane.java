/*
 * Restart lambda for DomeUploadVideoPaneKt.VideoPane. It replays the captured text, click callback
 * and changed flags with the composer handed in on recomposition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionPane implements Function2 {
    private String text;
    private Function0 onClick;
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        String text = this.text;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // ORing 1 into the flags forces the replayed call to run its body. The second invoke
        // argument is not used.
        DomeUploadVideoPaneKt.VideoPane(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public TextActionPane(String string, Function0 function0, int n) {
        this.text = string;
        this.onClick = function0;
        this.changedFlags = n;
    }
}
