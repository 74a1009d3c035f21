/*
 * Restart lambda that hands the captured keywords, click callback and flags to
 * restartKeywordSection with the composer and returns whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeywordListWrapper implements Function2 {
    private List keywords;
    private Function1 onClick;
    private int flags;

    public KeywordListWrapper(List keywords, Function1 onClick, int flags) {
        this.keywords = keywords;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        List list = this.keywords;
        Function1 function1 = this.onClick;
        // Unlike the neighbouring wrappers, flags are passed exactly as stored, with no bit set
        // here.
        int i = this.flags;
        return KeywordSectionKt.restartKeywordSection(list, function1, i, (Composer) p1);
    }
}
