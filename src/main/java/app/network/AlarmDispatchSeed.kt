package app.network

/**
 * The seeds that the notification inbox's and the upload colour selection's hidden-dispatch calls add
 * to their keys (the screens name it CertificateChainCleaner.Companion.asBinder() and
 * `KClassImpl$Data$simpleName$2`.onTransact()).
 * Like DispatchKeys, each hands on a value read from the runtime; none holds or decodes a table.
 */
class AlarmDispatchSeed {
    companion object {
        @JvmStatic fun asBinder(): Int = SeedGenerator.nextSeed()
        @JvmStatic fun onTransact(): Int = SeedGenerator.nextSeed()
    }
}
