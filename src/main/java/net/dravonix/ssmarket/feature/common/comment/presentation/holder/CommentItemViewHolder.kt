/*
 * Binds one comment row of a recycler list. It hides the divider on the last row, styles the
 * writer and body differently for the viewer's own comments, and shows a relative time. It then
 * picks which of the delete and reply buttons to show, using one reply rule when the stored
 * MEMBERPART preference equals "W" and another otherwise. Taps on the title, reply and delete
 * buttons reach onViewClick as indexes 0, 1 and 2.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation.holder

import android.graphics.Color
import android.view.View
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.feature.common.comment.databinding.ViewholderCommentItemBinding
import x.AppSettings
import x.CommentDto.Comment
import x.CommentR
import x.RecyclerItem

class CommentItemViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommentItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.run {
            // Only the last row loses its divider; with 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            if (items.size - 1 == position)
                divider.visibility = View.GONE
            else
                divider.visibility = View.VISIBLE
            // The cast throws if the recycler item does not hold a Comment.
            var comment = itemForRecycler.item as Comment

            // Comments with either of these two type values are special: for the viewer's own
            // comments they hide the time, and in the non-"W" branch they never get a reply
            // button.
            val isSpecialMessage =
                comment.type == "guide_some" || comment.type == "guide_dome"

            if (comment.isMine)
                title.setTextColor(Color.parseColor("#7c4dff"))
            else
                title.setTextColor(Color.parseColor("#222222"))

            title.text = comment.writer
            // For own comments, CRLF pairs in the body become <br> before the text is put into the
            // string resource and parsed as HTML, so line breaks survive; other bodies are shown
            // as plain text.
            if (comment.isMine) {
                content.text = CommonUtil.fromHtml(
                    getString(
                        CommentR.string.loc_text_182,
                        comment.body.replace("\r\n", "<br>")
                    )
                )
            } else {
                content.text = comment.body
            }

            if (comment.isMine && isSpecialMessage) {
                time.visibility = View.GONE
            } else {
                time.visibility = View.VISIBLE
                // The comment date is compared with TrueTimeManager's current time. Any exception
                // is reported as non-fatal and a fixed string resource is shown instead, so the
                // row still binds.
                time.text = try {
                    TimeFormatUtil.formatTimeDiff(comment.date, TrueTimeManager.now().time)
                } catch (e: Exception) {
                    CrashlyticsHelper.makeNonFatalException(e, "시간 오차가 지나치게 큽니다.")
                    getString(CommentR.string.loc_text_1013)
                }
            }

            // The delete button's visibility depends only on isSecret.
            if (comment.isSecret) {
                deleteButton.visibility = View.VISIBLE
            } else {
                deleteButton.visibility = View.GONE
            }

            if (AppSettings.preferences().store
                    .getString("MEMBERPART", "") == "W"
            ) {
                // 답글 버튼 표출 기준
                if (comment.userId != AppSettings.preferences().store
                        .getLong("STORE_IDX", 0L) && !comment.isMine
                ) {
                    replyButton.visibility = View.VISIBLE
                } else {
                    replyButton.visibility = View.GONE
                }
            } else {
                // 안내 메시지와 비공개 댓글 메시지에는 답글 버튼을 표시하지 않음
                if (comment.state == "W" && !isSpecialMessage && comment.body != "비공개 댓글입니다.") {
                    replyButton.visibility = View.VISIBLE
                } else {
                    replyButton.visibility = View.GONE
                }
            }

            // 첫 항목은 작성자 클릭 비활성화
            title.isEnabled = position != 0

            // Listeners are set again on every bind, and the index tells the handler which view
            // was tapped.
            title.setOnClickListener { onViewClick(0) }
            replyButton.setOnClickListener { onViewClick(1) }
            deleteButton.setOnClickListener { onViewClick(2) }
        }
    }
}
