/*
 * Binds one alarm row for a goods item. It loads the goods image, fills the title, name, price,
 * elapsed time and message, then styles the row by whether the alarm has been read. Each tap
 * target reports a fixed index through onViewClick: 0 for the content area, 1 for the goods button
 * and 2 for the action button. Only read rows show the action button.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.presentation.holder

import android.graphics.Color
import android.view.View
import composeRuntime.DomeAlarmDto
import app.network.Logger
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.mycomment.databinding.ViewholderDomeAlarmGoodsItemBinding

class DomeAlarmGoodItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeAlarmGoodsItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes the adapter only gives this holder items whose obj is a
        // DomeAlarmDto.Goods; any other type throws ClassCastException here.
        val alarmGoods = itemForRecycler.obj as DomeAlarmDto.Goods

        glideManager.load(alarmGoods.imageUrl().toResizedImageUrl3Column())
            .apply(GlideOption.logoFitCenter).into(binding.ivGoods)
        binding.tvAlarmTitle.text = alarmGoods.alarmTitle()
        binding.tvGoodsName.text = alarmGoods.goodsName()
        binding.tvGoodsName.isSelected = true
        binding.tvPrice.text = alarmGoods.price().exchangedText()
        binding.tvTime.text = try {
            // Elapsed time is measured against TrueTimeManager.now() rather than the device clock,
            // so a wrong phone clock does not skew the label.
            TimeFormatUtil.formatTimeDiff(alarmGoods.alarmTime(), TrueTimeManager.now().time)
        } catch (e: Exception) {
            // If formatting throws, the exception is logged and a fixed string resource is shown
            // instead, so a bad timestamp never stops the row from binding.
            Logger.dispatch(
                arrayOf<Any?>(Logger.instance, e, "시간 오차가 지나치게 큽니다."),
                -393022923,
                393022923,
                System.currentTimeMillis().toInt()
            )
            getString(R.string.loc_text_1013)
        }
        binding.tvAlarmMessage.text = alarmGoods.alarmMessage()
        // Read and unread rows differ in content selection state, name color, action button
        // visibility and root background; every branch sets all four because recycled holders keep
        // the previous row's values.
        if (alarmGoods.isRead()) {
            binding.layoutContent.isSelected = false
            binding.tvGoodsName.setTextColor(getColor(R.color.color_light_gray_aaaaaa))
            binding.btnAction.visibility = View.VISIBLE
            // The action listener is attached only in the read branch, where the button is
            // visible.
            binding.btnAction.setOnClickListener { onViewClick(2) }
            binding.layoutRoot.setBackgroundColor(Color.WHITE)
        } else {
            binding.layoutContent.isSelected = true
            binding.tvGoodsName.setTextColor(getColor(R.color.g100))
            binding.btnAction.visibility = View.GONE
            binding.layoutRoot.setBackgroundColor(getColor(R.color.color_light_blue_f5faff))
        }

        // These two listeners are set on every bind whatever the read state, so each recycled row
        // always reports its own current position's click.
        binding.layoutContent.setOnClickListener { onViewClick(0) }
        binding.btnGoods.setOnClickListener { onViewClick(1) }
    }
}
