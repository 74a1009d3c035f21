package x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import net.dravonix.ssmarket.R
import shared.CommentListNavigator

/**
 * The goods detail's comment row (its layout's fContainer), written from the seller goods detail's
 * call: a row that opens the goods' comments (CommentListNavigator). The seller's detail passes false
 * for [newInstance]'s flag, which the row does not read.
 */
class GoodsReplyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val goodsIdx = requireArguments().getLong(KEY_GOODS_IDX)
        return TextView(inflater.context).apply {
            setText(R.string.goodsDetail_reply)
            setOnClickListener { CommentListNavigator.start(requireActivity(), goodsIdx) }
        }
    }

    companion object {
        private const val KEY_GOODS_IDX = "KEY_GOODS_IDX"

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(goodsIdx: Long, flag: Boolean): GoodsReplyFragment =
            GoodsReplyFragment().apply { arguments = Bundle().apply { putLong(KEY_GOODS_IDX, goodsIdx) } }
    }
}
