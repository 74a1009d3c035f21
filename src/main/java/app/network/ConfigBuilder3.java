/*
 * A fluent builder for ClientConfig6. Each setter returns this for chaining, and build checks that
 * both boolean flags were set before it creates the config.
 */
package app.network;

final class ConfigBuilder3 {
    private String name;
    /**
     * Boxed Booleans let null mean "not yet set", and build rejects that.
     */
    private Boolean allowTestKeys;
    private Boolean googleOrPlatformOnly;

    final ConfigBuilder3 setAllowTestKeys(boolean allowTestKeys) {
        this.allowTestKeys = allowTestKeys;
        return this;
    }

    final ClientConfig6 build() {
        Object flag = this.allowTestKeys;
        // allowTestKeys is checked first, so when neither flag is set the error names
        // allowTestKeys.
        if (flag != null) {
            flag = this.googleOrPlatformOnly;
            if (flag != null) {
                // The name is never checked and may still be null in the result.
                String name = this.name;
                boolean allowsTestKeys = this.allowTestKeys;
                flag = this.googleOrPlatformOnly;
                // The config's remaining constructor flags are always passed as false.
                return new ClientConfig6(name, allowsTestKeys, false, false, (Boolean)flag, false, null);
            }
            throw new IllegalStateException("isGoogleOrPlatformOnly must be set");
        }
        throw new IllegalStateException("allowTestKeys must be set");
    }

    final ConfigBuilder3 setGoogleOrPlatformOnly(boolean googleOrPlatformOnly) {
        this.googleOrPlatformOnly = googleOrPlatformOnly;
        return this;
    }

    private ConfigBuilder3() {
        this.name = null;
        this.allowTestKeys = null;
        this.googleOrPlatformOnly = null;
    }

    ConfigBuilder3(byte[] unused) {
        this();
    }

    final ConfigBuilder3 setName(String name) {
        this.name = name;
        return this;
    }
}
