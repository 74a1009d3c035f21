package app.network;

import kotlin.jvm.functions.Function1;

// Lambda that maps an int through SChoiceFragment.lookup().
public final class ResourceLookupLambda implements Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        // A null or non-Integer argument fails on the cast or unboxing.
        return SChoiceFragment.lookup(((Integer) value).intValue());
    }
}
