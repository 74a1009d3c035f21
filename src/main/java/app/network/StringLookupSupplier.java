/*
 * Defers decoding of a captured string until invoke, which returns the result of
 * StringDecoder6.decode applied with StringDecoder6.key.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class StringLookupSupplier implements Function0 {
    private String encoded;

    @Override
    public final Object invoke() {
        String encoded = this.encoded;
        return StringDecoder6.decode(StringDecoder6.key, encoded);
    }

    public StringLookupSupplier(String encoded) {
        this.encoded = encoded;
    }
}
