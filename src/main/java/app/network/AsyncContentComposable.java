/*
 * Casts its first argument to a Composer and returns whatever CropGuideBottomSheetFragment.content
 * yields for the stored fragment and flags. A first argument that is not a Composer throws
 * ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AsyncContentComposable implements Function2 {
    private CropGuideBottomSheetFragment fragment;
    private int flags;
    public AsyncContentComposable(CropGuideBottomSheetFragment fragment, int flags) {
        this.fragment = fragment;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object args, Object changed) {
        final  Composer $composer = ((Composer)args);
        final Integer $changed = (Integer) changed;
        return CropGuideBottomSheetFragment.content(this.fragment, flags, $composer);
    }
}
