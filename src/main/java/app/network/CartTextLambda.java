/*
 * Holds a title, text and index. When invoked, it passes them to PriceSummary.Content with the
 * first argument cast to Composer; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CartTextLambda implements Function2 {
    private String title;
    private String text;
    private int index;

    public CartTextLambda(String title, String text, int index) {
        this.title = title;
        this.text = text;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return PriceSummary.Content(
            this.title,
            this.text,
            this.index,
            (Composer) o
        );
    }
}
