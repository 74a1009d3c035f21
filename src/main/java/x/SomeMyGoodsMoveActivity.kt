package x

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.AbstractSomeMyGoodsSelectionActivity

/** The folder pick that moves the my goods of the list's selection (KEY_GOODS_ID) into the picked folder. */
class SomeMyGoodsMoveActivity : AbstractSomeMyGoodsSelectionActivity() {
    override val title: String get() = getString(R.string.some_my_goods_move_title)

    override fun onFolderSelected(folder: FolderHeader.FolderItem) {
        @Suppress("UNCHECKED_CAST")
        val ids = intent.getSerializableExtra("KEY_GOODS_ID") as? ArrayList<Long> ?: arrayListOf()
        finishAfter(repositoryMyGoods.moveGoods(ids, folder.id), ids)
    }
}
