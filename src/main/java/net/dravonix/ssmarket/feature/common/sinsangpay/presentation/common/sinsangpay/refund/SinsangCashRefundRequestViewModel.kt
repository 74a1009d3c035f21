/*
 * Holds the state of the cash refund request screen. This includes balance LiveData that the
 * collectors in this package fill from cash responses, a refundState LiveData for refresh
 * outcomes, and two bank lookup tables. An icon resource maps to a display name in bankIconNames,
 * and that name is the key into bankCodes, so both maps must spell each name identically. For
 * example, img_kb_bank_32 gives "국민은행", which gives "004". Every icon entry has a code, but many
 * codes have no icon, and linkedMapOf keeps declaration order for iteration.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import x.AppResources
import app.network.Inject
import app.network.OrderRepository
import x.RefundRepository
import x.SinsangCashRepository
import x.ViewModelParams
import x.getLiveData

/**
 * Built by injection: params goes to BaseViewModel and also supplies the two balance LiveData,
 * while the three repositories are kept as private fields.
 */
class SinsangCashRefundRequestViewModel @Inject constructor(
    params: ViewModelParams,
    private val orderRepository: OrderRepository,
    private val sinsangCashRepository: SinsangCashRepository,
    private val refundRepository: RefundRepository
) : BaseViewModel(params) {

    /**
     * Created through getLiveData on params under the key "mldNowCash". OrderRefundCollector and
     * RefundStateCollector both overwrite it, so whichever response is applied last decides the
     * shown value.
     */
    internal val nowCash: MutableLiveData<Long> = params.getLiveData("mldNowCash", true, 0L)
    /**
     * Same source under the key "mldRefundableCash", and it is always written together with
     * nowCash by both balance collectors.
     */
    internal val refundableCash: MutableLiveData<Long> = params.getLiveData("mldRefundableCash", true, 0L)
    /**
     * Holds null until RefreshCollector stores a successful or failed ApiResponse, and like the
     * others it must be set on the main thread, since MutableLiveData.setValue throws elsewhere.
     */
    internal val refundState = MutableLiveData<ApiResponse>()

    // Bank icon resource to bank name
    private var bankIconNames = linkedMapOf(
        AppResources.drawable.img_kb_bank_32 to "국민은행",
        AppResources.drawable.img_woori_bank_32 to "우리은행",
        AppResources.drawable.img_shinhan_bank_32 to "신한은행",
        AppResources.drawable.img_kakao_bank_32 to "카카오뱅크",
        AppResources.drawable.img_ibk_bank_32 to "기업은행",
        AppResources.drawable.img_sc_bank_32 to "SC제일은행",
        AppResources.drawable.img_hana_bank_32 to "KEB하나은행",
        AppResources.drawable.img_citi_bank_32 to "한국씨티은행",
        AppResources.drawable.img_nh_bank_32 to "농협",
        AppResources.drawable.img_suhyup_bank_32 to "수협",
        AppResources.drawable.img_cu_bank_32 to "신협",
        AppResources.drawable.img_epost_bank_32 to "우체국",
        AppResources.drawable.img_kfcc_bank_32 to "새마을금고",
        AppResources.drawable.img_kj_bank_32 to "광주은행",
        AppResources.drawable.img_kn_bank_32 to "경남은행",
        AppResources.drawable.img_dg_bank_32 to "대구은행",
        AppResources.drawable.img_busan_bank_32 to "부산은행",
        AppResources.drawable.img_jb_bank_32 to "전북은행",
        AppResources.drawable.img_jeju_bank_32 to "제주은행",
        AppResources.drawable.img_k_bank_32 to "케이뱅크",
        AppResources.drawable.img_kd_bbank_32 to "KDB산업은행",
        AppResources.drawable.img_sbbank_32_copy to "저축은행"
    )

    // Bank name to bank code
    private val bankCodes = linkedMapOf(
        "KDB산업은행" to "002",
        "기업은행" to "003",
        "국민은행" to "004",
        "수협" to "007",
        "농협" to "011",
        "지역농축협" to "012",
        "우리은행" to "020",
        "SC제일은행" to "023",
        "한국씨티은행" to "027",
        "대구은행" to "031",
        "부산은행" to "032",
        "광주은행" to "034",
        "제주은행" to "035",
        "전북은행" to "037",
        "경남은행" to "039",
        "새마을금고" to "045",
        "신협" to "048",
        "저축은행" to "050",
        "HSBC은행" to "054",
        "도이치은행" to "055",
        "제이피모간체이스은행" to "057",
        "BOA은행" to "060",
        "비엔피파리바은행" to "061",
        "중국공상은행" to "062",
        "산림조합" to "064",
        "중국건설은행" to "067",
        "우체국" to "071",
        "KEB하나은행" to "081",
        "신한은행" to "088",
        "케이뱅크" to "089",
        "카카오뱅크" to "090",
        "유안타증권" to "209",
        "KB증권" to "218",
        "KTB투자증권" to "227",
        "미래에셋대우" to "238",
        "삼성증권" to "240",
        "한국투자증권" to "243",
        "NH투자증권" to "247",
        "교보증권" to "261",
        "하이투자증권" to "262",
        "현대차증권" to "263",
        "키움증권" to "264",
        "이베스트투자증권" to "265",
        "SK증권" to "266",
        "대신증권" to "267",
        "한화투자증권" to "269",
        "하나금융투자" to "270",
        "신한금융투자" to "278",
        "DB금융투자" to "279",
        "유진투자증권" to "280",
        "메리츠종합금융증권" to "287",
        "부국증권" to "290",
        "신영증권" to "291",
        "케이프투자증권" to "292",
        "펀드온라인코리아" to "294"
    )

}
