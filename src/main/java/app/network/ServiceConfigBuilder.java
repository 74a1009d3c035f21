/*
 * ServiceConfigBuilder is the LiteMessageBuilder over the AppConfig default instance that
 * AppConfig returns for builder requests.
 */
package app.network;

public final class ServiceConfigBuilder extends LiteMessageBuilder
{
    ServiceConfigBuilder(final byte[] bytes) {
        super(AppConfig.DEFAULT_INSTANCE);
    }
    
    private ServiceConfigBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
