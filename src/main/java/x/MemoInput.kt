package x

/** The transfer memo sheet's input: [Listener.onMemoChanged] gets the memo the member confirms. */
object MemoInput {
    abstract class Listener {
        abstract fun onMemoChanged(memo: String)
    }
}
