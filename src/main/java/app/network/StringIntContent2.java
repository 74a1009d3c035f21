/*
 * Header text content: holds the text and changed flags and calls headerText with them and the
 * Composer, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringIntContent2 implements Function2 {
    private String $text;
    private int $$changed;

    public StringIntContent2(String str, int i) {
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeUploadMixtureScreenKt.headerText(this.$text, this.$$changed, (Composer) obj);
    }
}
