/*
 * Builds a TaggedId from a KeyConfig. The id is baseName, "+", then the current epoch
 * milliseconds. A non-empty suffix selects the triple form, which keeps that suffix.
 */
package app.network

object TaggedIdFactory {
    fun create(config: KeyConfig): TaggedId =
        if (config.suffix.isEmpty()) TaggedId.TagIdPair(
            tag = config.baseName, id = "${config.baseName}+${System.currentTimeMillis()}"
        )
        else TaggedId.TagIdSuffixTriple(
            tag = config.baseName, id = "${config.baseName}+${System.currentTimeMillis()}", suffix = config.suffix
        )
}
