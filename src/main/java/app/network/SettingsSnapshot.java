/*
 * Holds a sign-in options value whose fields the only constructor fixes to false or null. Every
 * instance therefore carries identical state, and equals, hashCode and the shared DEFAULT instance
 * all rely on that.
 */
package app.network;

import java.util.Arrays;

public final class SettingsSnapshot implements SignInOptions {
    private final boolean offline;
    private final boolean forceRefresh;
    private final String accountName;
    private final boolean idToken;
    private final boolean serverAuth;
    private final String serverClientId;
    private final String hostedDomain;
    private final Long expiryMillis;
    private final Long issuedMillis;

    SettingsSnapshot() {
        this.offline = false;
        this.forceRefresh = false;
        this.accountName = null;
        this.idToken = false;
        this.serverAuth = false;
        this.serverClientId = null;
        this.hostedDomain = null;
        this.expiryMillis = null;
        this.issuedMillis = null;
    }

    public final boolean equals(Object obj){
        if (obj == null){
            return false;
        } else if (obj == this){
            return true;
        } else if (!(obj instanceof SettingsSnapshot)) {
        return false;
        } else {
            // every instance holds the same default values
            return true;
            }
    }

    public static final SettingsSnapshot DEFAULT = new SettingsSnapshot();

    /**
     * Hashes a constant array that mirrors the constructor's defaults in field declaration order.
     * Every instance gets the same hash, which keeps hashCode consistent with equals treating all
     * instances as equal.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
