/*
 * Builder that seeds GeneratedBuilder with ContentMessage.DEFAULT_INSTANCE as its base message.
 */
package app.network;

public final class ContentBuilder2
        extends GeneratedBuilder {

    ContentBuilder2(byte b) {
        super(ContentMessage.DEFAULT_INSTANCE);
    }
}
