/*
 * Base class whose constructor sets the tag field to the same constant string for every instance.
 */
package app.network;

public class TraceSection {
    final String tag;

    protected TraceSection() {
        this.tag = "tiktok_systrace";
    }
}
