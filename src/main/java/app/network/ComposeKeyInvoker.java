/*
 * Replays DetailSizeTitle with a stored text and changed mask. Separately, it keeps a shared
 * counter and a cached random key for the static nextKey.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeKeyInvoker implements Function2 {
    /**
     * Both fields are static and start at 0. They are shared by every instance, and the first
     * nextKey call always draws a key.
     */
    public static  int counter , cacheKey;

    private String text;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeTitle((String)text, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeKeyInvoker(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    // Returns the cached random key, drawing a new one on every 7391980th call.
    public static int nextKey(){
        int  key = (counter % 7391980);
        counter++;
        // The drawn key ranges from 0 up to but not including 863950380. Calls 1 through 7391979
        // reuse it, and call 7391980 draws a new one.
        return key == 0 ? cacheKey = new Random().nextInt(863950380) : cacheKey;


    }
}
