package x

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.AbstractSomeMyGoodsSelectionActivity

/** The folder pick that copies the my goods of the list's selection (KEY_GOODS_ID) into the picked folder. */
class SomeMyGoodsCopyActivity : AbstractSomeMyGoodsSelectionActivity() {
    override val title: String get() = getString(R.string.some_my_goods_copy_title)

    override fun onFolderSelected(folder: FolderHeader.FolderItem) {
        @Suppress("UNCHECKED_CAST")
        val ids = intent.getSerializableExtra("KEY_GOODS_ID") as? ArrayList<Long> ?: arrayListOf()
        finishAfter(repositoryMyGoods.copyGoods(ids, folder.id), ids)
    }
}
