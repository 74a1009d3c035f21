package app.network;

/**
 * Dagger's {@code MembersInjector<T>} under its renamed name. The injectors here that implement it
 * keep only their static {@code inject*} methods, which the components call directly.
 */
public interface InstanceInjector<T> {
}
