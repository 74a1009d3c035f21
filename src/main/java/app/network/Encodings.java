/*
 * Shared constants: a US-ASCII charset looked up by name, and the BaseEncoding held by
 * BaseEncodings.
 */
package app.network;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset ascii = Charset.forName("US-ASCII");
    public static final BaseEncoding base = BaseEncodings.encoding;
}
