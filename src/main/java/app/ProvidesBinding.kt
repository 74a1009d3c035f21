package app

/** The DI modules' provider mark: Dagger's @Provides under the name the modules import. */
typealias ProvidesBinding = dagger.Provides
