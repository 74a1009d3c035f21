/*
 * Abstract App Check outcome: an enabled flag plus an optional token and an optional fetch-error
 * string.
 */
package app.network;

public abstract class AppCheckResult {

    /**
     * Shared constant with App Check off and both strings null, built once in the static block.
     */
    public static final AppCheckResult DISABLED;

    public abstract String appCheckToken();

    public abstract String appCheckTokenFetchError();

    public abstract boolean isAppCheckEnabled();

    static {
        final AppCheckResultBuilder appCheckResultBuilder = new AppCheckResultBuilderImpl();
        appCheckResultBuilder.setAppCheckEnabled(false);
        DISABLED = appCheckResultBuilder.build();
    }
}
