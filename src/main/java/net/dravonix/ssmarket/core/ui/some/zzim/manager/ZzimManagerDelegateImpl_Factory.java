/*
 * Supplies ZzimManagerDelegateImpl objects for dependency injection. create stores three
 * providers, and each get call asks every provider for its current value and passes the three
 * values to newInstance, which calls the constructor. newInstance can also be called directly when
 * the dependencies are already at hand.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager;

import common.AppCoroutineScope;
import app.network.DependencyFactory;
import common.DependencyProvider;
import app.network.ItemRepository;
import app.network.ServicesAvailabilityRepository;

public final class ZzimManagerDelegateImpl_Factory implements DependencyFactory<ZzimManagerDelegateImpl> {
  private final DependencyProvider<ItemRepository> retrofitRepositoryZzimProvider;

  private final DependencyProvider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider;

  private final DependencyProvider<AppCoroutineScope> coroutineScopeProvider;

  private ZzimManagerDelegateImpl_Factory(
      DependencyProvider<ItemRepository> retrofitRepositoryZzimProvider,
      DependencyProvider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider,
      DependencyProvider<AppCoroutineScope> coroutineScopeProvider) {
    this.retrofitRepositoryZzimProvider = retrofitRepositoryZzimProvider;
    this.servicesAvailabilityRepositoryProvider = servicesAvailabilityRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final ZzimManagerDelegateImpl get() {
    // The providers are read at call time, not when the factory is built, so each get uses
    // whatever they return then. The argument order must match the ZzimManagerDelegateImpl
    // constructor.
    return newInstance(retrofitRepositoryZzimProvider.get(), servicesAvailabilityRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private.
   */
  public static ZzimManagerDelegateImpl_Factory create(
      DependencyProvider<ItemRepository> retrofitRepositoryZzimProvider,
      DependencyProvider<ServicesAvailabilityRepository> servicesAvailabilityRepositoryProvider,
      DependencyProvider<AppCoroutineScope> coroutineScopeProvider) {
    return new ZzimManagerDelegateImpl_Factory(retrofitRepositoryZzimProvider, servicesAvailabilityRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Skips the providers entirely and builds the delegate from ready values.
   */
  public static ZzimManagerDelegateImpl newInstance(ItemRepository retrofitRepositoryZzim,
      ServicesAvailabilityRepository servicesAvailabilityRepository,
      AppCoroutineScope coroutineScope) {
    return new ZzimManagerDelegateImpl(retrofitRepositoryZzim, servicesAvailabilityRepository, coroutineScope);
  }
}
