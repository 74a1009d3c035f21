/*
 * Two-argument Compose callback that casts the first argument to Composer and passes it, with the
 * fragment and key stored at construction, to FilterBottomSheetFragment.read; the second argument
 * is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2 {
    private FilterBottomSheetFragment fragment;
    private int key;

    public RenderBlock(FilterBottomSheetFragment fragment, int i) {
        this.fragment = fragment;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return FilterBottomSheetFragment.read(this.fragment, this.key, (Composer) obj);
    }
}
