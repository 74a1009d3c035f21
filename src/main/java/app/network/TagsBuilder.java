/*
 * Builder started from Tags.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class TagsBuilder extends Builder {
    private TagsBuilder() {
        super(Tags.DEFAULT_INSTANCE);
    }

    TagsBuilder(byte marker) {
        this();
    }
}
