/*
 * Captures a ComposableContent and an index so the content can be drawn later from a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Delegates invoke() to ComposableContent.ComposeContent.
 */
public final class ComposableCall implements Function2<Composer, Integer, Object> {
    private ComposableContent content;
    private int index;

    public ComposableCall(ComposableContent content, int index) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Composer composer, Integer changed) {
        return ComposableContent.ComposeContent(this.content, this.index, composer);
    }
}
