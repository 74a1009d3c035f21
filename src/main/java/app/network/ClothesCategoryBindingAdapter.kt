package app.network

import android.view.View
import androidx.databinding.BindingAdapter

object ClothesCategoryBindingAdapter {

    @JvmStatic
    @BindingAdapter("bindVisibleIfClothesCategory")
    fun setClothesCategoryVisibility(textView: View, typeCode: Long?) {
        // A null code leaves the current visibility unchanged instead of hiding the view.
        if (typeCode == null) return

        // 의류 카테고리 여부 체크
        // (the three preset categories of CategoryRegistry, as CategoryItem.isPreset tells them)
        val isClothes = when (typeCode) {
            CategoryRegistry.dresses.mainCategoryId,
            CategoryRegistry.tshirts.mainCategoryId,
            CategoryRegistry.kidsClothes.mainCategoryId -> true
            else -> false
        }

        textView.visibility = if (isClothes) View.VISIBLE else View.GONE
    }
}
