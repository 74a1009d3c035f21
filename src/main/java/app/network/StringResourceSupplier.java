/*
 * Lazy string supplier: each invoke decodes the stored value again with StringDecoder.decodeKey
 * and the shared StringDecoder.key, caching nothing.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {
    public StringResourceSupplier(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        String value = this.value;
        return StringDecoder.decodeKey(StringDecoder.key, value);
    }

    private String value;
}
