/*
 * Recycler adapter for the my-comment list. It registers view type 701 with its layout and
 * SomeMyCommentItemViewHolder, then appends each fetched page of comments as entries of that type.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation.adapter

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.some.mycomment.presentation.viewholder.SomeMyCommentItemViewHolder

import app.network.CommentList2
import net.dravonix.ssmarket.R
import app.network.TypedValue2

class SomeMyCommentRecyclerAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener?, listener: RecyclerListener) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    init {
        // 701: 내 댓글 아이템 뷰 타입
        manager.addType(701, R.layout.some_mypage_mycomment_item, SomeMyCommentItemViewHolder::class.java)
    }

    /**
     * Appends rather than replaces, so every call adds to the entries already held. For example, a
     * page of three comments adds three entries typed 701, and the manager binds each of them with
     * the item holder.
     */
    fun setDataOfItems(result: CommentList2) {
        val items = result.items.map { TypedValue2(701, it) }
        dataOfItems.addAll(items)
        notifyItemInserted(itemCount)
    }

}
