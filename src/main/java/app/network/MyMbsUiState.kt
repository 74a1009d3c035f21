/*
 * Describes what one screen shows in three states: Loading, Success carrying every piece of data
 * at once, or Fail with status values. Success nests the plan, payment, user, service, banner and
 * display-text models. A few members derive UI values from that data: colors that can only be read
 * inside composition, a notice text fixed when a Service is built, two service category checks,
 * and an id lookup that falls back to UNDEFINED.
 */
package app.network

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.STATUS
import net.dravonix.ssmarket.core.ui.expandablefaq.uimodel.Faq

sealed class MyMbsUiState {
    data object Loading : MyMbsUiState()

    /**
     * Because Success is a data class, its equality, hashCode and copy take in the scrollState
     * object as well as the data lists and models.
     */
    data class Success(
        val planInfo: PlanInfo,
        val displayText: DisplayText?,
        val banners: ImmutableList<Banner>,
        val services: ImmutableList<Service>,
        val paymentData: PaymentData?,
        val faqs: ImmutableList<Faq>,
        val scrollState: ScrollState,
        val userInfo: UserInfo?,
    ) : MyMbsUiState() {
        data class PlanInfo(
            val storeName: String,
            val plan: Plan,
            val nextPlan: Plan?,
            val currentDate: Date,
            val startDate: Date,
            val endDate: Date,
            val status: PlanStatus,
            val remainDays: Long?,
            val usageDays: Long,
            val nextPeriodStartDate: Date,
            val recordExpirationDate: Date?,
        ) {
            val mainColor: Color
                @Composable get() = when (status) {
                    PlanStatus.TERMINATED -> DravonixColor.g60
                    else -> plan.type.color
                }

            /**
             * A null recordExpirationDate yields false, and equal normalized values also count as
             * not expired, because the comparison is strictly greater-than.
             */
            fun isRecordExpired(): Boolean {
                // Both dates are normalized the same way before comparing
                return recordExpirationDate?.let {
                    normalizeDate(TimeSyncManager.now()) > normalizeDate(it)
                } ?: false
            }

            enum class PlanStatus {
                TERMINATED,
                TERMINATION_SCHEDULED,
                PLAN_CHANGE_SCHEDULED,
                NORMAL,
                ADDITIONAL_SCHEDULED
            }
        }

        /**
         * price is private, so outside code reads only type and pgAmount, though price still takes
         * part in equals, hashCode and toString.
         */
        data class Plan(
            val type: PlanType,
            private val price: Long,
            val pgAmount: Long,
        ) {
            enum class PlanType(val displayName: String) {
                PREMIUM("Premium"),
                BASIC("Basic"),
                TRIAL("Trial");

                /**
                 * The when lists all three entries, so adding a PlanType without a color stops it
                 * from compiling.
                 */
                val color: Color
                    @Composable get() = when (this) {
                        PREMIUM -> DravonixColor.primary01
                        BASIC -> DravonixColor.secondary01
                        TRIAL -> DravonixColor.primary07
                    }
            }
        }

        data class PaymentData(
            val nextPayDate: Date?,
            val nextPlan: Plan?,
            val currentPayMethod: String,
            val couponDiscountPrice: Long,
        )

        /**
         * Every field has a default, so UserInfo() builds an instance with id 0, empty strings and
         * isVerified false.
         */
        data class UserInfo(
            val id: Long = 0,
            val name: String = "",
            val phone: String = "",
            val email: String = "",
            val address: String = "",
            val isVerified: Boolean = false,
        )

        data class Service(
            val type: ServiceType,
            val imageUrl: String,
            val title: String,
            val description: String,
            val countText: String?,
            val status: ServiceStatus,
            val isHighlighted: Boolean,
        ) {
            /**
             * This is set once when the Service is built, and the first matching branch wins: an
             * UNDEFINED type gets the update text even if its status is a restricted one, while
             * ACTIVE and INACTIVE statuses give null.
             */
            val noticeText: String? =
                when {
                    type == ServiceType.UNDEFINED -> "최신버전으로 업데이트 해주세요."
                    status == ServiceStatus.UPPER_PLAN_ONLY -> "상위 플랜 전용"
                    status == ServiceStatus.PAID_PLAN_ONLY -> "유료 플랜 전용"
                    status == ServiceStatus.S_DELIVERY_ONLY -> "이용 가능 상가 전용"
                    else -> null
                }

            /**
             * This is true only for an ACTIVE service whose type is in this set of seven types; it
             * shares no type with isCategoryTwo.
             */
            fun isCategoryOne(): Boolean {
                return status == ServiceStatus.ACTIVE && when(type) {
                    ServiceType.UPLOAD_DETAIL_CUT,
                    ServiceType.BOOK_GOODS_REGISTRATION,
                    ServiceType.PREMIUM_DOME_HOME_SETTING,
                    ServiceType.BOOK_GOODS_UP,
                    ServiceType.AD_POINT_PAY_BACK,
                    ServiceType.UPLOAD_VIDEO,
                    ServiceType.QR_OF_MY_STORE -> true
                    else -> false
                }
            }

            /**
             * This is true only for an ACTIVE service of these six types; RECOMMENDED_POPUP_AD and
             * UNDEFINED fall in neither category.
             */
            fun isCategoryTwo(): Boolean {
                return status == ServiceStatus.ACTIVE && when(type) {
                    ServiceType.ZZIM_POPUP_AD,
                    ServiceType.CART_POPUP_AD,
                    ServiceType.TOP_EXPOSED_GOODS_OF_MY_STORE,
                    ServiceType.POPULAR_GOODS_OF_MY_STORE,
                    ServiceType.GOODS_LIST_BADGE,
                    ServiceType.REGISTER_MEMBERSHIP_ONLY_PAGE -> true
                    else -> false
                }
            }

            enum class ServiceStatus {
                ACTIVE,
                INACTIVE,
                UPPER_PLAN_ONLY,
                PAID_PLAN_ONLY,
                S_DELIVERY_ONLY,
            }

            /**
             * The ids are not contiguous: there is no entry for 7 or 8.
             */
            enum class ServiceType(val id: Long) {
                UNDEFINED(-1L),

                UPLOAD_DETAIL_CUT(1L),
                BOOK_GOODS_REGISTRATION(2L),
                REGISTER_MEMBERSHIP_ONLY_PAGE(3L),
                PREMIUM_DOME_HOME_SETTING(4L),
                BOOK_GOODS_UP(5L),
                AD_POINT_PAY_BACK(6L),
                GOODS_LIST_BADGE(9L),
                RECOMMENDED_POPUP_AD(10L),
                ZZIM_POPUP_AD(11L),
                CART_POPUP_AD(12L),
                TOP_EXPOSED_GOODS_OF_MY_STORE(13L),
                POPULAR_GOODS_OF_MY_STORE(14L),
                UPLOAD_VIDEO(15L),
                QR_OF_MY_STORE(16L),
                ;

                companion object {
                    /**
                     * This does a linear search over entries, and any id with no match falls back
                     * to UNDEFINED. For example, fromId(7) gives UNDEFINED, and a Service of that
                     * type then gets the update notice text.
                     */
                    fun fromId(id: Long): ServiceType =
                        entries.firstOrNull { it.id == id } ?: UNDEFINED
                }
            }
        }

        /**
         * Both subtypes override valueText, so callers can read it without checking which subtype
         * they have.
         */
        sealed class DisplayText {
            abstract val valueText: String

            data class Normal(
                override val valueText: String,
                val generalClickCount: Long,
                val detailCutClickCount: Long,
            ) : DisplayText()

            data class NoData(
                override val valueText: String,
                val message: String,
            ) : DisplayText()
        }

        /**
         * The subtypes share no property, so callers must branch on the subtype to read message,
         * imageUrl or the front and back texts.
         */
        sealed class Banner {
            data class Normal(
                val frontTitle: String,
                val frontDescription: String,
                val backTitle: String,
                val backDescription: String,
                val valueText: String,
                val imageUrl: String,
            ) : Banner()

            data class NoData(
                val message: String,
                val imageUrl: String,
            ) : Banner()

            data class PaidPlanOnly(
                val message: String,
                val imageUrl: String,
            ) : Banner()
        }
    }

    data class Fail(
        val status: STATUS,
        val emptyMessageStatus: Int
    ) : MyMbsUiState()
}
