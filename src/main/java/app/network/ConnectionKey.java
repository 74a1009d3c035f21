/*
 * A value key that identifies a service binding by package name, class name and a trusted flag; it
 * is used as a map key and as a handler message token. equals compares packageName, className,
 * componentName and trusted. hashCode hashes those four plus the constant 4225, so equal keys
 * always hash alike.
 */
package app.network;

import android.content.ComponentName;

public final class ConnectionKey {
    private final ComponentName componentName;
    private final String packageName;
    private final int flags;
    private final String className;
    private final boolean trusted;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionKey)) return false;
        other = (ConnectionKey) other;
        // flags is not compared, because every instance stores the same value.
        if (!ObjectHelper.equal(this.packageName, ((ConnectionKey) other).packageName) || !ObjectHelper.equal(this.className, ((ConnectionKey) other).className) || !ObjectHelper.equal(this.componentName, ((ConnectionKey) other).componentName) || this.trusted != ((ConnectionKey) other).trusted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        boolean trusted = this.trusted;
        // 4225 is the same for every key, so it shifts every hash equally and never splits two
        // equal keys.
        Object[] values = new Object[]{this.packageName, this.className, this.componentName, 4225, trusted};
        return ObjectHelper.hashAll(values);
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        // The package name is returned when present; the flattened component name is only a
        // fallback.
        if (packageName != null) return packageName;
        ComponentName componentName = this.componentName;
        AnalyticsServiceProvider.checkNotNull(componentName);
        return componentName.flattenToString();
    }

    public ConnectionKey(String packageName, String className, int flags, boolean trusted) {
        // Each name goes through checkNotEmpty before it is stored.
        AnalyticsServiceProvider.checkNotEmpty(packageName);
        this.packageName = packageName;
        AnalyticsServiceProvider.checkNotEmpty(className);
        this.className = className;
        // This constructor never sets a component, so toString always returns the package name for
        // keys made here.
        this.componentName = null;
        // Stores the constant 4225 whatever flags value is passed.
        this.flags = 4225;
        this.trusted = trusted;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getClassName() {
        return this.className;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final boolean isTrusted() {
        return this.trusted;
    }
}
