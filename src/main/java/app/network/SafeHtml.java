/*
 * Immutable wrapper around an HTML string, equal to another SafeHtml exactly when the strings are
 * equal.
 */
package app.network;

public final class SafeHtml {
    public final String html;

    static {
        new SafeHtml("");
        new SafeHtml("");
        new SafeHtml("<!DOCTYPE html>");
    }

    SafeHtml(String s) {
        this.html = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SafeHtml)) {
            return false;
        }
        return this.html.equals(((SafeHtml) obj).html);
    }

    @Override
    public final int hashCode() {
        // XOR with the constant makes this hash differ from the plain String hash of the same
        // text.
        return this.html.hashCode() ^ 0x33b02fa9;
    }

    @Override
    public final String toString() {
        // Capacity is the text length plus 10, the size of "SafeHtml{" and "}".
        return new StringBuilder(this.html.length() + 10).append("SafeHtml{").append(this.html).append("}").toString();
    }
}
