/*
 * Builder seeded by passing ActionRecord.DEFAULT_INSTANCE to the GeneratedBuilder constructor.
 */
package app.network;

public final class ActionBuilder
        extends GeneratedBuilder {

    ActionBuilder(byte b) {
        super(ActionRecord.DEFAULT_INSTANCE);
    }
}
