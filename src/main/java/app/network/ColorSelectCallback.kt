/*
 * Binds src, cast to ColorGroupItem, into a no-argument call of catcher.
 */
package app.network

internal fun ColorSelectCallback(catcher: (ColorGroupItem) -> Unit, src: ColorNameProvider): () -> Unit {
    return { catcher(src as ColorGroupItem) }
}
