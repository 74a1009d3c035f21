/*
 * Binds an empty-state row in a recycler list. It reads an EmptyStateData from the item, falling
 * back to code 2 when the item carries anything else, and sizes the row from that data's height.
 * It then picks the message text, icon and optional button by code. Codes 1 to 11 and 999 are
 * matched by the outer when; other codes go to a nested when in its else branch, and an unknown
 * code leaves the text empty. A shown button calls onRefreshListener for code 1 and onViewClick(0)
 * for every other code.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder

import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.CommonRecyclerEmptyViewV2Binding
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString

import x.EmptyStateData
import x.RecyclerItem

/**
 * Works on the CommonRecyclerEmptyViewV2Binding layout; binding, onRefreshListener and onViewClick
 * are not declared in this class.
 */
class ViewHolderEmptyState(v: View) : ViewHolderGeneralAbstract<CommonRecyclerEmptyViewV2Binding>(v) {
    /**
     * Only itemForRecycler is read; items and position are ignored. Each call resets the button,
     * text and icon, so a holder reused for a different code does not keep the previous row's
     * state.
     */
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // When binding is null the whole call does nothing and the row keeps whatever it showed
        // before.
        binding?.let { binding ->
            Log.d(TAG, "setDataOnView")

            // 아이템 데이터에서 Empty 상태 정보를 가져오고, 없으면 기본값(2)을 사용한다
            var ce = itemForRecycler.data

            // Any other data type, including null, is replaced with a default, so the code below
            // can always read height and code; the smart cast works because ce is a local var.
            if (ce !is EmptyStateData) {
                ce = EmptyStateData(2)
            }

            // 높이가 지정되지 않으면 전체 높이로 표시
            if (ce.height > 0) {
                // Example: a height of 300 sets the row to exactly 300 pixels, while 0 or a
                // negative value makes the row fill its parent.
                itemView.layoutParams.height = ce.height
            } else {
                itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // These are the defaults for every case that does not override them; only code 1 swaps
            // the icon.
            var ivIcon = R.drawable.ic_notice_filled_32_gray50_ver01
            var tvMsg = ""

            // Hidden first so that codes without a button never show one left over from an earlier
            // bind; the cases that need the button set it back to visible.
            binding.flButton.visibility = View.GONE

            // Example: code 5 yields loc_text_457 alone, while code 106 falls through to the
            // nested when and yields loc_text_457, a line break, then loc_text_1427.
            when (ce.code) {
                // 전달받은 메시지를 표시하고, 비어 있으면 기본 문구를 사용한다
                999 -> {
                    // A null message and an empty message both fall back to loc_text_1898, the
                    // same text code 2 shows.
                    tvMsg = ce.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.loc_text_1898)
                }

                // This is the only case that changes the icon, and its button is the only one
                // wired to onRefreshListener below.
                1 -> {
                    tvMsg = getString(R.string.loc_text_712)
                    ivIcon = R.drawable.ic_refresh_filled_32_gray50_ver01
                    binding.flButton.visibility = View.VISIBLE
                    binding.tvButtonCaption.text = getString(R.string.loc_text_2407)
                }
                2 -> {
                    tvMsg = getString(R.string.loc_text_1898)
                }
                3 -> {
                    tvMsg = getString(R.string.loc_text_711)
                }
                4 -> {
                    tvMsg = getString(R.string.loc_text_705)
                }
                5 -> {
                    tvMsg = getString(R.string.loc_text_457)
                }
                6 -> {
                    tvMsg = getString(R.string.loc_text_462)
                }
                7 -> {
                    // Two-part messages are joined with a newline so tvDescription renders them on
                    // two lines.
                    tvMsg = getString(R.string.loc_text_690) + "\n" + getString(R.string.loc_text_2738)
                }
                8 -> {
                    tvMsg = getString(R.string.loc_text_2739) + "\n" + getString(R.string.loc_text_3063)
                }
                10 -> {
                    tvMsg = "등록된 문구가 없습니다."
                }
                11 -> {
                    tvMsg = getString(R.string.loc_text_1464)
                }
                else -> when (ce.code) {

                    // This nested when is reached only through the outer else, so it sees only
                    // codes the outer branch did not list.
                    12 -> {
                        tvMsg = getString(R.string.loc_text_816)
                    }

                    101 -> {
                        tvMsg = getString(R.string.loc_text_378) + "\n" + getString(R.string.loc_text_379)
                    }

                    102 -> {
                        tvMsg = getString(R.string.loc_text_338) + "\n" + getString(R.string.loc_text_351)
                        // Cases with a button show flButton with their own caption; the tap itself
                        // is routed to onViewClick(0) at the end of the method.
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = getString(R.string.loc_text_341)
                    }

                    103 -> {
                        tvMsg = getString(R.string.loc_text_2399) + "\n" + getString(R.string.loc_text_827)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
                    }

                    104 -> {
                        tvMsg = getString(R.string.loc_text_573) + "\n" + getString(R.string.loc_text_347)
                    }
                    105 -> {
                        tvMsg = getString(R.string.loc_text_1658) + "\n" + getString(R.string.loc_text_347)
                    }
                    106 -> {
                        tvMsg = getString(R.string.loc_text_457) + "\n" + getString(R.string.loc_text_1427)
                    }
                    107 -> {
                        tvMsg = getString(R.string.loc_text_1067) + "\n" + getString(R.string.loc_text_1682)
                    }

                    108 -> {
                        tvMsg = getString(R.string.loc_text_2539) + "\n" + getString(R.string.loc_text_828)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
                    }

                    109 -> {
                        tvMsg = getString(R.string.loc_text_2734) + "\n" + getString(R.string.loc_text_829)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
                    }

                    110 -> {
                        tvMsg = getString(R.string.loc_text_2708) + "\n" + getString(R.string.loc_text_281)
                    }

                    113 -> {
                        tvMsg = getString(R.string.loc_text_586) + "\n" + getString(R.string.loc_text_584)
                    }

                    114 -> {
                        tvMsg = getString(R.string.loc_text_2805) + "\n" + getString(R.string.loc_text_1730)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = getString(R.string.loc_text_1386)
                    }

                    115 -> {
                        tvMsg = getString(R.string.loc_text_1912) + "\n" + getString(R.string.loc_text_2547)
                    }

                    116 -> {
                        tvMsg = getString(R.string.loc_text_1475) + "\n" + getString(R.string.loc_text_831)
                    }

                    117 -> {
                        tvMsg = getString(R.string.loc_text_998) + "\n" + getString(R.string.loc_text_997)
                    }

                    118 -> {
                        tvMsg = getString(R.string.loc_text_1370) + "\n" + getString(R.string.loc_text_2848)
                    }

                    119 -> {
                        // The first line comes from a resource, while the second part is an inline
                        // literal that itself contains a line break.
                        tvMsg = getString(R.string.loc_text_2539) + "\n" + "내최근 7일 이내, 사입사 방문을\n선택한 주문만 조회됩니다."
                    }

                    120 -> {
                        tvMsg = getString(R.string.loc_text_2539) + "\n" + getString(R.string.loc_text_2794)
                    }

                    121 -> {
                        tvMsg = getString(R.string.loc_text_2978)
                        // Code 121 is the only case that resizes ivImg, setting both sides to
                        // getDpToPx(40); the other cases leave ivImg's layout params as they are.
                        val parm = binding.ivImg.layoutParams
                        parm.width = getDpToPx(40)
                        parm.height = getDpToPx(40)
                        binding.ivImg.setLayoutParams(parm)
                    }

                    122 -> {
                        tvMsg = getString(R.string.loc_text_2977) + "\n" + getString(R.string.loc_text_2978)
                        binding.flButton.visibility = View.VISIBLE
                        // The caption is the resource text with a leading plus sign and a space.
                        binding.tvButtonCaption.text = "+ " + getString(R.string.loc_text_2968)
                    }

                    123 -> {
                        tvMsg = getString(R.string.loc_text_1432) + "\n" + getString(R.string.loc_text_830)
                    }

                    124 -> {
                        tvMsg = getString(R.string.loc_text_2427) + "\n" + getString(R.string.loc_text_263)
                    }

                    125 -> {
                        tvMsg = getString(R.string.loc_text_2831)
                    }

                    126 -> {
                        tvMsg = getString(R.string.loc_text_1787) + "\n" + getString(R.string.loc_text_1826)
                    }

                    127 -> {
                        tvMsg = getString(R.string.loc_text_378)
                    }

                    128 -> {
                        tvMsg = "적립 예정인 신상캐시가 없습니다.\n" + getString(R.string.loc_text_1826)
                    }

                    129 -> {
                        tvMsg = "최근 3개월간 적립된 신상캐시가 없습니다.\n" + getString(R.string.loc_text_1826)
                    }

                    131 -> {
                        tvMsg = getString(R.string.loc_text_897)
                    }

                    132 -> {
                        tvMsg = getString(R.string.loc_text_2831)
                    }

                    // Codes 133 and 134 share one message.
                    133, 134 -> {
                        tvMsg = "삭제된 주문입니다."
                    }

                    135 -> {
                        tvMsg = getString(R.string.loc_domehome_2)
                    }

                    136 -> {
                        tvMsg = getString(R.string.loc_text_783)
                    }

                    137 -> {
                        tvMsg = getString(R.string.loc_text_1990)
                    }

                    138 -> {
                        tvMsg = getString(R.string.loc_text_782)
                    }

                    201 -> {
                        // This is the same text as code 115, but with a visible button.
                        tvMsg = getString(R.string.loc_text_1912) + "\n" + getString(R.string.loc_text_2547)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = "알림/방해금지모드 설정"
                    }

                    202 -> {
                        tvMsg = "우리매장 TOP30이 없습니다.\n" + getString(R.string.loc_text_2136)
                        binding.flButton.visibility = View.VISIBLE
                        binding.tvButtonCaption.text = "추천상품 자동등록"
                    }

                    203 -> {
                        tvMsg = "주문내역이 없습니다.\n주문내역은 6개월 까지만 조회 가능합니다."
                    }

                    204 -> {
                        tvMsg = "주문내역이 없습니다.\n주문내역은 12개월 까지만 조회 가능합니다."
                    }

                    206 -> {
                        tvMsg = "거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
                    }

                    207 -> {
                        tvMsg = "승인요청 중인 거래처 매장이 없습니다.\n거래처를 승인하고 관리하여\n우리매장만의 거래처를 늘려보세요."
                    }

                    208 -> {
                        tvMsg = "거래내역이 없습니다.\n거래내역은 3개월 까지만 조회 가능합니다."
                    }

                    209 -> {
                        tvMsg = "신상배송 매입전잔 내역이 없습니다.\n신상배송 매입전잔 내역을 관리해보세요."
                    }

                    210 -> {
                        tvMsg = "신상배송 단가차액 추가입금 내역이 없습니다.\n신상배송 단가차액 추가입금 내역을 관리해보세요."
                    }

                    211 -> {
                        tvMsg = "등록된 계좌번호가 없습니다.\n계좌번호를 등록하여 신상 판매를 시작해보세요."
                    }

                    212 -> {
                        tvMsg = "등록된 직원이 없습니다.\n직원을 등록해 매장을 관리해보세요."
                    }

                    213 -> {
                        tvMsg = "우리매장 공지사항이 없습니다.\n공지사항을 등록하여 소매 거래처에 소식을 알려보세요."
                    }

                    217 -> {
                        tvMsg = "광고 신청 내역이 없습니다.\n광고를 신청하고 매장 상품을 노출해보세요."
                    }

                    218 -> {
                        tvMsg = "사진이 없습니다."
                    }

                    219 -> {
                        tvMsg = "관심 거래처 매장이 없습니다.\n하트를 눌러 관심 거래처 매장을 추가하세요."
                    }

                    else -> tvMsg = ""
                }
            }

            // The message block is shown in every case, even when an unmatched code leaves tvMsg
            // empty.
            binding.rlMessage.visibility = View.VISIBLE

            // The icon and text are applied once after the when, so each case only has to set the
            // local variables.
            binding.ivImg.setImageResource(ivIcon)
            binding.tvDescription.text = tvMsg


            // 네트워크 오류(1)일 때는 새로고침, 그 외에는 클릭 이벤트 전달
            if (ce.code == 1){
                // A listener is set on every bind and replaces the previous row's listener;
                // because of the safe call, a null onRefreshListener makes the tap do nothing.
                binding.flButton.setOnClickListener {
                    onRefreshListener?.onRefresh()
                }
            } else {
                binding.flButton.setOnClickListener {
                    // Every code other than 1 reports the tap with argument 0, including codes
                    // whose button stays hidden.
                    onViewClick(0)
                }
            }

        }
    }
}
