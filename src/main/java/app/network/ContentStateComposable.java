/*
 * Holds a ComposeHolder and a content function. On each call with a Composer and boxed int flags,
 * it renders them together through ComposeRenderer.renderHolderContent. Both fields are set only
 * in the constructor, so every call reuses the same holder and content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentStateComposable implements Function2 {
    private ComposeHolder holder;
    private Function0 content;

    public ContentStateComposable(ComposeHolder holder, Function0 content) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeHolder holder = this.holder;
        Function0 content = this.content;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        int flags = ((Integer) p2).intValue();
        return ComposeRenderer.renderHolderContent(holder, content, c, flags);
    }
}
