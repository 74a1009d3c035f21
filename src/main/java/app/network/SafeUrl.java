/*
 * Immutable wrapper around a URL string with content-based equality and a shared EMPTY instance;
 * the constructor is package-private.
 */
package app.network;

public final class SafeUrl {
    public static final SafeUrl EMPTY = new SafeUrl("");
    final String url;

    SafeUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SafeUrl)) {
            return false;
        }
        return this.url.equals(((SafeUrl) o).url);
    }

    @Override
    public final int hashCode() {
        return 0x1170ef8 ^ this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Adds 9 to the length for the literals "SafeUrl{" and "}".
        return new StringBuilder(this.url.length() + 9).append("SafeUrl{").append(this.url).append("}").toString();
    }
}
