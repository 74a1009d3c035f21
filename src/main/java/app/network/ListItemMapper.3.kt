/*
 * Maps a list position to the transformed item at that position. An index outside items makes
 * List.get throw.
 */
package app.network

class ListItemMapper<InputT, OutputT>(
    private val transform: (InputT) -> OutputT,
    private val items: List<InputT>,
) : (Int) -> OutputT {

    override fun invoke(index: Int): OutputT {
        return transform(items[index])
    }
}
