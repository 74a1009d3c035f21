/*
 * OneShotFlag is a boolean that starts false and, once set, stays true.
 */
package app.network;

final class OneShotFlag
{
    private boolean value;
    
    private OneShotFlag() {
        this.value = false;
    }
    
    OneShotFlag(final byte[] bytes) {
        this();
    }
    
    final boolean isSet() {
        return this.value;
    }
    
    final void set(final boolean b) {
        // Sets true whatever the argument is; there is no way to clear it.
        this.value = true;
    }
}
