/*
 * Builder whose GeneratedBuilder superclass starts from Counter2.DEFAULT_INSTANCE as its base
 * message.
 */
package app.network;

public final class ActionDetailBuilder
        extends GeneratedBuilder {

    ActionDetailBuilder(byte b) {
        super(Counter2.DEFAULT_INSTANCE);
    }
}
