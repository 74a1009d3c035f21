package x

/** An override of the install-source check (null: none, the check decides). */
object InstallSourceOverride {
    @JvmStatic
    var stored: Boolean? = null

    @JvmStatic
    fun value(): Boolean? = stored
}
