/*
 * Supplies the shared RpcConfig singleton through ValueFactory, throwing NullPointerException if
 * the static instance is null; Holder keeps one reusable provider.
 */
package app.network;

public final class ConfigProvider implements ValueFactory<RpcConfig> {
    @Override
    public final RpcConfig get() {
        RpcConfig config = RpcConfig.INSTANCE;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    public static final class Holder {

        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
