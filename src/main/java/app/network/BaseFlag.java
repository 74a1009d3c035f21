/*
 * BaseFlag is an abstract ConfigFlag that also keeps the version state a VersionedFlag needs: an
 * int cache version and a FlagSnapshot. loadValue passes this object to readValue, so that read
 * can consult and update the version and snapshot through the getters and setters here.
 */
package app.network;

abstract class BaseFlag extends ConfigFlag implements VersionedFlag
{
    private volatile int cacheVersion;
    private FlagSnapshot snapshot;
    
    BaseFlag(final String s, final String s2, final FlagSource flagSource) {
        // Only s2 and flagSource are forwarded; the package passed up is always the fixed
        // measurement string.
        super("com.google.android.gms.measurement", s2, flagSource);
        // -1 is the value before any setCacheVersion call; volatile lets version changes from one
        // thread be seen by readers on others.
        this.cacheVersion = -1;
    }
    
    @Override
    protected final Object loadValue(final FlagEnvironment environment) {
        return this.readValue(this, environment, "");
    }
    
    @Override
    public final int getCacheVersion() {
        return this.cacheVersion;
    }
    
    @Override
    public final FlagSnapshot getSnapshot() {
        return this.snapshot;
    }
    
    @Override
    public final void setCacheVersion(final int cacheVersion) {
        this.cacheVersion = cacheVersion;
    }
    
    @Override
    public final void setSnapshot(final FlagSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
