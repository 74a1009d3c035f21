package app.network;

/** Renamed Dagger MembersInjector, as InstanceInjector: its injectors keep only their static inject* methods. */
public interface bIV<T> extends InstanceInjector<T> {
}
