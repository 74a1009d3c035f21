/*
 * GroupBuilder only seeds itself with Settings3.defaultInstance; it has no setters.
 */
package app.network;

public final class GroupBuilder extends GeneratedBuilder {
    private GroupBuilder() {
        super((Settings3) Settings3.defaultInstance);
    }

    GroupBuilder(byte marker) {
        this();
    }
}
