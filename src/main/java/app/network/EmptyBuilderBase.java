/*
 * Builder that starts from Session2.defaultInstance and adds no setters of its own.
 */
package app.network;

public final class EmptyBuilderBase extends GeneratedBuilder {
    EmptyBuilderBase(byte marker) {
        super(Session2.defaultInstance);
    }
}
