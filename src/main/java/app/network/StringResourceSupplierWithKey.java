/*
 * Lazy string supplier: every call decodes the captured value afresh through decodeKey with the
 * shared StringDecoder.key, and no result is cached.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplierWithKey implements Function0 {
    public StringResourceSupplierWithKey(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        String value = this.value;
        return StringDecoder.decodeKey(StringDecoder.key, value);
    }

    private String value;
}
