/*
 * Builder contract for AppCheckResult; only the enabled flag can be set before build().
 */
package app.network;

public abstract class AppCheckResultBuilder {
    public abstract AppCheckResult build();

    public abstract AppCheckResultBuilder setAppCheckEnabled(boolean appCheckEnabled);
}
