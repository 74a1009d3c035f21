/*
 * Renders one RecyclerView row as an empty-state message. The row reads an EmptyViewState from the
 * item, sizes itself, and picks an icon, optional tint, optional title, description text and
 * optional action button by the state's type code. Every bind resets the height, button
 * visibility, icon, tint, title and listener, so a recycled holder keeps nothing from an earlier
 * item. The button either fires the inherited refresh listener or reports a click through
 * onViewClick.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.holder

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import x.ColorResolver
import x.EmptyViewState
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerEmptyViewV2Binding
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString

/**
 * Holder bound to the empty-view binding; it relies on binding, context, onRefreshListener and
 * onViewClick from ViewHolderGeneralAbstract.
 */
class ViewHolderEmptyState (itemView: View) : ViewHolderGeneralAbstract<CommonRecyclerEmptyViewV2Binding>(itemView) {
    /**
     * Only itemForRecycler is read; items and position are ignored. The steps run in order: pick
     * values, then apply them to the views, then wire the button.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Reads the binding once into a local that every step below uses.
        val binding = binding
        Log.d(TAG, "setDataOnView")

        // Gray notice icon used by every type except 1, 140 and 141, which replace it.
        var stateIconId: Int = R.drawable.ic_notice_filled_32_gray50_ver01
        // Description text. It stays empty for any type the when does not list.
        var stateString = ""
        // Title text. Only types 140 and 141 fill it, so every other type hides the title view.
        var titleString = ""
        // Any item whose obj is not an EmptyViewState, including a null obj, falls back to an
        // EmptyViewState built from 2.
        val state: EmptyViewState = if(itemForRecycler.obj is EmptyViewState) itemForRecycler.obj as EmptyViewState else EmptyViewState(2)

        // A positive height is applied as a pixel height, for example 300 gives a 300 px row. A
        // height of zero or less makes the row fill its parent. Both paths assign the height, so a
        // recycled holder never keeps an earlier row's size.
        if(state.height > 0) {
            itemView.layoutParams.height = state.height
        } else {
            itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Holds a color resource id, not a resolved color. It is resolved and used as a tint only
        // when nonzero.
        var stateTextColor: Int = 0 // zero means no color filter
        // Hidden first so that only the branches which show it leave it visible. Otherwise a
        // recycled holder could keep a button from an earlier state.
        binding.flButton.visibility = View.GONE // default not visible
        // Each branch sets at least the description. Multi-line messages join two parts with "\n".
        // Some branches also show the button and set its caption.
        when(state.type) {
            2 -> {
                stateString = getString(R.string.loc_text_1898)
            }
            3 -> {
                stateString = getString(R.string.loc_text_711)
            }
            4 -> {
                stateString = getString(R.string.loc_text_705)
            }
            5 -> {
                stateString = getString(R.string.loc_text_457)
            }
            6 -> {
                stateString = getString(R.string.loc_text_462)
            }
            7 -> {
                stateString = getString(R.string.loc_text_690) + "\n" + getString(R.string.loc_text_2738)
            }
            8 -> {
                stateString = getString(R.string.loc_text_2739) + "\n" + getString(R.string.loc_text_3063)
            }
            9 -> {
                stateString = getString(R.string.loc_text_378) + "\n" + getString(R.string.loc_text_3308)
            }
            10 -> {
                stateString = "등록된 문구가 없습니다."
            }
            11 -> {
                stateString = getString(R.string.loc_text_1464)
            }
            12 -> {
                stateString = getString(R.string.loc_text_816)
            }

            // Type 1 is the only branch that swaps in the refresh icon. Its button click goes to
            // onRefreshListener further down, not to onViewClick.
            1 -> {
                stateIconId = R.drawable.ic_refresh_filled_32_gray50_ver01
                stateString = getString(R.string.loc_text_712)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_text_2407)
            }

            // Same text as type 139, but without a button.
            101 -> {
                stateString = getString(R.string.loc_text_378) + "\n" + getString(R.string.loc_text_379)
            }

            103 -> {
                stateString = getString(R.string.loc_text_2399) + "\n" + getString(R.string.loc_text_827)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
            }

            104 -> {
                stateString = getString(R.string.loc_text_573) + "\n" + getString(R.string.loc_newdome_8)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_newdome_4)
            }

            105 -> {
                stateString = getString(R.string.loc_text_1658) + "\n" + getString(R.string.loc_newdome_8)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_newdome_4)
            }

            106 -> {
                stateString = getString(R.string.loc_text_457) + "\n" + getString(R.string.loc_text_1427)
            }

            107 -> {
                stateString = getString(R.string.loc_text_1067) + "\n" + getString(R.string.loc_text_1682)
            }

            108 -> {
                stateString = getString(R.string.loc_text_2539) + "\n" + getString(R.string.loc_text_828)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
            }

            109 -> {
                stateString = getString(R.string.loc_text_2734) + "\n" + getString(R.string.loc_text_829)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
            }

            110 -> {
                stateString = getString(R.string.loc_retailmembership_148)
            }

            // The button caption gets a "+ " prefix in front of the resource text.
            113 -> {
                stateString = getString(R.string.loc_text_586) + "\n" + getString(R.string.loc_text_584)
            }

            114 -> {
                stateString = getString(R.string.loc_text_2805) + "\n" + getString(R.string.loc_text_1730)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
            }

            119 -> {
                // Types 133 and 134 show the same literal text.
                stateString = getString(R.string.loc_text_2539) + "\n내 최근 7일 이내, 사입사 방문을\n선택한 주문만 조회됩니다."
            }

            122 -> {
                stateString = getString(R.string.loc_text_2977) + "\n" + getString(R.string.loc_text_2978)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = "+ " + getString(R.string.loc_text_2968)
            }
            123 -> {
                stateString = getString(R.string.loc_text_1432) + "\n" + getString(R.string.loc_text_830)
            }
            124 -> {
                stateString = getString(R.string.loc_text_2427) + "\n" + getString(R.string.loc_text_263)
            }
            126 -> {
                stateString = getString(R.string.loc_text_1787) + "\n" + getString(R.string.loc_text_1826)
            }
            127 -> {
                stateString =  getString(R.string.loc_text_378)
            }
            128 -> {
                stateString = "적립 예정인 신상캐시가 없습니다.\n" + getString(R.string.loc_text_1826)
            }
            129 -> {
                stateString = "최근 3개월간 적립된 신상캐시가 없습니다.\n" + getString(R.string.loc_text_1826)
            }
            132 -> {
                stateString = getString(R.string.loc_text_2831)
            }
            133 -> {
                stateString = "삭제된 주문입니다."
            }
            134 -> {
                stateString = "삭제된 주문입니다."
            }
            136 -> {
                stateString = getString(R.string.loc_text_783)
            }
            137 -> {
                stateString = getString(R.string.loc_text_1990)
            }
            138 -> {
                stateString = getString(R.string.loc_text_782)
            }
            139 -> {
                stateString = getString(R.string.loc_text_378) + "\n" + getString(R.string.loc_text_379)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_newdome_4)
            }
            140 -> {
                stateTextColor = R.color.g60
                titleString = getString(R.string.loc_sinsanglens_18)
                stateString = getString(R.string.loc_sinsanglens_19)
                stateIconId = R.drawable.ic_notice_filled
            }
            141 -> {
                stateTextColor = R.color.g60
                titleString = getString(R.string.loc_sinsanglens_18)
                stateString = getString(R.string.loc_sinsanglens_19)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = getString(R.string.loc_sinsanglens_20)
                stateIconId = R.drawable.ic_notice_filled
            }
            201 -> {
                stateString = getString(R.string.loc_text_1912) + "\n" + getString(R.string.loc_text_2547)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = "알림/방해금지모드 설정"
            }
            // The caption here is a literal string rather than a resource.
            202 -> {
                stateString = "우리매장 TOP30이 없습니다.\n" + getString(R.string.loc_text_2136)
                binding.flButton.visibility = View.VISIBLE
                binding.tvButtonCaption.text = "추천상품 자동등록"
            }
            203 -> {
                stateString = "주문내역이 없습니다.\n주문내역은 6개월 까지만 조회 가능합니다."
            }
            204 -> {
                stateString = "주문내역이 없습니다.\n주문내역은 12개월 까지만 조회 가능합니다."
            }
            206 -> {
                stateString = "거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
            }
            207 -> {
                stateString = "승인요청 중인 거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
            }
            208 -> {
                stateString = "거래내역이 없습니다.\n거래내역은 3개월 까지만 조회 가능합니다."
            }
            209 -> {
                stateString = "신상배송 매입전잔 내역이 없습니다.\n신상배송 매입전잔 내역을 관리해보세요."
            }
            210 -> {
                stateString = "신상배송 단가차액 추가입금 내역이 없습니다.\n신상배송 단가차액 추가입금 내역을 관리해보세요."
            }
            212 -> {
                stateString = "등록된 직원이 없습니다.\n직원을 등록해 매장을 관리해보세요."
            }
            213 -> {
                stateString = "우리매장 공지사항이 없습니다.\n공지사항을 등록하여 소매 거래처에 소식을 알려보세요."
            }
            218 -> {
                stateString = "사진이 없습니다."
            }
            217 -> {
                stateString = "광고 신청 내역이 없습니다.\n광고를 신청하고 매장 상품을 노출해보세요."
            }
            219 -> {
                stateString = "관심 거래처 매장이 없습니다.\n하트를 눌러 관심 거래처 매장을 추가하세요."
            }
            // custom message, falling back to the default error text
            999 -> {
                // Leaves the icon untinted even though the default is already zero.
                stateTextColor = 0

                // An empty message falls back to the same text type 2 uses.
                stateString = if(state.message.isEmpty()) getString(R.string.loc_text_1898) else state.message
            }
            else -> {
                // Unlisted types, such as 0 or 135, keep the default icon and show an empty
                // description with no button.
                stateString = ""
            }
        }

        // The message container is shown on every bind, whatever the type.
        val layout = binding.rlMessage
        layout.visibility = View.VISIBLE

        // Set on every bind, so the icon always matches the current type.
        binding.ivImg.setImageResource(stateIconId)
        // SRC_IN keeps the icon's shape and fills it with the resolved color. The else branch
        // clears any tint left by an earlier 140 or 141 bind.
        if(stateTextColor != 0) {
            binding.ivImg.setColorFilter(ColorResolver.getColor(context, stateTextColor), PorterDuff.Mode.SRC_IN)
        } else {
            binding.ivImg.clearColorFilter()
        }

        binding.tvTitle.text = titleString
        // Collapsing the empty title removes its space from the layout.
        binding.tvTitle.visibility = if(titleString.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvDescription.text = stateString
        // The gap above the description is 8 dp with no title and 12 dp under a title. getDpToPx
        // converts that to pixels for the current density.
        var marginDP = if(titleString.isEmpty()) {
            8
        } else {
            12
        }
        // The cast assumes the parent layout gives the description margin-aware params. A parent
        // without them would throw ClassCastException here.
        val layoutParams = binding.tvDescription.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, getDpToPx(marginDP), 0, 0)
        // Assigning the params back makes the view lay out again with the new top margin.
        binding.tvDescription.layoutParams = layoutParams

        // The listener is replaced on every bind, so the button always acts for the current type.
        // It is set even while the button is GONE.
        if(state.type == 1) {
            binding.flButton.setOnClickListener {
                // The safe call makes the click do nothing when no refresh listener is attached.
                onRefreshListener?.onRefresh()
            }
        } else {
            binding.flButton.setOnClickListener {
                // Every non-refresh type reports the click as view id 0. The receiver cannot tell
                // which type's button was pressed from this call alone.
                onViewClick(0)
            }
        }
    }
}
