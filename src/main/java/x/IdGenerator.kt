package x

/** The store index the analytics items carry as rsIdx: the STORE_IDX saved at login (0 before any). */
object IdGenerator {
    @JvmStatic fun generate(): Long = AppSettings.prefs().getLong("STORE_IDX", 0L)
}
