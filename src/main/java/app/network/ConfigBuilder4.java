/*
 * Builder for ConfigRegistry that adds StringsConfig entries under string keys, each put going
 * through copyOnWrite and then the registry's getConfigs map.
 */
package app.network;

public final class ConfigBuilder4 extends MessageBuilder {
    private ConfigBuilder4() {
        super(ConfigRegistry.DEFAULT_INSTANCE);
    }

    public final ConfigBuilder4 putConfig(String key, StringsConfig value) {
        // These getClass calls throw NullPointerException for a null key or value before anything
        // changes; a repeated key replaces its earlier value.
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((ConfigRegistry) instance).getConfigs().put(key, value);
        return this;
    }

    /**
     * ConfigRegistry.dynamicMethod calls this with null; the argument is never read.
     */
    ConfigBuilder4(byte[] ignored) {
        super(ConfigRegistry.DEFAULT_INSTANCE);
    }
}
