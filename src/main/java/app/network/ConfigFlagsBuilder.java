/*
 * ConfigFlagsBuilder only seeds itself with the default ConfigFlags and has no setters.
 */
package app.network;

public final class ConfigFlagsBuilder extends GeneratedBuilder {
    private ConfigFlagsBuilder() {
        super((ConfigFlags) ConfigFlags.DEFAULT_INSTANCE);
    }

    ConfigFlagsBuilder(byte marker) {
        this();
    }
}
