/*
 * Compose content lambda that forwards a captured locale, callback, index and count, plus the
 * Composer from arg1, to SupportChannelPickerKt.localePickerContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleContentLambda implements Function2 {
    private Locale locale;
    private Function1 callback;
    private int index;
    private int count;

    public LocaleContentLambda(Locale locale, Function1 callback, int index, int count) {
        this.locale = locale;
        this.callback = callback;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg2 is ignored; a non-Composer arg1 throws ClassCastException.
        return SupportChannelPickerKt.localePickerContent(
                locale, callback, index, count, (Composer) arg1);
    }
}
