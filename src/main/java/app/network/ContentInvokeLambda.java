/*
 * Adapts a fragment and an index into a Kotlin two-argument function, so a Compose caller can
 * invoke the fragment's Content function with the Composer it supplies.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentInvokeLambda implements Function2 {
    private AddToCartBottomSheetFragment fragment;
    private int index;

    public ContentInvokeLambda(AddToCartBottomSheetFragment fragmentInner, int indexInner) {
        this.fragment = fragmentInner;
        this.index = indexInner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        return AddToCartBottomSheetFragment.Content(this.fragment, this.index, (Composer) composer);
    }
}
