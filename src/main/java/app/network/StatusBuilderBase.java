/*
 * Builder that starts from Option.defaultInstance and adds no setters of its own.
 */
package app.network;

public final class StatusBuilderBase extends GeneratedBuilder {
    StatusBuilderBase(byte marker) {
        super(Option.defaultInstance);
    }
}
