/*
 * Concrete AppCheckResult builder that enforces the one required property before creating an
 * AppCheckResultImpl.
 */
package app.network;

public final class AppCheckResultBuilderImpl extends AppCheckResultBuilder {
    private boolean appCheckEnabled;
    private String appCheckToken;
    private String appCheckTokenFetchError;
    /**
     * Set to 1 by setAppCheckEnabled; build() checks it, so the flag cannot be left unset.
     */
    private byte initBits;

    @Override
    public final AppCheckResultBuilder setAppCheckEnabled(final boolean appCheckEnabled) {
        this.appCheckEnabled = appCheckEnabled;
        this.initBits = 1;
        return this;
    }

    @Override
    public final AppCheckResult build() {
        if (this.initBits == 1) {
            // Token and fetch error have no setters here, so both are always passed as null.
            return new AppCheckResultImpl(this.appCheckEnabled, this.appCheckToken, this.appCheckTokenFetchError);
        }
        throw new IllegalStateException("Missing required properties: appCheckEnabled");
    }
}
