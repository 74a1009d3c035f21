/*
 * A three-argument function that expects two Longs and a String, then returns
 * ActionCallback2.lookupString applied to that String.
 */
package app.network;

import kotlin.jvm.functions.Function3;

public final class StringLookupLambda implements Function3 {
    @Override
    public final Object invoke(Object resId, Object appName, Object appLang) {
        // Each cast throws ClassCastException on a mismatched type, so the first two arguments
        // must be Longs and the third a String.
        Long key = (Long) resId;
        Long category = (Long) appName;
        String langCode = (String) appLang;

        Object langTag = ActionCallback2.lookupString(langCode);
        return langTag;
    }
}
