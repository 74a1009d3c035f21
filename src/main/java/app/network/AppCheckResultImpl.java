/*
 * Immutable AppCheckResult holding the enabled flag, token and fetch error, created by
 * AppCheckResultBuilderImpl. equals and hashCode use all three fields and treat two null strings
 * as equal, so equal instances hash alike and work as map keys or set members. toString prints
 * every field for logging.
 */
package app.network;

final class AppCheckResultImpl extends AppCheckResult {
    private final boolean appCheckEnabled;
    private final String appCheckToken;
    private final String appCheckTokenFetchError;

    @Override
    public final boolean isAppCheckEnabled() {
        return this.appCheckEnabled;
    }

    @Override
    public final String appCheckToken() {
        return this.appCheckToken;
    }

    @Override
    public final String appCheckTokenFetchError() {
        return this.appCheckTokenFetchError;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the AppCheckResult accessors rather than fields, so another
        // implementation with the same three values also counts as equal.
        if (o instanceof AppCheckResult) {
            final AppCheckResult appCheckResult = (AppCheckResult) o;
            if (this.appCheckEnabled == appCheckResult.isAppCheckEnabled()) {
                final String appCheckToken = this.appCheckToken;
                // A null token matches only another null token; non-null tokens use String.equals.
                if (appCheckToken == null) {
                    if (appCheckResult.appCheckToken() != null) {
                        return false;
                    }
                } else if (!appCheckToken.equals(appCheckResult.appCheckToken())) {
                    return false;
                }
                final String appCheckTokenFetchError = this.appCheckTokenFetchError;
                // Flag and token already match at this point, so the fetch-error test alone
                // decides the result.
                if (appCheckTokenFetchError == null) {
                    if (appCheckResult.appCheckTokenFetchError() == null) {
                        return true;
                    }
                } else if (appCheckTokenFetchError.equals(appCheckResult.appCheckTokenFetchError())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String appCheckToken = this.appCheckToken;
        int errorHash = 0;
        int tokenHash;
        if (appCheckToken == null) {
            tokenHash = 0;
        } else {
            tokenHash = appCheckToken.hashCode();
        }
        final boolean appCheckEnabled = this.appCheckEnabled;
        int enabledHash;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        if (true != appCheckEnabled) {
            enabledHash = 1237;
        } else {
            enabledHash = 1231;
        }
        final String appCheckTokenFetchError = this.appCheckTokenFetchError;
        if (appCheckTokenFetchError != null) {
            errorHash = appCheckTokenFetchError.hashCode();
        }
        // Because * binds tighter than ^, the flag hash is mixed with 1000003 and multiplied, then
        // XORed with the token hash and multiplied again, and finally XORed with the error hash.
        // Int overflow wraps silently. For DISABLED both string hashes are 0, so the result is
        // (1237 ^ 1000003) * 1000003 * 1000003, i.e. 1001110 * 1000003 * 1000003 wrapped to 32
        // bits.
        return (tokenHash ^ (enabledHash ^ 0xF4243) * 1000003) * 1000003 ^ errorHash;
    }

    @Override
    public final String toString() {
        final boolean appCheckEnabled = this.appCheckEnabled;
        final String appCheckToken = this.appCheckToken;
        final String appCheckTokenFetchError = this.appCheckTokenFetchError;
        // For DISABLED this gives AppCheckResult{appCheckEnabled=false, appCheckToken=null,
        // appCheckTokenFetchError=null}, since StringBuilder prints null strings as null.
        final StringBuilder sb = new StringBuilder("AppCheckResult{appCheckEnabled=");
        sb.append(appCheckEnabled);
        sb.append(", appCheckToken=");
        sb.append(appCheckToken);
        sb.append(", appCheckTokenFetchError=");
        sb.append(appCheckTokenFetchError);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores the values as given, with no null checks; either string may be null.
     */
    AppCheckResultImpl(final boolean appCheckEnabled, final String appCheckToken, final String appCheckTokenFetchError) {
        this.appCheckEnabled = appCheckEnabled;
        this.appCheckToken = appCheckToken;
        this.appCheckTokenFetchError = appCheckTokenFetchError;
    }
}
