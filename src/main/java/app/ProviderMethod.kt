package app

/** The DI modules' provider mark: Dagger's @Provides under the name the modules import. */
typealias ProviderMethod = dagger.Provides
