package x

/**
 * The pay method's alias sheet, named here only for its listener: a screen that shows a pay
 * method's detail hands it one, and it is told the method's id and new alias once changed.
 */
class ChangeAliasBottomSheet {
    open class OnAliasChangeListener {
        open fun onAliasChanged(id: Long, alias: String) {}
    }
}
