package shared

/**
 * The app's build variant, by name: the system property ssm.variant, else "release", the one variant this
 * build makes (no file gives the variant names; the seller settlement screen compares it with a hidden one).
 */
object AppVariant {
    @JvmStatic
    fun name(): String = System.getProperty("ssm.variant") ?: "release"
}
