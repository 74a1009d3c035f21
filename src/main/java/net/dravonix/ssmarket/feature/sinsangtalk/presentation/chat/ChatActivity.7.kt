package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import java.io.Serializable
import net.dravonix.ssmarket.core.appbase.actionbar.ActionBarHelperChatting
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.adapter.ChatRecyclerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatTextViewHolder
import app.network.ActivityClassResolver
import app.network.ChatActivityBase
import app.network.ChatRoomHolder
import common.CreditNavigator
import app.network.CreditResultNavigator
import app.network.CreditTransaction
import app.network.DetailNavigator
import common.FeatureFlags
import app.network.ImageDetailState
import app.network.MessagePage
import app.network.MessageType
import app.network.OrderDetailNavigator
import app.network.OrderItem2
import app.network.OrderList4
import app.network.ResourceIds2
import app.network.ResourceIds22
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator
import app.network.ToastUtil
import app.network.TypedValue2

class ChatActivity : ChatActivityBase(), RecyclerListener {
    private var photoFile: File? = null
    private lateinit var opponentId: String
    private lateinit var storeName: String
    private var voidHolder: Void? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var adapter: ChatRecyclerAdapter
    private lateinit var channelId: String
    private val actionBarHelper = ActionBarHelperChatting()
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    companion object

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        position: Int,
        dataItem: TypedValue2,
        payload: Int,
        item: Any?,
    ) {
        when (action) {
            18 -> {
                if (item is String) {
                    handleText(item)
                }
            }

            19 -> {
                if (item is CreditTransaction) {
                    if (FeatureFlags.isDomeMode()) {
                        CreditNavigator.navigate(this, item.itemId())
                        return
                    }
                    CreditResultNavigator.navigate(
                        this,
                        item.itemId(),
                        opponentId.toLong(),
                        viewModel.roomType,
                    )
                }
            }

            1 -> {
                if (item is OrderList4.OrderItem) {
                    // Only the part after the first 8 digits is used as the order id
                    val orderNumber =
                        if (item.orderNumber().toString().length > 8) {
                            item.orderNumber().toString().substring(8)
                        } else {
                            item.orderNumber().toString()
                        }
                    if (FeatureFlags.isDomeMode()) {
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity"),
                            )
                        val listKeyA = 119 - TextUtils.indexOf("", "", 0, 0)
                        val listKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.applicationInfo.targetSdkVersion - 27
                        val listKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.mtrl_picker_day_of_week_column_header)
                                .substring(0, 4).codePointAt(2) - 28
                        val listKeyOut = arrayOfNulls<Any>(1)
                        decodeString(listKeyA, true, listKeyB, listKeyC, charArrayOf(), listKeyOut)
                        intent.putExtra(
                            (listKeyOut[0] as String).intern(),
                            arrayListOf(OrderItem2(orderNumber.toLong())) as Serializable,
                        )
                        val tabKeyA =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(5) + 23
                        val tabKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.three_to_four)
                                .substring(0, 3).codePointAt(1) - 50
                        val tabKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(1) - 95
                        val tabKeyOut = arrayOfNulls<Any>(1)
                        decodeString(tabKeyA, true, tabKeyB, tabKeyC, charArrayOf(), tabKeyOut)
                        intent.putExtra((tabKeyOut[0] as String).intern(), 0)
                        startActivityEnter(intent)
                        return
                    }
                    OrderDetailNavigator.navigate(
                        requireActivity(),
                        0,
                        arrayListOf(
                            orderNumber.toLong(),
                        ),
                    )
                }
            }

            2 -> {
                if (item is MessagePage.MessageItem) {
                    val imageUrl = item.content().text()
                    val photoTime =
                        try {
                            item.timestamp().split(".").first().toLong() * 1000L
                        } catch (e: Exception) {
                            null
                        }
                    val title =
                        if (FeatureFlags.isDomeMode()) "도매_신상톡_이미지_상세보기" else "소매_신상톡_이미지_상세보기"
                    val imageParam =
                        ImageDetailState.Params(
                            listOf(
                                ImageDetailState.Params.Item(
                                    imageUrl,
                                    imageUrl,
                                    photoTime,
                                    senderId = item.senderId(),
                                ),
                            ),
                            fromChat = true,
                        )
                    startActivity(ImageDetailState.createIntent(this, imageParam, title))
                    ActivityAnimation.activityAnimateEnter(this)
                }
            }

            3 -> {
                if (item is MessagePage.MessageItem) {
                    viewModel.hideKeyboard()
                    val bottomSheetDialog =
                        CommonBottomSheetDialogFragment.newInstance(
                            CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                            "",
                            linkedMapOf(
                                ResourceIds22.drawable.ic_repeat_gray_800_24_n to getString(ResourceIds2.string.loc_text_633),
                                ResourceIds22.drawable.ic_cancel_grey_24 to getString(ResourceIds2.string.loc_text_926),
                            ),
                            listener =
                                object : CommonBottomSheetDialogFragment.BottomSheetListener {
                                    override fun bottomMapItemClicked(viewId: Int, id: Int) {
                                        when (viewId) {
                                            0 -> {
                                                // 클릭 이벤트: 작성한 텍스트로 메시지 다시 보내기
                                                if ((viewModel.chatRoomState.value.status == ChatRoomHolder.ChatRoomStatus.BLOCK) &&
                                                    item.content().type() != MessageType.ORDER.value
                                                ) {
                                                    ToastUtil.show(getString(ResourceIds2.string.loc_text_2743))
                                                    return
                                                }

                                                viewModel.applyArgs(
                                                    item,
                                                    channelId,
                                                )
                                            }

                                            1 -> {
                                                adapter.deleteSendFailMessage(item, channelId)
                                            }
                                        }
                                    }
                                },
                        )
                    bottomSheetDialog.show(supportFragmentManager, TAG)
                }
            }

            4 -> {
                if (item is OrderList4.OrderItem) {
                    if (FeatureFlags.isDomeMode()) {
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity"),
                            )
                        val listKeyA = 119 - ExpandableListView.getPackedPositionType(0L)
                        val listKeyB =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19)
                                .substring(0, 1).length + 8
                        val listKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type)
                                .substring(0, 4).codePointAt(2) - 39
                        val listKeyOut = arrayOfNulls<Any>(1)
                        decodeString(listKeyA, true, listKeyB, listKeyC, charArrayOf(), listKeyOut)
                        intent.putParcelableArrayListExtra(
                            (listKeyOut[0] as String).intern(),
                            arrayListOf(
                                OrderItem2(
                                    orderId = item.orderNumber(),
                                ),
                            ),
                        )
                        val tabKeyA = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 124
                        val tabKeyB = AndroidCharacter.getMirror('0').code - 40
                        val tabKeyC =
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources
                                .getString(net.dravonix.ssmarket.R.string.j1772_ev_connector_type)
                                .substring(0, 5).length + 1
                        val tabKeyOut = arrayOfNulls<Any>(1)
                        decodeString(tabKeyA, true, tabKeyB, tabKeyC, charArrayOf(), tabKeyOut)
                        intent.putExtra((tabKeyOut[0] as String).intern(), 0)
                        startActivityEnter(intent)
                        return
                    }
                    OrderDetailNavigator.navigate(
                        requireActivity(),
                        0,
                        arrayListOf(
                            item.orderNumber(),
                        ),
                    )
                }
            }

            5 -> {
                if (item is MessagePage.MessageItem && item.status() == MessagePage.MessageItem.SendStatus.COMPLETE) {
                    if ((item.content().payload() as CharSequence).length > 0) return
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
                    }
                    viewModel.hideKeyboard()
                    adapter.updateSelections(dataItem, true)
                    CommonBottomSheetDialogFragment
                        .newInstance(
                            CommonBottomSheetDialogFragment.BottomSheetType.NORMAL_WITH_IMAGE,
                            "",
                            (
                                if (viewHolderClass ==
                                    ChatTextViewHolder::class.java
                                ) {
                                    if (FeatureFlags.userId() == item.senderId()) {
                                        linkedMapOf(
                                            ResourceIds22.drawable.ic_copyl_gray_900_24 to "",
                                            ResourceIds22.drawable.ic_frequentchat_gray_900_24 to "자주 쓰는 문구 등록",
                                            ResourceIds22.drawable.ic_trash_24_pink60_ver01 to "",
                                        )
                                    } else {
                                        linkedMapOf(
                                            ResourceIds22.drawable.ic_copyl_gray_900_24 to "",
                                        )
                                    }
                                } else {
                                    linkedMapOf(
                                        ResourceIds22.drawable.ic_trash_24_pink60_ver01 to "",
                                    )
                                }
                            ),
                            arrayListOf("", "", ""),
                            ChatBottomSheetListener(viewHolderClass, this, item, dataItem),
                        ).show(supportFragmentManager, TAG)
                }
            }

            6 -> {
                if (item is String) {
                    val intent = Intent(this, ChatTextViewActivity::class.java)
                    intent.putExtra("INTENT_TEXT_CONTENTS", item)
                    startActivity(intent)
                }
            }

            7 -> {
                SettingsNavigator.navigate(requireActivity())
            }

            8 -> {
                if (viewModel.opponentStatus == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }
                if (!FeatureFlags.isSellerVerified()) {
                    ToastUtil.show("재고 문의 관련 기능은 사업자 인증 후 사용할 수 있습니다. 사업자 인증을 완료해주세요.", true)
                    return
                }

                if (FeatureFlags.checkFlag() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar(ResourceIds2.string.loc_text_3360)
                    return
                }

                if (FeatureFlags.isDomeMode() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                    return
                }

                if (item !is Long) return
                if (FeatureFlags.isDomeMode()) {
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity"),
                        ).apply {
                            putExtra(
                                "INTENT_INQUIRY_STOCK_ID",
                                item,
                            )
                            putExtra(
                                "INTENT_CHANNEL_ID",
                                channelId,
                            )
                            putExtra(
                                "INTENT_OPPONENT_ID",
                                opponentId,
                            )
                            putExtra(
                                "INTENT_STORE_NAME",
                                storeName,
                            )
                        }
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity"),
                        ).apply {
                            putExtra(
                                "INTENT_INQUIRY_STOCK_ID",
                                item,
                            )
                            putExtra(
                                "INTENT_WSIDX",
                                opponentId.toLong(),
                            )
                            putExtra(
                                "INTENT_STORE_NAME",
                                storeName,
                            )
                        }
                    startActivity(intent)
                }
            }

            9 -> {
                if (viewModel.opponentStatus == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }

                if (!FeatureFlags.isSellerVerified()) {
                    ToastUtil.show("재고 문의 관련 기능은 사업자 인증 후 사용할 수 있습니다. 사업자 인증을 완료해주세요.", true)
                    return
                }

                if (FeatureFlags.checkFlag() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar(ResourceIds2.string.loc_text_3360)
                    return
                }

                if (FeatureFlags.isDomeMode() && viewModel.businessInfoInvalid.value) {
                    viewModel.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                    return
                }

                if (item is Long) {
                    if (FeatureFlags.isDomeMode()) {
                        val intent =
                            Intent(
                                this,
                                ActivityClassResolver.resolve(
                                    "net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity",
                                ),
                            ).apply {
                                putExtra(
                                    "INTENT_INQUIRY_STOCK_ID",
                                    item,
                                )
                            }
                        startActivity(intent)
                    } else {
                        DetailNavigator.navigate(
                            this,
                            item,
                            opponentId.toLong(),
                            storeName,
                        )
                    }
                }
            }

            10 -> {
                if (viewModel.opponentStatus == ChatRoomHolder.ChatRoomStatus.DENIED) {
                    ToastUtil.show("탈퇴 / 이용정지 매장입니다.", true)
                    return
                }
                if (FeatureFlags.isDomeMode()) {
                    val intent =
                        Intent(
                            this,
                            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity"),
                        )
                    val idKeyA =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.chademo_ev_connector_type)
                            .substring(0, 6).codePointAt(2) + 53
                    val idKeyB = 4 - TextUtils.indexOf("", '0')
                    val idKeyC =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.applicationInfo.targetSdkVersion - 35
                    val idKeyOut = arrayOfNulls<Any>(1)
                    decodeString(idKeyA, false, idKeyB, idKeyC, charArrayOf(), idKeyOut)
                    intent.putExtra((idKeyOut[0] as String).intern(), opponentId.toLong())
                    val nameKeyA =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.exo_item_list)
                            .substring(0, 4).codePointAt(1) + 69
                    val nameKeyB =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources
                            .getString(net.dravonix.ssmarket.R.string.three_to_four)
                            .substring(0, 3).length + 6
                    val nameKeyC =
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.packageName.codePointAt(1) - 98
                    val nameKeyOut = arrayOfNulls<Any>(1)
                    decodeString(nameKeyA, true, nameKeyB, nameKeyC, charArrayOf(), nameKeyOut)
                    intent.putExtra((nameKeyOut[0] as String).intern(), storeName)
                    startActivity(intent)
                } else if (FeatureFlags.checkFlag()) {
                    StoreHomeNavigator.navigate(
                        requireActivity(),
                        opponentId.toLong(),
                    )
                }
            }

            else -> {}
        }
    }
}
