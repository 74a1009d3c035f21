package app.network

class ItemKeyFunction(
    private val items: List<ZzimFolderItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read for its index check only; no content type is given.
        items[index]
        // Returning null gives no content type to every row.
        return null
    }
}
