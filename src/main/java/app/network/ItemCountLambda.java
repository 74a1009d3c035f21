/*
 * Returns the current number of images in the captured state, boxed as an Integer, and reads the
 * list afresh on every call.
 */
package app.network;

import kotlin.jvm.functions.Function0;

// Kotlin lambda: function0
public final class ItemCountLambda implements Function0 {
    private ImageDetailState2 state;

    @Override
    public final Object invoke() {
        ImageDetailState2 state = this.state;
        return state.images.size();
    }

    public ItemCountLambda(ImageDetailState2 state) {
        this.state = state;
    }
}
