package app.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

/**
 * The first step of the seller membership's cancellation (DomeMbsUnsubscribeStep1ViewModel): the title,
 * when the benefits end, the period in use, the benefits the member gives up, the membership's questions and
 * whether the plan is a trial. Written from the view model's call and the screen's reads.
 */
@Parcelize
data class MemberUnsubscribeUiState(
    val totalPrice: String,
    val paymentMethodPrice: String,
    val couponText: String,
    val membershipInfoList: List<String>,
    val faqList: List<Faq>,
    val isTrial: Boolean,
) : Parcelable
