/*
 * Wraps a content function so that a Compose caller passing a Composer and Integer flags reaches
 * GlobalMyUserInfoEditContent.wrappedContent with that content.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    private Function2 content;

    public ContentWrapperLambda(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return GlobalMyUserInfoEditContent.wrappedContent(this.content, (Composer) p1, ((Integer) p2).intValue());
    }
}
