/*
 * ContextualValue holds a function that derives a name from an Android Context, an enabled flag
 * and ConfigDefaults. The name is computed on first use and cached.
 */
package app.network;

import android.content.Context;

final class ContextualValue
{
    private final boolean enabled;
    private final ValueFunction nameFunction;
    private final ConfigDefaults defaults;
    /**
     * volatile so a name cached by one thread is seen by others.
     */
    private volatile String cachedName;
    
    ContextualValue(final ValueFunction nameFunction, final boolean b, final boolean b2, final boolean b3, final boolean b4, final ConfigDefaults defaults) {
        this.cachedName = null;
        this.nameFunction = nameFunction;
        this.enabled = b3;
        this.defaults = defaults;
    }
    
    final String resolveName(final Context context) {
        String name;
        if ((name = this.cachedName) == null) {
            // Without a lock, two first callers may both run nameFunction. A null result is not
            // cached, so it is computed again on the next call.
            name = (this.cachedName = (String)this.nameFunction.apply(context));
        }
        return name;
    }
    
    final boolean isEnabled() {
        return this.enabled;
    }
    
    final ConfigDefaults getDefaults() {
        return this.defaults;
    }
}
