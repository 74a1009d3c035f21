package app.network;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import android.content.Context;

import net.dravonix.ssmarket.SSMApp;
import net.dravonix.ssmarket.core.datasource.network.common.config.NetworkConfigModule;
import net.dravonix.ssmarket.core.datasource.network.domain.abara.DomainModule;
import net.dravonix.ssmarket.core.datasource.network.domain.abara.di.HttpClientDispatcherModule;
import net.dravonix.ssmarket.core.datasource.network.domain.abara.di.RetrofitModuleAbara;
import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule;
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment;
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.bottomsheet.VideoRejectionReasonBottomSheet;
import net.dravonix.ssmarket.core.ui.bottomsheet.VideoRejectionReasonBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetFragmentV2;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetViewModelV2;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2Impl;
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepository;
import net.dravonix.ssmarket.core.ui.filter.v2.data.FilterRepositoryImpl;
import net.dravonix.ssmarket.core.ui.filter.v2.data.prefs.FilterPrefsImpl;
import net.dravonix.ssmarket.core.ui.filter.v2.data.network.RetrofitServiceFilterAbara;
import net.dravonix.ssmarket.core.ui.filter.v2.data.network.RetrofitServiceFilterIp;
import net.dravonix.ssmarket.core.data.storetag.StoreTagRepositoryImpl;
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.dome.DomeSinsangTalkChattableOrderListViewModel;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegateImpl;
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmViewModel;
import net.dravonix.ssmarket.feature.common.alarm.presentation.board.AlarmBoardViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreViewModel;
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel;
import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListActivity;
import net.dravonix.ssmarket.feature.dome.bank.presentation.list.DomeAccountListViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddViewModel;
import net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddViewModel_HiltModules;
import x.ChattableOrderLoader;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.container.SomeCartContainerActivity;
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel;
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment;
import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel;
import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartViewModel_HiltModules;
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsViewModel;
import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertViewModel;
import net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo.SomeCertViewModel_HiltModules;
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainViewModel_HiltModules;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide.FilterGuideBottomSheet;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide.FilterGuideBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide.FilterGuideBottomSheetViewModel;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteActivity;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetFragmentV2_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthDaySelectorBottomSheet;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthDaySelectorBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthSelectorBottomSheet;
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.bottomsheet.YearMonthSelectorBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity;
import net.dravonix.ssmarket.core.ui.profilechangebottomsheet.ProfileChangeBottomSheetViewModel;
import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoViewModel;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetViewModel;
import net.dravonix.ssmarket.feature.common.alarm.presentation.event.AlarmEventViewModel;
import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmListViewModel;
import net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist.AlarmSubViewModel;
import net.dravonix.ssmarket.feature.common.emergency.EmergencyActivity;
import net.dravonix.ssmarket.feature.common.emergency.EmergencyViewModel;
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentViewModel;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheetViewModel;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentActivity;
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListParentViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.SomeMembershipBottomSheetPremiumAdViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page1.SomeSinsangCashSaveForecastViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.page2.SomeSinsangCashSaveDoneViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet.ChatFrequentlyUsedMessageEditBottomSheetViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity;
import net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.SomeStoreMenuViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity;
import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatImageViewActivity;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.ChatOpponentOrderListViewModel;
import net.dravonix.ssmarket.feature.some.categorymenu.presentation.SomeCategoryViewModel;
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAdImpl;
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitServiceVipAd;
import net.dravonix.ssmarket.core.appbase.view.common.CommonImageBottomSheetFragment;
import net.dravonix.ssmarket.core.appbase.view.common.CommonImageBottomSheetFragment_GeneratedInjector;
import dagger.MembersInjector;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity;
import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity;
import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListViewModel;
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel;
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.ChatRoomListViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel;
import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel;
import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementViewModel;
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1ViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet.DomeTradeMemoBottomSheetViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2ViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.bottomsheet.DomeTradeMemoBottomSheetViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel;
import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentViewModel;
import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel_HiltModules;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.fabric.DomeUploadBottomSheetFabricViewModel_HiltModules;
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel;
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroViewModel_HiltModules;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryViewModel_HiltModules;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.ChatListViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.ChatListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome.DomeMyPageViewModel;
import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity;
import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsViewModel;
import net.dravonix.ssmarket.feature.common.withdrawal.data.network.RetrofitServiceModuleAbara;
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalViewModel;
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalViewModel;
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.MarketingAgreeViewModel;
import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportViewModel;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailViewModel;
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailViewModel_HiltModules;
import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainViewModel;
import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment;
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.SomeTradeRecommendNudgeBottomSheet;
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.SomeTradeRecommendNudgeBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.SomeTradeRecommendNudgeViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel;
import net.dravonix.ssmarket.feature.common.join.presentation.local.step1.JoinStep1ViewModel;
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListActivity;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.SomeDeliveryListViewModel;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddActivity;
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.add.SomeDeliveryAddViewModel;
import net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailViewModel;
import net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel;
import net.dravonix.ssmarket.feature.common.credit.presentation.manage.SomeCreditManageViewModel;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmViewModel;
import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageViewModel;
import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity;
import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.SomeBuildingStoreFragment;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeActivity;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.DomeMyStoreNoticeViewModel;
import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity;
import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListViewModel;
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.write.DomeNoticeWriteViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.DomeMbsBasePayViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel;
import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.lens.presentation.screenshots.SomeLensScreenshotsViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity;
import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentActivity;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;
import net.dravonix.ssmarket.feature.some.lens.presentation.camera.SomeLensCameraActivity;
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity;
import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity;
import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerViewModel;
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods.SomeRecentOrderGoodsViewModel;
import net.dravonix.ssmarket.feature.some.recentorder.presentation.recentstores.SomeRecentOrderStoreViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailActivity;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailViewModel;
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.keyword.DomeSalesResearchKeywordViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.whiletyping.SomeIntegratedSearchInputWhileTypingViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.defaultscreen.SomeIntegratedSearchInputDefaultViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel;
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment;
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetViewModel;
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsActivity;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailActivity;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.adapter.DomeInquiryStockDetailAdapter;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerViewModel;
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity;
import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.SomeLanguageViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel_HiltModules;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;
import net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditViewModel;
import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity;
import net.dravonix.ssmarket.block.dome.rankmetric.presentation.DomeRankMetricBottomSheetViewModel;
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListViewModel;
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage1ViewModel;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel;
import net.dravonix.ssmarket.feature.some.agency.presentation.list.page.SomeAgencyListPageViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage2ViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore.SomeRecommendStoreFragment;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel;
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.SomeMyStoreViewModel_HiltModules;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SomeSinsangCashExpireActivity;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SomeSinsangCashExpireViewModel;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SomeSinsangCashExpireViewModel_HiltModules;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.payment.SomeCsReturnPayWebViewModel;
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel;
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockViewModel_HiltModules;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockViewModel;
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockViewModel_HiltModules;
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity;
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryViewModel;
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryViewModel_HiltModules;
import net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel;
import net.dravonix.ssmarket.feature.membership.some.presentation.paymenthistory.SomeMbsPaymentHistoryViewModel_HiltModules;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.AlbumListFragment;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.AlbumListFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.PhotoGridFragment;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.PhotoGridFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetFragment;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel;
import net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel;
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail.SomeSinsangTalkSearchResultDetailViewModel_HiltModules;
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity;
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel;
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrViewModel_HiltModules;
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetFragment;
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.inquirystockdialog.SomeInquiryStockInfoDialogFragment;
import net.dravonix.ssmarket.core.ui.inquirystockdialog.SomeInquiryStockInfoDialogFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetViewModel;

import okhttp3.OkHttpClient;

import x.AutoLoginManager;
import x.ChatRepository;
import x.CommonViewModelDelegate;
import x.DomesticInfoUseCase;
import x.EngineerDialog;
import x.FeatureConfigStore;
import x.FeatureConfigUseCase;
import x.FetchIntroInfoUseCase;

/**
 * The app's Dagger/Hilt component, written in the shape Dagger generates for Hilt (the singleton
 * component, then the activity-retained, activity, fragment and view-model components it builds),
 * holding only the bindings of the classes in the build. BaseApp builds it; Hilt's runtime
 * (ActivityRetainedComponentManager, ActivityComponentManager, FragmentComponentManager,
 * DefaultViewModelFactories, HiltViewModelFactory) reaches the builders and maps through the entry
 * points below.
 */
public final class DaggerViewModelFactories_AppComponent {
  private DaggerViewModelFactories_AppComponent() {
  }

  public static final class Builder {
    ApplicationContextModule applicationContextModule;

    PrefsModule prefsModule;

    Builder(byte unused) {
    }

    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder prefsModule(PrefsModule module) {
      this.prefsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public AppComponentImpl build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (prefsModule == null) {
        prefsModule = new PrefsModule();
      }
      return new AppComponentImpl(applicationContextModule, prefsModule);
    }
  }

  /** The singleton component: the application's bindings, kept for the app's lifetime. */
  public static final class AppComponentImpl implements SingletonComponent, GeneratedComponent,
      AppInjector, PrefsModule.Provider,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    final ApplicationContextModule applicationContextModule;

    final PrefsModule prefsModule;

    final Provider<KeyValueStore> keyValueStoreProvider;

    final Provider<ListenerDispatcher> listenerDispatcherProvider;

    final Provider<ServiceBinder> serviceBinderProvider;

    final Provider<DomeBadgeCounter> domeBadgeCounterProvider;

    final Provider<HomeTabsStore> homeTabsStoreProvider;

    final Provider<BadgeCounterImpl> badgeCounterProvider;

    final Provider<SessionChecker> sessionCheckerProvider;

    final Provider<BannerRepository> bannerRepositoryProvider;

    final Provider<AppShortcutManager> appShortcutManagerProvider;

    // The DataStore-backed stores: one each, as a DataStore file may be opened once.
    final Provider<PayMemoStore> payMemoStoreProvider;

    final Provider<AutoLoginStore> autoLoginStoreProvider;

    final Provider<CategoryDataStore> categoryDataStoreProvider;

    final Provider<DataStoreBuildingStore> buildingStoreProvider;

    final Provider<PopupBannerRepository2> popupBannerRepositoryProvider;

    final Provider<PopupPreferences> popupPreferencesProvider;

    final Provider<NoShowTodayStore> noShowTodayStoreProvider;

    final Provider<ServicesAvailabilityStore> servicesAvailabilityStoreProvider;

    // One popup state, shared by the screens that read it.
    final Provider<PopupStateStore> popupStateStoreProvider;

    final Provider<GuideRepository> guideRepositoryProvider;

    // One filter store: it owns the DataStore file "filter_data_store", which may be opened once.
    final Provider<FilterPrefsImpl> filterPrefsProvider;

    // The application-lifetime scope that the badge refresh of the buyer main screen collects in.
    final Provider<CoroutineScope> appScopeProvider;

    public AppComponentImpl(ApplicationContextModule applicationContextModule, PrefsModule prefsModule) {
      this.applicationContextModule = applicationContextModule;
      this.prefsModule = prefsModule;
      // One store for the whole app, so every screen reads what another wrote.
      this.keyValueStoreProvider = DoubleCheck.provider(prefsModule::provideKeyValueStore);
      this.listenerDispatcherProvider = DoubleCheck.provider(() -> new ListenerDispatcher(requestCancellers()));
      // The REST API's Retrofit (the "abara" domain) as its modules make it; the base URL is
      // TypeSelector.baseUrl(): the ssm.baseUrl property when set.
      this.serviceBinderProvider = DoubleCheck.provider(() -> RetrofitModuleAbara.INSTANCE.provideServiceBinder(
          okHttpClient(), DomainModule.INSTANCE.provideTypeSelector(),
          NetworkConfigModule.INSTANCE.provideGsonConverterFactory(),
          NetworkConfigModule.INSTANCE.provideEnumNameConverterFactory()));
      this.domeBadgeCounterProvider = DoubleCheck.provider(DomeBadgeCounter::new);
      // @Singleton: the buyer home's menu as stored, one for the app.
      this.homeTabsStoreProvider = DoubleCheck.provider(() -> new HomeTabsStore(keyValueStoreProvider.get()));
      this.badgeCounterProvider = DoubleCheck.provider(BadgeCounterImpl::new);
      this.payMemoStoreProvider = DoubleCheck.provider(() -> new PayMemoStore(context()));
      this.autoLoginStoreProvider = DoubleCheck.provider(() -> new AutoLoginStore(context()));
      this.categoryDataStoreProvider = DoubleCheck.provider(() -> new CategoryDataStore(context()));
      this.buildingStoreProvider = DoubleCheck.provider(() -> new DataStoreBuildingStore(context()));
      this.popupBannerRepositoryProvider = DoubleCheck.provider(() -> new PopupBannerRepository2(context()));
      this.popupPreferencesProvider = DoubleCheck.provider(() -> new PopupPreferences(context()));
      this.noShowTodayStoreProvider = DoubleCheck.provider(() -> new NoShowTodayStore(context()));
      this.servicesAvailabilityStoreProvider = DoubleCheck.provider(() -> new ServicesAvailabilityStore(context()));
      this.popupStateStoreProvider = DoubleCheck.provider(PopupStateStore::new);
      this.guideRepositoryProvider = DoubleCheck.provider(() -> new GuideRepository(context()));
      this.filterPrefsProvider = DoubleCheck.provider(() -> new FilterPrefsImpl(context()));
      this.appScopeProvider = DoubleCheck.provider(() -> CoroutineScopeKt.CoroutineScope(
          SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
      this.bannerRepositoryProvider = DoubleCheck.provider(() -> new BannerRepository(popupBannerRepositoryProvider.get()));
      this.appShortcutManagerProvider = DoubleCheck.provider(() -> new AppShortcutManager(context(), keyValueStoreProvider.get()));
      this.sessionCheckerProvider = DoubleCheck.provider(() -> new SessionChecker(homeTabsController(),
          domeBadgeCounterProvider.get(), badgeCounterProvider.get()));
    }

    /** The modules' client builder with the dispatcher of HttpClientDispatcherModule. */
    OkHttpClient okHttpClient() {
      return NetworkConfigModule.INSTANCE.provideOkHttpClientBuilder()
          .dispatcher(HttpClientDispatcherModule.INSTANCE.provideDispatcher())
          .build();
    }

    public Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    public PopupApi popupApi() {
      return serviceBinderProvider.get().create(PopupApi.class);
    }

    public SessionApi sessionApi() {
      return serviceBinderProvider.get().create(SessionApi.class);
    }

    public ItemSourceProvider appInfoRepository() {
      return new AppInfoRepositoryImpl(serviceBinderProvider.get().create(AppInfoApi.class));
    }

    /** A Retrofit API of the abara domain. */
    public <T> T api(Class<T> type) {
      return serviceBinderProvider.get().create(type);
    }

    public CartSource cartSource() {
      return new ZzimFolderRepository(api(SessionService.class));
    }

    public CashRepository cashRepository() {
      return new CashRepositoryImpl(api(SinsangCashApi.class));
    }

    public NoticeRepository noticeRepository() {
      return new CountSource(api(NoticeApi.class));
    }

    public DomeAccountRemoteDataSource domeAccountRemoteDataSource() {
      return new DomeAccountRemoteDataSourceImpl(api(AccountApi.class));
    }

    public PagedDataSource pagedDataSource() {
      return new CommentRepositoryImpl(api(CommentApi2.class));
    }

    public ChatDataSource chatDataSource() {
      return new ChatDataSourceImpl(api(ChannelMessageApi.class));
    }

    public StaffRepository staffRepository() {
      return new StaffRepositoryImpl(api(StaffRegistrationApi.class));
    }

    public BestGoodsRepository bestGoodsRepository() {
      return new WholesaleRepository(api(WholesaleApi.class));
    }

    public CartRepository cartRepository() {
      return new CartRepository(categoryDataStoreProvider.get(), new ApiClient(api(RemoteDataSource.class)));
    }

    /** The search calls (ShopApi) on SearchApi2, the search log and the cart repository. */
    public ShopApi shopApi() {
      return new SearchApiClient(api(SearchApi2.class), api(SearchLogService.class), cartRepository());
    }

    public BuildingRepository buildingRepository() {
      return new BuildingRepository(buildingStoreProvider.get(), new LocationSource(api(LocationApi.class)));
    }

    /** The sign-in's follow-up (home tabs, categories, buildings, banners, shortcuts). */
    public HomeTabsController homeTabsController() {
      return new HomeTabsController(context(), new PopupBannerSourceImpl(popupApi()),
          new PopupRepositoryImpl(sessionApi(), autoLoginStoreProvider.get(), listenerDispatcherProvider.get()),
          homeTabsStoreProvider.get(), cartRepository(), buildingRepository(), bannerRepositoryProvider.get(),
          keyValueStoreProvider.get(), appShortcutManagerProvider.get());
    }

    /** The filter sheet's repository (FilterRepositoryModule's binding); both of its services on the abara Retrofit. */
    public FilterRepository filterRepository() {
      return new FilterRepositoryImpl(api(RetrofitServiceFilterAbara.class), api(RetrofitServiceFilterIp.class),
          filterPrefsProvider.get());
    }

    /** The filter sheet's option groups, each made with its one dependency. */
    public FilterDataProviderV2Impl filterDataProvider() {
      FilterRepository filters = filterRepository();
      StoreTagRepositoryImpl storeTags = new StoreTagRepositoryImpl();
      return new FilterDataProviderV2Impl(new FilterDataProviderV2Impl.GoodsInfo(), new FilterDataProviderV2Impl.Sort(),
          new FilterDataProviderV2Impl.Category(categoryDataStoreProvider.get()),
          new FilterDataProviderV2Impl.Building(buildingRepository()), new FilterDataProviderV2Impl.Color(),
          new FilterDataProviderV2Impl.Style(filters), new FilterDataProviderV2Impl.Price(),
          new FilterDataProviderV2Impl.MadeInCountry(filters), new FilterDataProviderV2Impl.Size(filters),
          new FilterDataProviderV2Impl.ClothesLength(filters), new FilterDataProviderV2Impl.GoodsDetailInfo(filters),
          new FilterDataProviderV2Impl.Period(), new FilterDataProviderV2Impl.Status(),
          new FilterDataProviderV2Impl.Division(), new FilterDataProviderV2Impl.Country(),
          new FilterDataProviderV2Impl.Store(filters), new FilterDataProviderV2Impl.SinsangCashUsageTarget(),
          new FilterDataProviderV2Impl.SinsangCashHistoryType(), new FilterDataProviderV2Impl.Floor(buildingRepository()),
          new FilterDataProviderV2Impl.StoreCategory(storeTags), new FilterDataProviderV2Impl.StoreStyle(storeTags),
          new FilterDataProviderV2Impl.StoreGender(storeTags), new FilterDataProviderV2Impl.StoreAge(storeTags));
    }

    /** The buyer main screen's LifecycleCallbacks: the cart badge refresh over BankRepository (BankDataSource). */
    public BadgeCounterDelegate badgeCounterDelegate() {
      return new BadgeCounterDelegate(new BankRepository(api(CartApi.class), api(BannerApi.class)),
          appScopeProvider.get(), badgeCounterProvider.get());
    }

    /** The goods zzim of the buyer's lists: adds and deletes over ZzimApi, on the app's scope. */
    public net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate zzimManagerDelegate() {
      return new net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegateImpl(new ZzimGoodsRepository(api(ZzimApi.class)),
          new ServicesAvailabilityRepository(servicesAvailabilityStoreProvider.get()), appScopeProvider.get());
    }

    public PartnerService partnerService() {
      return new PartnerServiceImpl(serviceBinderProvider.get().create(RetailPartnerApi.class),
          serviceBinderProvider.get().create(BannerApi2.class));
    }

    /** The network modules' cancellers that the build holds (multibound Set<RequestCanceller>). */
    Set<RequestCanceller> requestCancellers() {
      Set<RequestCanceller> cancellers = new LinkedHashSet<>();
      return Collections.unmodifiableSet(cancellers);
    }

    // The fields are set here as AppMembersInjector's static methods set them; that class waits
    // for InstanceInjector (Dagger's MembersInjector under its renamed name).
    @Override
    public void inject(SSMApp app) {
      app.prefs = keyValueStoreProvider.get();
      app.networkCancellerManager = listenerDispatcherProvider.get();
    }

    @Override
    public KeyValueStore provide() {
      return keyValueStoreProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponent, savedStateHandleHolder);
    }
  }

  /** Lives as long as the activity across configuration changes. */
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final AppComponentImpl appComponent;

    final SavedStateHandleHolder savedStateHandleHolder;

    private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

    ActivityRetainedCImpl(AppComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl retainedComponent;

    private Activity activity;

    ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, retainedComponent, activity);
    }
  }

  /** One activity's component: injects the screens of the build and makes their view-model factory. */
  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, IntroActivityComponent,
      ParentActivityInjector, ActivityCallback2, EmergencyActivityInjector, WebViewMarkerThree,
      ChatTextViewCallback, ActivityInjector12, SaveHistoryInjector, WebViewComponent, WebViewMarkerOne, WebViewMarkerTwo,
      ComponentEntryPoint, ReportViewModelMarker, ParentActivityInjector2, MemoAddActivityEntryPoint,
      ShippingCostInjector, BusinessInfoInjector, DomeStaffListInjector, SubscribeCompleteInjector, GeneratedComponentOwner5, ComponentProvider2,
      x.ScreenInjectors, ChatRoute, MyInfoPwCheckInjector, DomeMyPageSettingsNavigator, DomeNoticeWriteInjector, StoreNoticeBinder, NoticeListActivityInjector,
      ActivityInjector2, SomeMyPageSettingsNavigator, FrequentlyUsedMessageManagerInjector, AlarmActivityInjector, MainActivityInjector, DomeMainActivityComponent, ManageActivityComponent,
      RecentGoodsListActivityInjector, SomeSEGoodsListActivityInjector, ActivityInjector15, ActivityInjector16, DetailActivityInjector, AnswerActivityInjector,
      AnswerConfirmActivityInjector, DomeDeliverySettingInjector, SomeLanguageInjector, DomeAlarmSetInjector, ActivityInjector20, ActivityComponent10,
      DetailActivityInjector3, AnswerConfirmActivityInjector2, QrActivityInjector, ComponentEntryPoint2, ActivityInjector4, ComponentEntryPoint4, QrInjector,
      GeneratedComponentMarker3, ActivityComponent5, ComponentEntryPoint3, AlarmTalkActivityReader,
      LensCameraInjector, AlbumActivityInjector, OrderListActivityComponent, HistoryInjector, HomeActivityInjector, GoodsUpHomeInjector, ReservationHomeInjector, TemporaryActivityInjector, UploadReservationActivityInjector, MyMbsInjector, PlanSelectActivityInjector, UnsubscribeStep1Injector, UnsubscribeStep2Injector, DetailCutActivityInjector, OptionSelectionBinder, PayInfoActivityInjector, x.cTp.Injector, x.DravonixBaseActivity.Injector, GoodsSelectionInjector, GoodsSelectionActivityInjectorComponent, AlarmTalkSendConfirmInjector, ReportActivityMembersInjector,
      ActivityComponentMarker2, MarkerInterface3, ComponentMarker10, FragmentComponent2, MyCommentActivityInjector,
      ActivityComponent3, ActivityComponentMarker, SomeDeliveryListActivityInjector,
      SomeDeliveryAddActivityInjector, RecentOrderContainerInjector, ActivityInjector8, DomeStoreReviewInfoInjector, DomeWriteStoreReviewActivityMembersInjector,
      VideoThumbnailSettingInjector, VideoPickActivityMembersInjector, DomePreviewActivityInjector, FavoriteColorEditCallbacks, SearchColorActivityInjector, MixtureActivityInjector, ActivityInjector7, ActivityInjector6, crypto.ComposeBaseActivity.Injector, shared.ComposeBaseActivity.Injector, ColorImageActivityInjector, GoodsManagerActivityListener, StoreHomeInjectionCallback, ComponentInjector2,
      MarketingAgreeCallback, SomeWithdrawalInjector, DomeWithdrawalInjector, MarkerState, x.BaseComposeActivity.Injector,
      SinsangMarker, ActivityComponent9, ComponentEntryPoint6, MembershipJoinActivityInjector, ActivityInjector3, ActivityComponent4, RankSettingActivityInjector,
      DomeAccountReAddMembersInjector, DomePremiumSettingMembersInjector, PaymentHistoryActivity_GeneratedInjector, RefundRequestInjector, DomeAlarmGoodActivityInjectTarget,
      // The seller's trade ledger with one buyer: DomeSomeTradeHistoryBaseActivity casts to DomeSomeTradeHistoryInjector.
      DomeSomeTradeHistoryInjector,
      // The seller's store tags: DomeStoreTagBaseActivity casts to DomeStoreTagInjector.
      DomeStoreTagInjector,
      // The goods upload's mixture-rate screen: MixtureRateBaseActivity casts to MixtureRateActivityComponent.
      MixtureRateActivityComponent,
      // The goods upload's colour selection: ColorSelectionBaseActivity casts to ColorSelectionActivityInjector.
      ColorSelectionActivityInjector,
      // The goods upload's queue: UploadQueueActivityBase casts to UploadQueueActivityInjector.
      UploadQueueActivityInjector,
      // The buyer's membership completion: ViewModelComponentActivity casts to ReservationScreenComponent, injecting nothing.
      ReservationScreenComponent,
      // The buyer's SS-delivery order detail: BaseOrderDetailActivity casts to ComponentInjector4.
      ComponentInjector4,
      // The profile edit screens: SomeMyPageEditBase casts to ActivityMembersInjector, DomeMyPageEditBase to MyPageEditInjector.
      ActivityMembersInjector, MyPageEditInjector,
      // The recent input screen: HiltViewBindingActivity casts to RecentInputActivityEntryPoint.
      RecentInputActivityEntryPoint,
      // The expired-stock detail: InjectedBaseActivity casts to ComponentHolder4.
      ComponentHolder4,
      // The search main: HiltMainActivityBase casts to SearchMainInjector (its session checker).
      SearchMainInjector,
      // The integrated search result: HiltBindingActivity3 casts to ResultActivityInjector (its session checker).
      ResultActivityInjector,
      // The image search: SearchBaseActivity casts to SearchActivityInjectorContract (its session checker).
      SearchActivityInjectorContract,
      // The image search crop: LensCropBaseActivity casts to CropActivityInjector (its session checker).
      CropActivityInjector,
      // The goods detail's image search: HiltBaseActivity5 casts to SomeImageSearchInjector (its session checker).
      SomeImageSearchInjector,
      // The seller's payout account add: DomeAccountAddBaseActivity casts to DomeAccountAddActivityInjector.
      DomeAccountAddActivityInjector,
      // The buyer's membership unsubscribe page: HiltViewModelActivity only casts to ActivityComponent6 (no @Inject members).
      ActivityComponent6,
      // The buyer's manual charge: InjectedActivityBase casts to SinsangCashMarker (no members).
      SinsangCashMarker,
      // The cash due to expire (paid/free tabs): SinsangCashBaseActivity casts to ExpireActivityInjector.
      ExpireActivityInjector,
      // The buyer's cash manage screen: InjectedManageActivityBase casts to ManageActivityInjector2.
      ManageActivityInjector2,
      // The seller's cash history: DomeHistoryBaseActivity casts to DomeHistoryActivityInjector.
      DomeHistoryActivityInjector,
      // The overseas buyer's order list: ViewModelHiltActivity2 casts to ViewModelMarker (no members).
      ViewModelMarker,
      // The overseas cash refund: InjectingActivity2 casts to ActivityInjector11.
      ActivityInjector11,
      // The cash charge screen: ComponentViewBindingActivity casts to ChargeActivityInjector.
      ChargeActivityInjector,
      // The seller's cash/pay main page: ComponentViewModelActivity hands itself to SessionAttachListener.onAttach.
      SessionAttachListener,
      // The buyer's chat search result: SinsangTalkBaseActivity casts to SearchResultComponentHolder (no members).
      SearchResultComponentHolder,
      // The chat room: ChatActivityBase casts to ChatActivityCallback (its session checker).
      ChatActivityCallback,
      // The buyer's orders with one wholesale store: BaseHiltViewModelActivityAlt only casts to ComposeMarker (no members).
      ComposeMarker,
      // The seller's sales research: HiltResearchCenterActivity casts to ResearchCenterInjector.
      ResearchCenterInjector,
      // The image viewer (BaseVmActivity2) and the added-payment web page (HiltWebViewActivity2) cast to these.
      GeneratedComponentOwner2, ActivityComponentB,
      // The coupon picker: InjectableBaseActivity only casts to ComposeCallbackMarker (no @Inject members).
      ComposeCallbackMarker,
      // The zzim folder management: BaseInjectedActivity6 only casts to GeneratedComponent4 (no @Inject members).
      GeneratedComponent4,
      // The goods detail info screen: BaseViewModelActivity3 only casts to GeneratedComponentHolder (no @Inject members).
      GeneratedComponentHolder,
      // The video detail: BaseBindingActivity4 casts to CommonVideoDetailInjector (its session checker).
      CommonVideoDetailInjector,
      // The goods comments: CommentComponentActivity casts to CommentActivityListener (its session checker).
      CommentActivityListener,
      // The seller order detail: DomeOrderDetailActivityBase casts to OrderDetailInjector.
      OrderDetailInjector,
      // The seller's buying balance detail: DomeBuyingBalanceDetailActivityBase casts to DomeBuyingBalanceDetailInjector.
      DomeBuyingBalanceDetailInjector,
      // The seller's account memos: DaggerBaseComposeActivity only casts to this (no @Inject members).
      DomeAccountMemoActivity_GeneratedInjector,
      // The seller's SS-delivery order detail: DomeOrderDetailSsdActivityBase casts to SsdActivityMembersInjector.
      SsdActivityMembersInjector,
      // The cart container: BaseCartActivity casts to ContainerInjector; the overseas cart: ComponentBaseActivity2 to GlobalCartInjector.
      ContainerInjector, GlobalCartInjector,
      // The extra-payment detail: AdditionalPayDetailBaseActivity casts to DetailActivityInjector2.
      DetailActivityInjector2,
      // The extra-payment list: ComponentInjectedActivity casts to AdditionalPayListInjector.
      AdditionalPayListInjector,
      // The buyer goods detail: GoodsDetailBaseActivity casts to GoodsDetailInjector.
      GoodsDetailInjector,
      // The seller's own goods detail: DomeGoodsDetailBaseActivity casts to DomeGoodsDetailActivityInjector.
      DomeGoodsDetailActivityInjector,
      // The wishlist list: ZzimBaseActivity casts to ZzimListActivityHandler.
      ZzimListActivityHandler,
      // The Japanese address form: BaseVmActivity5 casts to ActivityInjector10.
      ActivityInjector10,
      // The overseas address form: HiltBaseActivity3 casts to AddressMarker.
      AddressMarker,
      // The seller's business check: DomeCertBaseActivity casts to DomeCertCallback.
      DomeCertCallback,
      // The buyer's membership management: MembershipBaseActivity2 casts to ComponentHolder2 (no @Inject members).
      ComponentHolder2,
      // The purchase-agency request: BaseVmActivity6 casts to ActivityInjector13.
      ActivityInjector13,
      // The purchase-agency list: HiltBindingActivity2 casts to AgencyListActivityInjector.
      AgencyListActivityInjector,
      // The stock inquiry's order confirmation: OrderConfirmActivityBase casts to SessionInjector.
      SessionInjector,
      // The stock inquiry's option pick: InquiryStockBaseActivity casts to InquiryStockInjector.
      InquiryStockInjector,
      // The return/exchange detail: ViewModelActivity5 casts to ActivityInjector9.
      ActivityInjector9,
      // The return/exchange list: InjectableViewModelActivity casts to ListActivityInjector.
      ListActivityInjector,
      // The return/exchange photo gallery: BaseGalleryActivity casts to GalleryActivityInjector.
      GalleryActivityInjector,
      // The buyer's stock management: BaseInjectedActivity5 casts to ComponentInjector3.
      ComponentInjector3,
      // The buyer's credit statement: BaseScreenActivity casts to BaseScreenActivityInjector (no @Inject members).
      BaseScreenActivityInjector,
      // The pay list: BaseVmActivity8 casts to ActivityInjector19; the order method form: its base casts to OrderMethodUpdateEntryPoint.
      ComponentMarker19, ActivityInjector19, OrderMethodUpdateEntryPoint,
      // The buyer's order detail: BaseHiltActivity6 casts to ActivityInjector18.
      ActivityInjector18,
      // The global delivery detail: BaseScreenActivity3 casts to HiltActivityComponentOwner (no @Inject members).
      HiltActivityComponentOwner,
      // The global pay page: BaseCommonWebViewActivity casts to ComponentMarker9 (no @Inject members).
      ComponentMarker9,
      // The buyer's credit list: BaseViewModelActivity2 casts to ActionMarker (no @Inject members).
      ActionMarker,
      // The buyer's receipt list: ViewModelActivity casts to ComponentMarker (no @Inject members).
      ComponentMarker,
      // The buyer's credit editor: BaseViewModelActivity casts to CallbackMarker (no @Inject members).
      CallbackMarker,
      // The credit editor's receipt gallery: BaseViewModelScreen casts to app.network.ActivityComponent (no members).
      app.network.ActivityComponent,
      // The overseas address list: ComponentFragmentBase casts to ContentMarker6 (no members).
      ContentMarker6,
      // The buyer's notification settings: SomeAlarmSetBaseActivity casts to AlarmSetActivityCallback.
      AlarmSetActivityCallback,
      // The common camera: CameraBaseActivity casts to CameraActivityCallback.
      CameraActivityCallback,
      // The found-ID confirmation: BaseViewModelActivity5 casts to LoginBridgeMarker (no members).
      LoginBridgeMarker,
      // The found account's password change: BaseViewModelActivity6 casts to FixupBinder (no members);
      // the sign-in bridge: BaseBridgeActivity casts to LoginBridgeComponent.
      FixupBinder, LoginBridgeComponent,
      // The sign-up start: ComponentBaseActivity casts to ContentMarker4 (no members).
      ContentMarker4,
      // The global join's marketing-consent step: BaseViewModelActivity4 casts to ComponentMarker5 (no members).
      ComponentMarker5,
      // The global join's completion: GlobalJoinCompleteActivityBase casts to GlobalJoinCompleteActivity_GeneratedInjector (no members).
      x.GlobalJoinCompleteActivity_GeneratedInjector,
      // The local join's completion: BaseVmActivity4 casts to Keyed (no members).
      Keyed,
      // The sign-up's requirements: InjectedActivity casts to ContentMarker3 (no members).
      ContentMarker3,
      // The local sign-up's step 3 for staff: HiltVmComponentActivity casts to EmptyMarker5 (no members).
      EmptyMarker5,
      // The local sign-up's step 3 for a store's owner: HiltVmActivity casts to ComponentMarker7 (no members).
      ComponentMarker7,
      // The gallery picker: Hilt_GalleryPickActivity casts to GalleryPickActivity_GeneratedInjector.
      net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity_GeneratedInjector,
      // The S-choice goods detail: BaseBindingActivity5 casts to ActivityCallback.
      ActivityCallback,
      // The screens of BaseHiltActivity3 (Bridge) and BaseScreenActivity2 (ActivityInjectorHolder): markers (no members).
      Marker6, BaseScreenActivity2Injector,
      // The credit OCR gallery: BaseVmActivity casts to app.network.GeneratedComponent (no members).
      app.network.GeneratedComponent,
      // The credit OCR crop screen's base (BaseViewBindingViewModelActivity) casts to this marker.
      ActivityComponent2,
      // The 신상페이 web pages (no members): the intro's base ContextAwareBaseActivity casts to WebViewComponent2,
      // the enroll's OnContextBaseActivity to MarkerComponent, the join's JoinWebViewActivityBase to JoinComponent,
      // the pay method's PasswordChangeWebViewActivityBase to PasswordChangeComponent, the password change's
      // PasswordCheckWebViewActivityBase to PasswordCheckComponent.
      WebViewComponent2, MarkerComponent, JoinComponent, PasswordChangeComponent, PasswordCheckComponent,
      // The overseas buyer's membership management: ViewModelActivity3 casts to ManagementActivityComponent.
      ManagementActivityComponent {
    final AppComponentImpl appComponent;

    final ActivityRetainedCImpl retainedComponent;

    final Activity activity;

    ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent, Activity activity) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.SomeGoodsDetailActivity activity) {
      activity.someGoodsDetailRelatedRecommendExposureCalc = new VisibilityTracker();
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.SChoiceGoodsDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(appComponent, retainedComponent));
    }

    /** The @HiltViewModel classes, by class name: Hilt's factory makes only these. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<String, Boolean> keys = new LinkedHashMap<>();
      keys.put(IntroViewModel.class.getName(), IntroViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(LoginViewModel.class.getName(), LoginViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeMyTradeListViewModel.class.getName(), DomeMyTradeListViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeOrderListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel.class.getName(), true);
      keys.put(DomeMyTradeListPage1ViewModel.class.getName(), DomeMyTradeListPage1ViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeMyTradeListPage2ViewModel.class.getName(), DomeMyTradeListPage2ViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeTradeMemoBottomSheetViewModel.class.getName(), DomeTradeMemoBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeSettlementViewModel.class.getName(), DomeSettlementViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel.class.getName(), true);
      // The seller's buying balance list and its page (DomeBuyingBalanceListActivity).
      keys.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeHomeSalesResearchCenterViewModel.class.getName(), DomeHomeSalesResearchCenterViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeUploadBottomSheetFabricViewModel.class.getName(), DomeUploadBottomSheetFabricViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(ChatListViewModel.class.getName(), ChatListViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeLensCameraViewModel.class.getName(), SomeLensCameraViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeOrderListViewModel_HiltModules.KeyModule.provide(), true);
      keys.put(SomeOrderAlarmTalkViewModel.class.getName(), SomeOrderAlarmTalkViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeMyStoreViewModel.class.getName(), SomeMyStoreViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeRecentGoodsListViewModel.class.getName(), true);
      keys.put(SomeRecentOrderContainerViewModel.class.getName(), true);
      // Cash and pay and chat screens of this part.
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel.class.getName(), true);
      // The cash due to expire: the tab holder and its paid and free tabs.
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel.class.getName(),
          net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel.class.getName(), true);
      keys.put(SomeRecentOrderGoodsViewModel.class.getName(), true);
      keys.put(SomeRecentOrderStoreViewModel.class.getName(), true);
      keys.put(SomeRecentGoodsPage1ViewModel.class.getName(), true);
      keys.put(SomeRecentGoodsPage2ViewModel.class.getName(), true);
      keys.put(SomeAgencyListPageViewModel.class.getName(), SomeAgencyListPageViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel.class.getName(), net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel.class.getName(), net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeRankMetricBottomSheetViewModel.class.getName(), true);
      keys.put(DomeInquiryStockDetailViewModel.class.getName(), true);
      keys.put(SomeInquiryStockDetailViewModel.class.getName(), true);
      keys.put(DomeInquiryStockAnswerViewModel.class.getName(), true);
      keys.put(TrackingInfoViewModel.class.getName(), true);
      keys.put(DomeDeliverySettingViewModel.class.getName(), true);
      keys.put(SomeLanguageViewModel.class.getName(), true);
      keys.put(AlarmSetViewModel.class.getName(), AlarmSetViewModel_HiltModules.KeyModule.provide());
      keys.put(GlobalMyUserInfoEditViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel_HiltModules.KeyModule.provide());
      keys.put(FindIdPwViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel_HiltModules.KeyModule.provide());
      keys.put(ZzimFolderSelectorBottomSheetViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel_HiltModules.KeyModule.provideKey());
      keys.put(net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel.class.getName(), true);
      keys.put(SinsangTalkSentImageViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel.class.getName(), true);
      keys.put(DomeSalesResearchKeywordViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeIntegratedSearchInputViewModel.class.getName(), true);
      keys.put(SomeIntegratedSearchInputWhileTypingViewModel.class.getName(), true);
      keys.put(SomeIntegratedSearchInputDefaultViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel_HiltModules.KeyModule.provideKey());
      keys.put(net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropViewModel.class.getName(), true);
      keys.put(SomeGoodsListCategoryViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel.class.getName(), true);
      keys.put(SearchCategoryViewModelKeyHolder.key,
          net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel.class.getName(), true);
      keys.put(ProfileChangeBottomSheetViewModel.class.getName(), true);
      keys.put(AppVersionInfoViewModel.class.getName(), true);
      keys.put(SomeHomeViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel.class.getName(), true);
      keys.put(CommonVideoViewModel.class.getName(), true);
      keys.put(SortOptionBottomSheetViewModel.class.getName(), true);
      keys.put(SomeWaitingForApprovalViewModel.class.getName(), true);
      keys.put(SomeRecommendStoreViewModel.class.getName(), true);
      keys.put(SomeLensScreenshotsViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel.class.getName(), net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSinsangCashSaveHistoryViewModel.class.getName(), SomeSinsangCashSaveHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageViewModel.class.getName(), true);
      keys.put(AlarmEventViewModel.class.getName(), true);
      keys.put(AlarmListViewModel.class.getName(), true);
      keys.put(AlarmSubViewModel.class.getName(), true);
      keys.put(EmergencyViewModel.class.getName(), true);
      keys.put(CommonWebViewViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel.class.getName(), true);
      keys.put(DomeOrderListParentViewModel.class.getName(), true);
      keys.put(DomeMyTradeListParentViewModel.class.getName(), true);
      keys.put(DomeOrderListSoPlusAgreeBottomSheetViewModel.class.getName(), true);
      keys.put(DomeOrderListSoPlusViewModel.class.getName(), true);
      keys.put(SomeSinsangCashHistoryViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel.class.getName(), net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSinsangCashSaveForecastViewModel.class.getName(), true);
      keys.put(SomeSinsangCashSaveDoneViewModel.class.getName(), true);
      keys.put(ChatFrequentlyUsedMessageManagerViewModel.class.getName(), true);
      keys.put(ChatFrequentlyUsedMessageEditBottomSheetViewModel.class.getName(), true);
      keys.put(SomePayMemoViewModel.class.getName(), true);
      keys.put(SomePayListViewModel.class.getName(), SomePayListViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel.class.getName(), true);
      keys.put(DeliveryPayViewModel.class.getName(), true);
      keys.put(SomeStoreMenuViewModel.class.getName(), true);
      keys.put(SomeMembershipBottomSheetPremiumAdViewModel.class.getName(), true);
      keys.put(ChatRoomListViewModel.class.getName(), true);
      keys.put(SomeCategoryViewModel.class.getName(), true);
      keys.put(DomeStaffListViewModel.class.getName(), true);
      keys.put(SomeStaffListViewModel.class.getName(), SomeStaffListViewModel_HiltModules.KeyModule.isListEnabled());
      keys.put(SomeShippingCostViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel.class.getName(),
          net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(AdditionalPayViewModelKeys.className,
          net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeMbsSubscribeCompleteViewModel.class.getName(), true);
      keys.put(SinsangPayPasswordResetWebViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestViewModel.class.getName(), true);
      keys.put(SinsangPayPasswordCheckViewModel.class.getName(), true);
      keys.put(SinsangPayPasswordChangeWebViewModel.class.getName(), true);
      keys.put(SinsangPayEnrollWebViewModel.class.getName(), true);
      keys.put(SinsangTalkListViewModel.class.getName(), SinsangTalkListViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeMyPageViewModel.class.getName(), true);
      keys.put(MyInfoPwCheckViewModel.class.getName(), true);
      keys.put(DomeMyPageSettingsViewModel.class.getName(), true);
      keys.put(DomeWithdrawalViewModel.class.getName(), true);
      keys.put(SomeWithdrawalViewModel.class.getName(), true);
      keys.put(MarketingAgreeViewModel.class.getName(), true);
      keys.put(DomeOrderReportViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel.class.getName(), true);
      keys.put(DomeMainViewModel.class.getName(), true);
      keys.put(DomeMbsBasePayViewModel.class.getName(), true);
      keys.put(DomeNoticeWriteViewModel.class.getName(), true);
      keys.put(SomeApprovalViewModel.class.getName(), true);
      keys.put(SomeApprovalBottomSheetViewModel.class.getName(), true);
      keys.put(SomeTradeRecommendNudgeViewModel.class.getName(), true);
      keys.put(SomeOrderAlarmTalkSendConfirmViewModel.class.getName(), true);
      keys.put(SomeOrderAlarmTalkSendListViewModel.class.getName(), true);
      keys.put(SomeOrderAlarmTalkFragmentViewModel.class.getName(), true);
      keys.put(JoinStep1ViewModel.class.getName(), true);
      keys.put(JoinStep3CEOAddFileViewModel.class.getName(), true);
      keys.put(SomeDeliveryListViewModel.class.getName(), true);
      keys.put(SomeDeliveryAddViewModel.class.getName(), true);
      keys.put(DomeCreditDetailViewModel.class.getName(), true);
      keys.put(SomeCreditDetailViewModel.class.getName(), true);
      keys.put(SomeCreditManageViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddViewModel_HiltModules.KeyModule.provide(), true);
      keys.put(DomeInquiryStockAnswerConfirmViewModel.class.getName(), true);
      keys.put(DomeTop30ManageViewModel.class.getName(), true);
      keys.put(SomeWaitingForApprovalBottomSheetViewModel.class.getName(), true);
      // The seller home's admin popup sheet (ListDialog).
      keys.put(net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel.class.getName(), true);
      keys.put(ChatViewModel.class.getName(), true);
      keys.put(FilterGuideBottomSheetViewModel.class.getName(), true);
      keys.put(ChatOpponentOrderListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.ChatUsableOrderListViewModel.class.getName(), true);
      keys.put(DomeMyStoreNoticeViewModel.class.getName(), true);
      keys.put(SomeStoreNoticeListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel.class.getName(),
          net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdViewModel.class.getName(),
          net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.comment.presentation.CommentViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel_HiltModules.KeyModule.provide());
      keys.put(FilterBottomSheetViewModelV2.class.getName(), true);
      keys.put(SomeSinsangTalkChattableOrderListViewModel.class.getName(),
          SomeSinsangTalkChattableOrderListViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeSinsangTalkChattableOrderListViewModel.class.getName(), true);
      keys.put(AlarmViewModel.class.getName(), true);
      keys.put(AlarmBoardViewModel.class.getName(), true);
      keys.put(SomeBuildingStoreViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeStoreHomeViewModel.class.getName(), SomeStoreHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeAccountListViewModel.class.getName(), true);
      keys.put(SomeCartContainerViewModel.class.getName(), true);
      keys.put(SomeHomePageDetailsViewModel.class.getName(), SomeHomePageDetailsViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeStoreOrderCartViewModel.class.getName(), SomeStoreOrderCartViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSinsangDeliveryCartViewModel.class.getName(), SomeSinsangDeliveryCartViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeOrderDetailViewModel.class.getName(), SomeOrderDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeGlobalOrderDetailViewModel.class.getName(), SomeGlobalOrderDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeMyPageSettingsViewModel.class.getName(), true);
      keys.put(SomeCertViewModel.class.getName(), SomeCertViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel.class.getName(),
          net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeMainViewModel.class.getName(), SomeMainViewModel_HiltModules.KeyModule.provideKey());
      keys.put(SomeSinsangCashExpireViewModel.class.getName(), SomeSinsangCashExpireViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeSinsangTalkSearchResultViewModel.class.getName(), DomeSinsangTalkSearchResultViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeCsReturnPayWebViewModel.class.getName(), true);
      keys.put(AdditionalPayViewModel.class.getName(), true);
      keys.put(SomeCsReturnApplyViewModel.class.getName(), SomeCsReturnApplyViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeCsReturnDetailViewModel.class.getName(), SomeCsReturnDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeCsReturnExchangeViewModel.class.getName(), SomeCsReturnExchangeViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeCsReturnReturnViewModel.class.getName(), SomeCsReturnReturnViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeCsReturnListViewModel.class.getName(), SomeCsReturnListViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel.class.getName(), net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeInquiryStockOrderConfirmViewModel.class.getName(), SomeInquiryStockOrderConfirmViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeInquiryStockAnswerConfirmViewModel.class.getName(), SomeInquiryStockAnswerConfirmViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSelectGoodsInquiryStockViewModel.class.getName(), SomeSelectGoodsInquiryStockViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSelectOptionsInquiryStockViewModel.class.getName(), SomeSelectOptionsInquiryStockViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel.class.getName(),
          net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel_HiltModules.KeyModule.provide());
      keys.put(ChinaMembershipPaymentHistoryViewModel.class.getName(), ChinaMembershipPaymentHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeMbsPaymentHistoryViewModel.class.getName(), SomeMbsPaymentHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel_HiltModules.KeyModule.provide());
      keys.put(GalleryPickViewModel.class.getName(), true);
      keys.put(IdGalleryPickViewModel.class.getName(), true);
      keys.put(DomeMembershipQrViewModel.class.getName(), DomeMembershipQrViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(DomeHomeStoreInfoBottomSheetViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel_HiltModules.KeyModule.bindsKey());
      keys.put(net.dravonix.ssmarket.feature.common.storetag.presentation.StoreTagViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeSinsangTalkSearchResultDetailViewModel.class.getName(), SomeSinsangTalkSearchResultDetailViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeAccountAddViewModel.class.getName(), DomeAccountAddViewModel_HiltModules.KeyModule.provideKey());
      keys.put(DomeAccountReAddViewModel.class.getName(), DomeAccountReAddViewModel_HiltModules.KeyModule.provideKey());
      keys.put(DomeUploadViewModel.class.getName(), DomeUploadViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel.class.getName(), true);
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeVideoThumbnailSettingViewModel.class.getName(), DomeVideoThumbnailSettingViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel.class.getName(), net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel.class.getName(), net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel.class.getName(), net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorViewModel.class.getName(), net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel.class.getName(), net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel_HiltModules.KeyModule.provide());
      keys.put(SomeMyCommentViewModel.class.getName(), SomeMyCommentViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel_HiltModules.KeyModule.provide());
      keys.put(DomeDetailCutHistoryViewModel.class.getName(), DomeDetailCutHistoryViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionViewModel.class.getName(), net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel_HiltModules.KeyModule.isEnabled());
      keys.put(net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel.class.getName(),
          net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryViewModel_HiltModules.KeyModule.provide());
      keys.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeViewModel.class.getName(),
          net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeViewModel_HiltModules.KeyModule.provide());
      return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponent, retainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, retainedComponent, this);
    }

    // IntroActivity (and CoreBaseActivity under it) has no @Inject members.
    @Override
    public void inject(IntroActivity activity) {
    }

    @Override
    public void onAttach(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void onChatAction(net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeOrderListParentActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeMyTradeListParentActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(SomePayMemoAddActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity activity) {
      OrderMethodUpdateActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(SomeShippingCostActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The return/exchange detail: its one @Inject member (ViewModelActivity5 casts to ActivityInjector9).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity activity) {
      SessionCheckerInjector8.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The return/exchange list: its one @Inject member (InjectableViewModelActivity casts to ListActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's stock management: its one @Inject member (BaseInjectedActivity5 casts to ComponentInjector3).
    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity activity) {
      ActivityMembersInjector2.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The return/exchange photo gallery: its one @Inject member (BaseGalleryActivity casts to GalleryActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity activity) {
      GallerySessionCheckerInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The purchase-agency request: its one @Inject member (BaseVmActivity6 casts to ActivityInjector13).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity activity) {
      SessionCheckerInjector14.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods detail's image search: its one @Inject member.
    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The purchase-agency list: its one @Inject member (HiltBindingActivity2 casts to AgencyListActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity activity) {
      AgencyListMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The stock inquiry's order confirmation: its one @Inject member (OrderConfirmActivityBase casts to SessionInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.SomeInquiryStockOrderConfirmActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The stock inquiry's option pick: its one @Inject member (InquiryStockBaseActivity casts to InquiryStockInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.SomeSelectOptionsInquiryStockActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The Japanese address form: its one @Inject member (BaseVmActivity5 casts to ActivityInjector10).
    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity activity) {
      ActivitySessionCheckerInjector2.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's business check: its one @Inject member (DomeCertBaseActivity casts to DomeCertCallback).
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The extra-payment detail: its one @Inject member (AdditionalPayDetailBaseActivity casts to DetailActivityInjector2).
    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity activity) {
      SessionCheckerInjector5.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The extra-payment list: its one @Inject member (ComponentInjectedActivity casts to AdditionalPayListInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity activity) {
      AdditionalPayListMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(DomeBusinessInfoActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeStaffListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeMbsSubscribeCompleteActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The marketing-consent screen (BaseInjectActivity): its one member, the session checker.
    @Override
    public void onAgree(MarketingAgreeActivity activity) {
      MarketingAgreeMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The buyer's account-deletion screen: its one @Inject member (BaseSomeWithdrawalActivity casts to SomeWithdrawalInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity activity) {
      SomeWithdrawalMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's account-deletion screen: the same one member (BaseDomeWithdrawalActivity casts to DomeWithdrawalInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity activity) {
      DomeWithdrawalMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The periodic password change (InjectingBaseActivity casts to ActivityInjector3): its session checker.
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The sign-in bridge (BaseBridgeActivity casts to LoginBridgeComponent): its session checker.
    @Override
    public void injectLoginBridgeActivity(net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity activity) {
      LoginBridgeActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    /** The MembersInjector map (@IntoMap @ClassKey) of the screens on x.BaseBindingActivity. */
    @Override
    public Map<Class<?>, MembersInjector<?>> screenInjectors() {
      Map<Class<?>, MembersInjector<?>> injectors = new LinkedHashMap<>();
      injectors.put(ChatImageViewActivity.class, (MembersInjector<ChatImageViewActivity>) screen ->
          screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The 신상페이 policy list and its detail page (the detail has no @Inject members).
      injectors.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.SinsangPayServicePolicyListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.SinsangPayServicePolicyListActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      injectors.put(x.SinsangPayServicePolicyDetailActivity.class, (MembersInjector<x.SinsangPayServicePolicyDetailActivity>) screen -> { });
      injectors.put(net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatImageViewActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatImageViewActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      injectors.put(net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatTextViewActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatTextViewActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      injectors.put(SomeSinsangCashExpireActivity.class, (MembersInjector<SomeSinsangCashExpireActivity>) screen ->
          screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The buyer's 신상페이 main screen: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The buyer staff's identity check (on BaseComposeActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertActivity>) screen -> screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The seller chat search result has no @Inject members.
      injectors.put(DomeSinsangTalkSearchResultActivity.class, (MembersInjector<DomeSinsangTalkSearchResultActivity>) screen -> { });
      injectors.put(net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The pay-method management (SinsangPayManageActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The goods upload screen: its one @Inject member.
      injectors.put(DomeUploadActivity.class, (MembersInjector<DomeUploadActivity>) screen ->
          ActivitySessionCheckerInjector.injectSessionChecker(screen, appComponent.sessionCheckerProvider.get()));
      // The chat's opponent-store order list: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.ChatOpponentOrderListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.sinsangtalk.usableOrder.ChatOpponentOrderListActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The buyer's coupon list (CouponListActivity on BaseActivity): it has no @Inject members.
      injectors.put(CouponListActivity.class, (MembersInjector<CouponListActivity>) screen -> { });
      // The buyer's store search result list (SomeSearchDomeResultListActivity on BaseBindingActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The cash transfer's trade list (SinsangCashTransferTradeListActivity on BaseActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The cash transfer history (SinsangCashTransferHistoryActivity on BaseComposeActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The cash transfer's amount entry (SinsangCashTransferRequestActivity on BaseActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The Japanese cash refund (SomeSinsangCashJapanRefundActivity on BaseActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The buyer's search menu (SomeSearchActivity on BaseActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The buyer's store tags (SomeStoreTagActivity on BaseActivity): its session checker.
      injectors.put(net.dravonix.ssmarket.feature.common.storetag.presentation.SomeStoreTagActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.common.storetag.presentation.SomeStoreTagActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The buyer's Japanese address form: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddActivity>) screen -> screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The buyer's my-goods folder management: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The buyer's my-goods list: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      // The my-goods folder picks (add, copy, move): their session checker and folder repository.
      injectors.put(x.SomeMyGoodsAddActivity.class,
          (MembersInjector<x.SomeMyGoodsAddActivity>) screen -> {
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get());
              screen.setRepositoryMyGoods(new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class)));
          });
      injectors.put(x.SomeMyGoodsCopyActivity.class,
          (MembersInjector<x.SomeMyGoodsCopyActivity>) screen -> {
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get());
              screen.setRepositoryMyGoods(new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class)));
          });
      injectors.put(x.SomeMyGoodsMoveActivity.class,
          (MembersInjector<x.SomeMyGoodsMoveActivity>) screen -> {
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get());
              screen.setRepositoryMyGoods(new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class)));
          });
      // The buyer's stock inquiry goods picker: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods.SomeSelectGoodsInquiryStockActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The seller's view of one buyer: its one @Inject member.
      injectors.put(net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      // The seller's buying balance list: its session checker.
      injectors.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity>) screen ->
              screen.setSessionChecker(appComponent.sessionCheckerProvider.get()));
      injectors.put(net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity.class,
          (MembersInjector<net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity>) screen ->
              screen.sessionChecker = appComponent.sessionCheckerProvider.get());
      return injectors;
    }

    // The sign-in screen's and the emergency notice's one member: the engineer dialog on this activity.
    @Override
    public void bind(LoginActivity activity) {
      activity.engineerDialog = new EngineerDialog(this.activity);
    }

    @Override
    public void inject(EmergencyActivity activity) {
      activity.engineerDialog = new EngineerDialog(this.activity);
    }

    @Override
    public void onTextAction(ChatTextViewActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(SinsangPayDeleteUserActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestActivity activity) {
      activity.setSessionChecker(appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(SomeSinsangCashSaveHistoryActivity activity) {
      activity.setSessionChecker(appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(MyInfoPwCheckActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeMyPageSettingsActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeNoticeWriteActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's order reminders: its one @Inject member (HiltInjectActivity casts to AlarmTalkActivityReader).
    @Override
    public void injectActivity(SomeOrderAlarmTalkActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's order list: its one @Inject member (HiltOrderListActivityBase casts to OrderListActivityComponent).
    @Override
    public void inject(SomeOrderListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's rank category order: its two @Inject members (BaseRankSettingActivity casts to RankSettingActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
      activity.prefs = AppPreferences.INSTANCE;
    }

    // The reminder send-confirm: its one @Inject member (AlarmTalkSendConfirmHiltActivity casts to AlarmTalkSendConfirmInjector).
    @Override
    public void injectActivity(SomeOrderAlarmTalkSendConfirmActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The membership web pages' bases only cast to ActivityComponentMarker2 (ChinaMembershipGuideActivity), MarkerInterface3
    // (GlobalSubscriptionPaymentActivity), ComponentMarker10 (StaffSubscriptionPaymentActivity) and FragmentComponent2
    // (SinsangPlusPaymentActivity), MembershipJoinActivityInjector (MembershipJoinActivity) and ActivityComponent4
    // (MembershipPayMethodsActivity): they have no @Inject members. So has the result web page (ResultActivity), whose base
    // InjectableBaseActivity2 casts to ActivityComponent3, and the pay password reset page (BaseInjectActivity3: MarkerState).

    // The buyer's address list and address form: their one @Inject member each.
    @Override
    public void inject(SomeDeliveryListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(SomeDeliveryAddActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's comment list: its one @Inject member (BaseVmBindingActivity casts to MyCommentActivityInjector).
    @Override
    public void injectActivity(SomeMyCommentActivity activity) {
      activity.setSessionChecker(appComponent.sessionCheckerProvider.get());
    }

    // The seller's review summary of a retail store: its one @Injected member (DomeStoreReviewInfoBaseActivity casts to DomeStoreReviewInfoInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods upload's video cover screen: its one @Inject member (BaseThumbnailSettingActivity casts to VideoThumbnailSettingInjector).
    @Override
    public void inject(DomeVideoThumbnailSettingActivity activity) {
      DomeVideoThumbnailSettingMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's sales research: its two @Inject members (HiltResearchCenterActivity casts to ResearchCenterInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity activity) {
      activity.prefs = appComponent.keyValueStoreProvider.get();
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods upload's video picker: its one @Inject member (BasePickActivity casts to VideoPickActivityMembersInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickActivity activity) {
      VideoPickActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's store-home preview: its one @Inject member (DomePreviewBaseActivity casts to DomePreviewActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity activity) {
      DomePreviewActivityMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's favourite-colour edit: its one @Inject member (FavoriteColorEditBaseActivity casts to FavoriteColorEditCallbacks).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity activity) {
      FavoriteColorEditInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's colour search: its one @Inject member (ViewModelActivity4 casts to SearchColorActivityInjector).
    @Override
    public void injectDomeUploadSearchColorActivity(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity activity) {
      SearchColorSessionCheckerInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's material selector: its one @Inject member (MixtureSelectionBaseActivity casts to MixtureActivityInjector).
    @Override
    public void injectMixtureActivity(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity activity) {
      MixtureActivityMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's mixture-rate screen: its one @Inject member (MixtureRateBaseActivity casts to MixtureRateActivityComponent).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity activity) {
      MixtureRateActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's colour selection: its one @Inject member (ColorSelectionBaseActivity casts to ColorSelectionActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity activity) {
      ColorSelectionActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's material search: its one @Inject member (DomeUploadSearchMaterialBaseActivity casts to ActivityInjector7).
    @Override
    public void inject(DomeUploadSearchMaterialActivity activity) {
      SearchActivityInjector.injectMembers(activity, appComponent.sessionCheckerProvider.get());
    }

    // The goods upload's detail-size input: its one @Inject member (SizeDetailActivityBase casts to ActivityInjector6).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's review editor: its one @Inject member (DomeWriteStoreReviewBaseActivity casts to DomeWriteStoreReviewActivityMembersInjector).
    @Override
    public void injectMembers(net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's sold-out-by-option screen: its one @Inject member (x.BaseComposeActivity casts to its Injector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's fake-order report: its one @Inject member (DomeOrderReportActivityBase casts to ReportActivityMembersInjector).
    @Override
    public void injectMembers(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report.DomeOrderReportActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's buying balance detail: its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller order detail: its one @Inject member (DomeOrderDetailActivityBase casts to OrderDetailInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's SS-delivery order detail: its two @Inject members through SsdActivityInjector.
    @Override
    public void injectMembers(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailActivityForSSD activity) {
      SsdActivityInjector.injectRetrofitRepositoryOrderDetail(activity, appComponent.api(OrderApi.class));
      SsdActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's trade ledger with one buyer: its one @Inject member (DomeSomeTradeHistoryBaseActivity casts to DomeSomeTradeHistoryInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's goods-question list: its one @Inject member (DomeAlarmGoodActivityBase casts to DomeAlarmGoodActivityInjectTarget).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's detail-cut history: its one @Injected member (HistoryActivityBase casts to HistoryInjector).
    @Override
    public void inject(DomeDetailCutHistoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The detail-cut option selection: its one @Inject member (BaseDetailCutOptionSelectionActivity casts to OptionSelectionBinder).
    @Override
    public void bind(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The detail-cut detail screen: its one @Injected member (InjectableBaseActivity3 casts to DetailCutActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity activity) {
      DetailCutSessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's membership payments (InjectedViewModelActivity casts to PayInfoActivityInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods-up goods selection (BaseGoodsSelectionActivity casts to GoodsSelectionActivityInjectorComponent): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The detail-cut home (BaseDetailCutHomeActivity casts to HomeActivityInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods-up home (GoodsUpHomeActivityBase casts to GoodsUpHomeInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // My membership (MyMbsActivityBase casts to MyMbsInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The plan select (InjectedPlanSelectActivity casts to PlanSelectActivityInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The membership cancellation's first step (UnsubscribeStep1Base casts to UnsubscribeStep1Injector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The membership cancellation's second step (UnsubscribeStep2Base casts to UnsubscribeStep2Injector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The temporarily kept reservations (DomeMembershipReservationTemporaryActivityBase casts to TemporaryActivityInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The upload reservation (UploadReservationBaseActivity casts to UploadReservationActivityInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The reservation home (ReservationHomeBase casts to ReservationHomeInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The detail-cut goods selection (GoodsSelectionActivityBase casts to GoodsSelectionInjector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's video-ad option selection (x.cTp casts to its Injector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's video-ad home (x.DravonixBaseActivity casts to its Injector): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods upload's preview (shared.ComposeBaseActivity): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods upload's colour-image screen: its one @Inject member (ColorImageSelectionBaseActivity casts to ColorImageActivityInjector).
    @Override
    public void injectColorImageActivity(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The goods upload's queue: its one @Inject member (UploadQueueActivityBase casts to UploadQueueActivityInjector).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueActivity activity) {
      ActivitySessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's video-ad history (crypto.ComposeBaseActivity): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The lens camera: the session checker and its camera helper (CameraHelper2's @Inject constructor takes the activity).
    @Override
    public void inject(SomeLensCameraActivity activity) {
      activity.setSessionChecker(appComponent.sessionCheckerProvider.get());
      activity.setCameraHelper(new x.CameraHelper2((androidx.fragment.app.FragmentActivity) activity));
    }

    // The lens album (SomeLensAlbumBaseActivity casts to AlbumActivityInjector): its session checker.
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void bind(DomeMyStoreNoticeActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void injectNoticeListActivity(SomeStoreNoticeListActivity activity) {
      SessionCheckerInjector22.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(DomeAccountListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's payout account re-registration: its one @Inject member (DomeAccountReAddActivityBase casts to DomeAccountReAddMembersInjector).
    @Override
    public void injectMembers(net.dravonix.ssmarket.feature.dome.bank.presentation.readd.DomeAccountReAddActivity activity) {
      DomeAccountReAddSessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    @Override
    public void inject(SomeMyPageSettingsActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(ChatFrequentlyUsedMessageManagerActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(AlarmActivity activity) {
      AlarmActivitySessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The seller's goods manager: its session checker (DomeHomeGoodsManagerActivityBase asks on context).
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity activity) {
      DomeHomeGoodsManagerMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The buyer main screen: the sign-in's follow-up, and the review popup on the same prefs and controller.
    @Override
    public void inject(SomeMainActivity activity) {
      HomeTabsController controller = appComponent.homeTabsController();
      KeyValueStore prefs = appComponent.keyValueStoreProvider.get();
      activity.loginProcessor = controller;
      activity.reviewPopup = new ReviewPopup(prefs, controller);
      activity.prefs = prefs;
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's top 30 screen: its one @Inject member.
    @Override
    public void injectActivity(DomeTop30ManageActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller main screen: the sign-in's follow-up, and the review popup on the same prefs and controller.
    @Override
    public void inject(DomeMainActivity activity) {
      HomeTabsController controller = appComponent.homeTabsController();
      KeyValueStore prefs = appComponent.keyValueStoreProvider.get();
      activity.loginProcessor = controller;
      activity.reviewPopup = new ReviewPopup(prefs, controller);
      activity.prefs = prefs;
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The recently viewed goods: its one @Inject member.
    @Override
    public void inject(SomeRecentGoodsListActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The building goods list: its one @Inject member (its list base's).
    @Override
    public void inject(GoodsListBuildingActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The category search's goods list: its one @Inject member (its list base's).
    @Override
    public void inject(GoodsListSearchCategoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The recent-order container: its one @Inject member.
    @Override
    public void inject(SomeRecentOrderContainerActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The cart container: its one @Inject member.
    @Override
    public void inject(SomeCartContainerActivity activity) {
      ContainerSessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The overseas cart: its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.cart.presentation.container.global.SomeGlobalCartActivity activity) {
      GlobalSessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The integrated search result: its one @Inject member.
    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The search main: its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainActivity activity) {
      SearchMainSessionInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The image search: its one @Inject member.
    @Override
    public void injectSearchActivity(net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchActivity activity) {
      SearchActivityInjector2.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The image search crop: its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The search input screen: its one @Inject member.
    @Override
    public void inject(SomeIntegratedSearchInputActivity activity) {
      activity.setSessionChecker(appComponent.sessionCheckerProvider.get());
    }

    // The seller's stock inquiry: the detail screen's list adapter takes the screen as both of its listeners.
    @Override
    public void inject(DomeInquiryStockDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
      activity.adapter = new DomeInquiryStockDetailAdapter(this.activity, activity, activity);
    }

    @Override
    public void inject(DomeInquiryStockAnswerActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeInquiryStockAnswerConfirmActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The profile edit screens: their one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    @Override
    public void inject(DomeDeliverySettingActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's language: the app's shortcut manager and home tabs store.
    @Override
    public void inject(SomeLanguageActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
      activity.appShortcutManager = appComponent.appShortcutManagerProvider.get();
      activity.homeTabs = appComponent.homeTabsStoreProvider.get();
    }

    // The seller's notification settings.
    @Override
    public void inject(DomeAlarmSetActivity activity) {
      DomeAlarmSetMembersInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The buyer's notification settings.
    @Override
    public void onActivity(SomeAlarmSetActivity activity) {
      AlarmSetActivityInjector.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }

    // The gallery picker (and the ID photo picker on it): the session checker.
    @Override
    public void injectGalleryPickActivity(net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The common camera: its camera helper (CameraHelper2's @Inject constructor takes the activity).
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity activity) {
      activity.cameraHelper = new x.CameraHelper2(activity);
    }

    @Override
    public void injectActivity(SomeZzimTogetherGoodsActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The chat's sent images (BaseImageActivity) only cast to ActivityComponent10: no @Inject members.

    // The buyer's stock-inquiry answer (AnswerConfirmActivityBase): its one @Inject member.
    @Override
    public void injectActivity(net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm.SomeInquiryStockAnswerConfirmActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's stock inquiry (DetailActivityBase): its one @Inject member; the screen builds its own adapter.
    @Override
    public void injectActivity(SomeInquiryStockDetailActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's payout account add (DomeAccountAddBaseActivity): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.bank.presentation.add.DomeAccountAddActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's store tags (DomeStoreTagBaseActivity): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The recent input screen (HiltViewBindingActivity): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's premium home settings (BaseInjectedActivity2): its one @Inject member.
    @Override
    public void injectMembers(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The overseas buyer's membership payment history (BaseInjectedActivity3): its one @Inject member.
    @Override
    public void inject(ChinaMembershipPaymentHistoryActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The overseas buyer's membership management (ViewModelActivity3): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's return/exchange application (BaseInjectedActivity4): its one @Inject member.
    @Override
    public void inject(SomeCsReturnApplyActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The seller's membership QR (DomeMembershipQrActivityBase): its one @Inject member.
    @Override
    public void inject(DomeMembershipQrActivity activity) {
      activity.sessionChecker = appComponent.sessionCheckerProvider.get();
    }

    // The buyer's store home: its one @Inject member.
    @Override
    public void onInject(net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity instance) {
      SessionCheckerInjector18.injectSessionChecker(instance, appComponent.sessionCheckerProvider.get());
    }

    // The buyer's staff list (ComponentBaseActivity3): its one @Inject member.
    @Override
    public void inject(net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity activity) {
      SessionCheckerInjector17.injectSessionChecker(activity, appComponent.sessionCheckerProvider.get());
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl retainedComponent;

    private final ActivityCImpl activityComponent;

    private Fragment fragment;

    FragmentCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent,
        ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, retainedComponent, activityComponent, fragment);
    }
  }

  /** One fragment's component: injects the fragments of the build. */
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent, EmptyMarker4, ComponentProvider,
      // The image search loading page: BaseLensFragment casts to ComponentMarker11 (no members).
      ComponentMarker11,
      // The buyer's store-order page: BaseVmFragment casts to ComponentMarker13 (no members).
      ComponentMarker13,
      // The buyer's SS-delivery order page: HiltBaseFragment12 casts to ComponentMarker12 (no members).
      ComponentMarker12,
      // The buyer's SS-delivery order detail page: BaseOrderDetailFragment casts to OrderDetailMarker (no members).
      OrderDetailMarker,
      // The trend tab's store-style sheet: BaseComposeBottomSheetFragment casts to GeneratedComponentProvider (no members).
      GeneratedComponentProvider,
      // The store home's QR customer sheet: HiltBottomSheetFragment5 casts to StoreQrBottomSheetInjector (no members).
      StoreQrBottomSheetInjector,
      // The building store page's building/floor sheet: BaseHiltBottomSheetFragment3 casts to BuildingStoreBottomSheetInjector (no members).
      BuildingStoreBottomSheetInjector,
      // The store home's ranking sheet (StoreHomeBottomSheetBase) and the order detail's plus-info sheet
      // (HiltBottomSheetDialogFragment) only cast to ComponentEntryPoint8 and ComponentEntryPoint7 (no members).
      ComponentEntryPoint8, ComponentEntryPoint7,
      // The seller home's admin popup sheet: BaseHiltBottomSheetFragment casts to PlaceholderMarker (no members).
      PlaceholderMarker,
      DefaultViewModelFactories.FragmentEntryPoint, CommonBottomSheetDialogFragment_GeneratedInjector,
      VideoRejectionReasonBottomSheet_GeneratedInjector, DomeTradeMemoBottomSheetInjector,
      FragmentComponentMarker, Page1Injector, Page2Callback, CommonImageBottomSheetFragment_GeneratedInjector,
      ActionMarker2, GeneratedComponentHolder2, RecommendInjector, MarkerInterface4,
      FilterBottomSheetFragmentV2_GeneratedInjector, YearMonthSelectorBottomSheet_GeneratedInjector,
      YearMonthDaySelectorBottomSheet_GeneratedInjector, FilterGuideBottomSheet_GeneratedInjector,
      BaseFragmentEntryPoint, FragmentInjector3, BaseComponentMarker, FragmentEntryPoint, GeneratedComponentOwner4,
      BuildingStoreCallback, ComponentHolder8, InjectableComponent, ApprovalFragmentInjector, FragmentInjector4,
      ComponentOwner, GeneratedComponentMarker5, GeneratedComponentEntryPoint,
      SomeTradeRecommendNudgeBottomSheet_GeneratedInjector, DomeHomeFragmentInjector, SearchFilterMarker,
      FragmentComponentEntryPoint2, MarkerInterface5, GeneratedComponent2, SearchInputWhileTypingFragment_GeneratedInjector,
      GoodsDetailBottomSheetInjector, ComponentHolder5, ZzimFolderSelectorBottomSheetFragment_GeneratedInjector,
      HiltComponentMarkerAlt, HiltComponentMarker, AlbumListFragment_GeneratedInjector, PhotoGridFragment_GeneratedInjector,
      SortOptionBottomSheetFragment_GeneratedInjector, PaneMarker, UploadMarker, UploadEventMarker, BottomSheetEntryPoint,
      EmptyMarker3, HiltBottomSheetComponent, HiltBottomSheetDialogComponent,
      DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector, SomeInquiryStockInfoDialogFragment_GeneratedInjector,
      ComponentHolder3, AlarmTalkFragmentInjector,
      ComponentMarker4, ContentMarker2, FragmentInjector, x.ScreenInjectors, SettlementMarker, ComponentGenerated,
      // The goods detail's ad fragments (no @Inject members).
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdFragment_GeneratedInjector,
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdFragment_GeneratedInjector,
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADFragment_GeneratedInjector,
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADFragment_GeneratedInjector,
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularFragment_GeneratedInjector,
      net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad.SomeGoodsDetailVideoAdFragment_GeneratedInjector,
      // The seller order detail pages: HiltFragmentBase and HiltViewBindingFragmentBase only cast to these (no @Inject members).
      SsdViewModelMarker, SsdComponentMarker,
      // The chat settings sheet: HiltBaseBottomSheetFragment casts to ChatSettingComponentMarker (no members).
      ChatSettingComponentMarker,
      // The cart's store-order tab: BaseViewModelFragment2 only casts to ComponentMarker8 (no @Inject members);
      // the add-to-cart sheet: HiltBottomSheetFragment4 only casts to ComponentEntryPoint5.
      ComponentMarker8, ComponentEntryPoint5,
      // The home's dome-pick tab: BaseHiltFragment5 casts to GeneratedComponentOwner6 (no members); its pages inject their scroll delegate.
      GeneratedComponentOwner6, FragmentInjector2,
      // The home's S-choice tab (no members) and its pages (their scroll delegate).
      SChoiceFragmentInjector, SChoiceMainFragmentInjector, SChoiceSubFragmentInjector,
      FeaturedFragmentInjector, TradeGoodsFragmentConsumer, SaleGoodsFragmentInjector,
      // The ranking tab's goods page (its scroll delegate).
      RankFragmentInjector,
      // The home's trend tab (its scroll delegate).
      TrendFragmentCallback,
      // The home's special exhibition web page (a server tab's url): HiltWebViewFragment casts to ExhibitionFragmentInjector (its scroll delegate).
      ExhibitionFragmentInjector,
      // The sale tab's sort sheet: BaseHiltBottomSheetFragment5 casts to GeneratedComponentMarker6 (no members).
      GeneratedComponentMarker6,
      // The sales research's store page: HiltBaseFragmentWithContext casts to HiltFragmentMarker (no members).
      HiltFragmentMarker,
      // The goods upload's size sheet: ComponentFragment casts to FragmentComponent3 (no members).
      FragmentComponent3,
      // The goods upload's style and fabric sheets: StyleBottomSheetBase casts to FragmentComponentEntryPoint and
      // BaseVbFragment to FabricEntryPoint, the category sheet's BaseHiltBottomSheetDialogFragment2 to FavoriteColorActions (no members).
      FragmentComponentEntryPoint, FabricEntryPoint, FavoriteColorActions,
      // The goods upload's option-price sheet: HiltBottomSheetFragment3 casts to ComponentGeneratedComponent (no members).
      ComponentGeneratedComponent,
      // The goods upload's temp-saved sheet: TempSavedItemsBaseSheet injects its view-model factory.
      TempSavedItemsSheetInjector2,
      // The goods upload's completeness bar: HiltViewModelFragment2 casts to DomeUploadInputPerfectionInjector (no members).
      DomeUploadInputPerfectionInjector,
      // The goods upload's photo tab: HiltBindingViewModelFragment casts to EntryPointHolder (no members).
      EntryPointHolder,
      // The Sinsang Plus sheet (no @Inject members).
      net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusBottomSheet_GeneratedInjector,
      // The buyer's order detail page: ViewBindingHiltFragment2 only casts to HiltComponentMarker2 (no @Inject members).
      HiltComponentMarker2,
      // The integrated search result's tabs: HiltBindingFragment2 (goods) casts to FragmentComponent4 and
      // ComponentBaseFragment (stores) to StoresResultFragmentInjector (no @Inject members).
      FragmentComponent4, StoresResultFragmentInjector {
    final AppComponentImpl appComponent;

    @Override
    public void injectSomeGoodsDetailVideoAdFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad.SomeGoodsDetailVideoAdFragment fragment) {
    }

    /** The upload's temp-saved sheet: its view model over the drafts (GoodsRepositoryImpl, reserved_draft=y) and their delete (ApiClient3). */
    @Override
    public void inject(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave.DomeUploadTempSavedItemsBottomSheet sheet) {
      sheet.viewModelFactory = (handle, draft, selectedId) -> new DomeUploadTempSavedItemsViewModel(handle, draft, selectedId,
          new GoodsRepositoryImpl(appComponent.api(GoodsApi2.class)), new ApiClient3(appComponent.api(OrderSourceApi.class)));
    }

    @Override
    public void injectSomeCategoryPopularFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularFragment fragment) {
    }

    @Override
    public void injectSomeGoodsDetailSearchListingADFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADFragment fragment) {
    }

    @Override
    public void injectSomeGoodsDetailBrandADFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADFragment fragment) {
    }

    @Override
    public void injectSomeMembershipBottomSheetPopupAdFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdFragment fragment) {
    }

    @Override
    public void injectSomeMembershipPopupAdFragment(
        net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdFragment fragment) {
    }

    /** The MembersInjector map (@IntoMap @ClassKey) of the fragments on x.BaseFragment. */
    @Override
    public Map<Class<?>, MembersInjector<?>> screenInjectors() {
      Map<Class<?>, MembersInjector<?>> injectors = new LinkedHashMap<>();
      // The store-order page's own scroll delegate (ScrollToolbarController is unscoped).
      injectors.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOFragment.class,
          (MembersInjector<net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOFragment>) fragment ->
              fragment.topBarScrollDelegate = new ScrollToolbarController());
      // The SS-delivery order page (tab 1001) scrolls the same way.
      injectors.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDFragment.class,
          (MembersInjector<net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDFragment>) fragment ->
              fragment.topBarScrollDelegate = new ScrollToolbarController());
      return injectors;
    }

    final ActivityRetainedCImpl retainedComponent;

    final ActivityCImpl activityComponent;

    final Fragment fragment;

    FragmentCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent,
        ActivityCImpl activityComponent, Fragment fragment) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    // The sheets have no @Inject members (DomeTradeMemoBottomSheetInjector declares no method).
    @Override
    public void injectCommonBottomSheetDialogFragment(CommonBottomSheetDialogFragment fragment) {
    }

    @Override
    public void injectVideoRejectionReasonBottomSheet(VideoRejectionReasonBottomSheet fragment) {
    }

    @Override
    public void injectSomeSinsangPlusBottomSheet(
        net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusBottomSheet fragment) {
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment fragment) {
      fragment.scrollListener = new ScrollToolbarController();
    }

    @Override
    public void inject(SChoiceFragment fragment) {
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void accept(net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void bind(net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The trade ledger's pages: each gets its own scroll delegate (ScrollToolbarController is unscoped).
    @Override
    public void inject(DomeMyTradeListPage1Fragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(DomeMyTradeListPage2Fragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The filter sheet and its date pickers have no @Inject members (their view models come from the factory).
    @Override
    public void injectFilterBottomSheetFragmentV2(FilterBottomSheetFragmentV2 fragment) {
    }

    @Override
    public void injectYearMonthSelectorBottomSheet(YearMonthSelectorBottomSheet fragment) {
    }

    @Override
    public void injectYearMonthDaySelectorBottomSheet(YearMonthDaySelectorBottomSheet fragment) {
    }

    @Override
    public void injectFilterGuideBottomSheet(FilterGuideBottomSheet fragment) {
    }

    // The gallery picker's pages: the album list reads the app's store, the photo grid AppPreferences (an object);
    // the sort sheet has no @Inject members. The upload sheets' bases only cast to their markers (PaneMarker,
    // UploadMarker, UploadEventMarker, BottomSheetEntryPoint), the goods option-price fragment's (HiltComponentFragment)
    // to EmptyMarker3.
    @Override
    public void injectAlbumListFragment(AlbumListFragment fragment) {
      fragment.prefs = appComponent.keyValueStoreProvider.get();
    }

    @Override
    public void injectPhotoGridFragment(PhotoGridFragment fragment) {
      fragment.prefs = AppPreferences.INSTANCE;
    }

    @Override
    public void injectSortOptionBottomSheetFragment(SortOptionBottomSheetFragment fragment) {
    }

    // The store-info sheet has no @Inject members. The rank-wholesale info sheets' and the rank-metric sheet's bases only
    // cast to HiltBottomSheetComponent / HiltBottomSheetDialogComponent.
    @Override
    public void injectDomeHomeStoreInfoBottomSheetFragment(DomeHomeStoreInfoBottomSheetFragment fragment) {
    }

    // The stock-inquiry info dialog: its one @Inject member, the popup store (its "don't show again" flag).
    @Override
    public void injectSomeInquiryStockInfoDialogFragment(SomeInquiryStockInfoDialogFragment fragment) {
      fragment.localPopupRepository = new PopupConfigHolder(appComponent.popupPreferencesProvider.get());
    }

    // The buyer store tab's recommend page: its own scroll delegate, as the trade ledger's pages.
    @Override
    public void inject(SomeRecommendStoreFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The image sheet has no @Inject members (its texts come from its arguments).
    @Override
    public void injectCommonImageBottomSheetFragment(CommonImageBottomSheetFragment fragment) {
    }

    // The my-page tabs only cast to ActionMarker2 (seller, HiltBaseFragment6) and GeneratedComponentHolder2
    // (buyer, HiltFragmentBase2), the seller chat tab's order page (OrderChatFragment) to MarkerInterface4
    // (BaseInjectFragment2), the recently viewed goods' two pages to FragmentComponentEntryPoint2
    // (RecentGoodsFragment, BaseHiltFragment4) and MarkerInterface5 (RecentGoodsPageFragment, BaseHiltFragmentV2),
    // the search input's two pages to GeneratedComponent2 (SomeIntegratedSearchInputDefaultFragment, BaseBindingFragment3)
    // and SearchInputWhileTypingFragment_GeneratedInjector (SearchInputWhileTypingFragment, HiltFragmentBase4), the video
    // badge guide sheet to GoodsDetailBottomSheetInjector (GoodsDetailBaseBottomSheetFragment) and the tracking sheet to
    // ComponentHolder5 (TrackingInfoBottomSheetFragment, HiltBottomSheetFragment6), the sales research keyword page to
    // HiltComponentMarkerAlt (HiltBaseFragment5) and its goods page to HiltComponentMarker (HiltBaseFragmentWithFlag): they have
    // no @Inject members.

    // The cart's Sinsang-delivery tab: its one @Inject member (the app's preferences).
    @Override
    public void inject(SomeSinsangDeliveryCartFragment fragment) {
      fragment.prefs = appComponent.keyValueStoreProvider.get();
    }

    // The chat tab's buyer order page: its one @Inject member (a ScrollStateListener).
    @Override
    public void inject(SomeSinsangTalkChattableOrderListFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The buyer store tab's building page: its one @Inject member, as the recommend page's.
    @Override
    public void inject(SomeBuildingStoreFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The my-store page's two lists: each its own scroll delegate. The my-store page itself, its two row
    // menu sheets (InjectableComponent, ComponentOwner, GeneratedComponentMarker5) and the saved-replies
    // edit sheet (GeneratedComponentEntryPoint) only cast: they have no @Inject members.
    @Override
    public void injectFragment(SomeApprovalFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    @Override
    public void inject(SomeWaitingForApprovalFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
    }

    // The wishlist's folder choice sheet has no @Inject members.
    @Override
    public void injectZzimFolderSelectorBottomSheetFragment(ZzimFolderSelectorBottomSheetFragment fragment) {
    }

    // The trade-recommend nudge sheet has no @Inject members.
    @Override
    public void injectSomeTradeRecommendNudgeBottomSheet(SomeTradeRecommendNudgeBottomSheet fragment) {
    }

    // The seller home tab: its own scroll delegate and the app's popup state store. The rank-metric sheet
    // (HiltBottomSheetFragment, SearchFilterMarker) only casts: it has no @Inject members.
    @Override
    public void inject(DomeHomeFragment fragment) {
      fragment.topBarScrollDelegate = new ScrollToolbarController();
      fragment.toggleStateSource = appComponent.popupStateStoreProvider.get();
    }

    // Nothing calls it; the page's members are set by inject.
    @Override
    public void onReady(DomeMyTradeListPage2Fragment fragment) {
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl retainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /** One view model's component: makes the @HiltViewModel classes of the build, by class name. */
  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    final AppComponentImpl appComponent;

    final ActivityRetainedCImpl retainedComponent;

    final SavedStateHandle savedStateHandle;

    final ViewModelLifecycle viewModelLifecycle;

    ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl retainedComponent,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> providers = new LinkedHashMap<>();
      providers.put(IntroViewModel.class.getName(), this::introViewModel);
      providers.put(LoginViewModel.class.getName(), () -> new LoginViewModel(savedStateHandle,
          appComponent.sessionApi(), appComponent.keyValueStoreProvider.get(),
          new IntroInfoStore(appComponent.keyValueStoreProvider.get()), appComponent.context()));
      providers.put(DomeMyTradeListViewModel.class.getName(),
          () -> new DomeMyTradeListViewModel(savedStateHandle, appComponent.domeBadgeCounterProvider.get()));
      providers.put(DomeMyTradeListPage1ViewModel.class.getName(), () -> new DomeMyTradeListPage1ViewModel(
          savedStateHandle, appComponent.partnerService(), appComponent.domeBadgeCounterProvider.get()));
      providers.put(DomeMyTradeListPage2ViewModel.class.getName(), () -> new DomeMyTradeListPage2ViewModel(
          savedStateHandle, appComponent.partnerService(), appComponent.domeBadgeCounterProvider.get()));
      // The buying balance list: the popup flag's store, and its page's receivable cash (abara domain).
      providers.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListViewModel(savedStateHandle,
              new PopupConfigHolder(appComponent.popupPreferencesProvider.get())));
      // The seller's account memos: the accounts and the memo save over AccountApi.
      providers.put(net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoViewModel(savedStateHandle,
              new DomeAccountRemoteDataSourceImpl(appComponent.api(AccountApi.class))));
      providers.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailViewModel(savedStateHandle,
              new SettlementRepositoryImpl(appComponent.api(SettlementApi.class))));
      providers.put(net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel(savedStateHandle,
              new SettlementRepositoryImpl(appComponent.api(SettlementApi.class))));
      providers.put(DomeTradeMemoBottomSheetViewModel.class.getName(),
          () -> new DomeTradeMemoBottomSheetViewModel(savedStateHandle, appComponent.partnerService()));
      providers.put(DomeOrderListViewModel.class.getName(),
          () -> new DomeOrderListViewModel(savedStateHandle, new ScreenMetaApi() {}));
      // The store-order page: its list and status changes go through ResultService (the order API).
      providers.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOViewModel.class.getName(), () -> {
        ResultService orders = new ResultService(appComponent.api(OrderApi.class));
        return new net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOViewModel(
            savedStateHandle, orders, orders, new common.OrderListCommands.Query());
      });
      // The SS-delivery order page: its pages through OrderApi (x.OrderListRepository).
      providers.put(net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDViewModel(savedStateHandle,
              new x.OrderListRepository(appComponent.api(OrderApi.class)), new x.OrderListTopBar()));
      providers.put(DomeSettlementViewModel.class.getName(), () -> new DomeSettlementViewModel(savedStateHandle));
      // The settlement tab: a month's settlements through SettlementApi2.
      providers.put(net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel(savedStateHandle,
              new BusinessInfoRepositoryImpl(appComponent.api(SettlementApi2.class))));
      providers.put(DomeHomeSalesResearchCenterViewModel.class.getName(),
          () -> new DomeHomeSalesResearchCenterViewModel(savedStateHandle));
      providers.put(DomeUploadBottomSheetFabricViewModel.class.getName(), () -> new DomeUploadBottomSheetFabricViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel(savedStateHandle, appComponent.cartRepository()));
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.style.DomeUploadStyleBottomSheetViewModel(savedStateHandle));
      providers.put(ChatListViewModel.class.getName(), () -> new ChatListViewModel(savedStateHandle));
      providers.put(SomeLensCameraViewModel.class.getName(), () -> new SomeLensCameraViewModel(savedStateHandle));
      providers.put(SomeOrderListViewModel_HiltModules.KeyModule.provide(), () -> new SomeOrderListViewModel(savedStateHandle));
      providers.put(SomeOrderAlarmTalkViewModel.class.getName(), () -> new SomeOrderAlarmTalkViewModel(savedStateHandle));
      providers.put(SomeMyStoreViewModel.class.getName(), () -> new SomeMyStoreViewModel(savedStateHandle));
      providers.put(SomeRecentGoodsListViewModel.class.getName(), () -> new SomeRecentGoodsListViewModel(savedStateHandle));
      providers.put(SomeRecentOrderContainerViewModel.class.getName(), () -> new SomeRecentOrderContainerViewModel(savedStateHandle,
          appComponent.badgeCounterProvider.get()));
      providers.put(SomeRecentOrderGoodsViewModel.class.getName(), () -> new SomeRecentOrderGoodsViewModel(savedStateHandle,
          appComponent.api(RecentOrdersApi.class), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle),
          appComponent.filterDataProvider()));
      providers.put(SomeRecentOrderStoreViewModel.class.getName(), () -> new SomeRecentOrderStoreViewModel(savedStateHandle,
          appComponent.api(RecentOrdersApi.class), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle),
          appComponent.filterDataProvider()));
      providers.put(SomeRecentGoodsPage1ViewModel.class.getName(), () -> new SomeRecentGoodsPage1ViewModel(savedStateHandle,
          new RecentGoodsViewSource(appComponent.api(GoodsApi4.class))));
      providers.put(SomeRecentGoodsPage2ViewModel.class.getName(), () -> new SomeRecentGoodsPage2ViewModel(savedStateHandle,
          new RecentGoodsViewSource(appComponent.api(GoodsApi4.class))));
      providers.put(SomeAgencyListPageViewModel.class.getName(), () -> new SomeAgencyListPageViewModel(savedStateHandle,
          appComponent.api(AgencyApi.class)));
      // The purchase-agency request: AgencyDataSource -> AgencyRepository over AgencyApi.
      providers.put(net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestViewModel(
          savedStateHandle, new AgencyRepository(appComponent.api(AgencyApi.class))));
      providers.put(net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListViewModel(
          savedStateHandle, new CartRepository3(appComponent.keyValueStoreProvider.get())));
      providers.put(ProfileChangeBottomSheetViewModel.class.getName(), () -> new ProfileChangeBottomSheetViewModel(savedStateHandle));
      providers.put(AppVersionInfoViewModel.class.getName(),
          () -> new AppVersionInfoViewModel(savedStateHandle, appComponent.appInfoRepository()));
      providers.put(CommonVideoViewModel.class.getName(), () -> new CommonVideoViewModel(savedStateHandle));
      providers.put(SortOptionBottomSheetViewModel.class.getName(),
          () -> new SortOptionBottomSheetViewModel(savedStateHandle, appComponent.keyValueStoreProvider.get()));
      providers.put(SomeWaitingForApprovalViewModel.class.getName(),
          () -> new SomeWaitingForApprovalViewModel(savedStateHandle, appComponent.partnerService()));
      providers.put(SomeRecommendStoreViewModel.class.getName(),
          () -> new SomeRecommendStoreViewModel(savedStateHandle, appComponent.partnerService()));
      providers.put(SomeLensScreenshotsViewModel.class.getName(), () -> new SomeLensScreenshotsViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumViewModel(savedStateHandle));
      providers.put(SomeHomeViewModel.class.getName(),
          () -> new SomeHomeViewModel(savedStateHandle, appComponent.homeTabsStoreProvider.get()));
      // The home's dome-pick tab: its container and its category pages (DomePickApi).
      providers.put(net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel(savedStateHandle, new DomePickRepository(appComponent.api(DomePickApi.class))));
      // The home's featured-stores tab (200): the store list over WholesaleApi4 and the trade request.
      providers.put(net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedViewModel(savedStateHandle,
          new FeaturedStoreRepository(appComponent.api(WholesaleApi4.class)), appComponent.partnerService()));
      // The home's trade-partners goods tab (5): brand groups and goods over SearchApi3, the category filter.
      providers.put(net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsViewModel(savedStateHandle,
          new TradeRepositoryImpl2(appComponent.api(SearchApi3.class)), appComponent.filterDataProvider(),
          new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The home's sale tab (500): top goods, discount-ratio chips and their goods, categories and the goods list over SaleApi.
      providers.put(net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel(savedStateHandle,
          new SaleRepositoryImpl(appComponent.api(SaleApi.class)),
          new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get())));
      // The home's ranking tab (2): its tabs and the ranking VIP ad popup, shown once per two hours.
      providers.put(net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel(savedStateHandle,
          new RetrofitRepositoryVipAdImpl(appComponent.api(RetrofitServiceVipAd.class)),
          new CacheFreshnessChecker(appComponent.noShowTodayStoreProvider.get())));
      // The ranking tab's goods page: the category chips (saved order "rank_categories_v3") and the ranked goods over PeriodRankApi.
      providers.put(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodViewModel(savedStateHandle,
          new PeriodRankRepository(appComponent.api(PeriodRankApi.class)), appComponent.keyValueStoreProvider.get()));
      // The ranking tab's wholesale page: the category filter, the ranked stores and the concept section over WholesaleApi6, and the trade requests over PartnerService.
      providers.put(net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel(savedStateHandle,
          new WholesaleRankRepository(appComponent.api(WholesaleApi6.class)), appComponent.partnerService()));
      // The home's S-choice tab: its popup check, the main page (MD picks, goods, ad clicks over the logs repository) and the category pages.
      providers.put(net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.schoice.presentation.SChoiceViewModel(savedStateHandle,
          new PopupConfigHolder(appComponent.popupPreferencesProvider.get()),
          new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get())));
      providers.put(net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel(savedStateHandle,
          new RetrofitRepositoryDome(appComponent.api(DomeStoreCallApi.class)),
          new DefaultItemRepository(appComponent.api(ChoiceSearchApi.class), appComponent.api(MainPromotionApi.class))));
      providers.put(net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub.SChoiceSubViewModel(savedStateHandle,
          new DefaultItemRepository(appComponent.api(ChoiceSearchApi.class), appComponent.api(MainPromotionApi.class))));
      providers.put(SomeSinsangCashSaveHistoryViewModel.class.getName(),
          () -> new SomeSinsangCashSaveHistoryViewModel(savedStateHandle));
      providers.put(AlarmEventViewModel.class.getName(),
          () -> new AlarmEventViewModel(savedStateHandle, appComponent.noticeRepository()));
      providers.put(AlarmListViewModel.class.getName(),
          () -> new AlarmListViewModel(savedStateHandle, appComponent.noticeRepository()));
      providers.put(AlarmSubViewModel.class.getName(),
          () -> new AlarmSubViewModel(savedStateHandle, appComponent.noticeRepository()));
      providers.put(EmergencyViewModel.class.getName(), () -> new EmergencyViewModel(savedStateHandle,
          appComponent.domeBadgeCounterProvider.get(), appComponent.badgeCounterProvider.get()));
      providers.put(CommonWebViewViewModel.class.getName(),
          () -> new CommonWebViewViewModel(appComponent.cartSource(), savedStateHandle));
      providers.put(DomeOrderListParentViewModel.class.getName(),
          () -> new DomeOrderListParentViewModel(savedStateHandle, new FrameTimeSourceImpl()));
      providers.put(DomeMyTradeListParentViewModel.class.getName(),
          () -> new DomeMyTradeListParentViewModel(savedStateHandle, new FrameTimeSourceImpl()));
      providers.put(DomeOrderListSoPlusAgreeBottomSheetViewModel.class.getName(),
          () -> new DomeOrderListSoPlusAgreeBottomSheetViewModel(savedStateHandle, appComponent.bestGoodsRepository()));
      providers.put(DomeOrderListSoPlusViewModel.class.getName(),
          () -> new DomeOrderListSoPlusViewModel(savedStateHandle, appComponent.bestGoodsRepository(),
              appComponent.filterDataProvider(), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      providers.put(SomeSinsangCashHistoryViewModel.class.getName(),
          () -> new SomeSinsangCashHistoryViewModel(savedStateHandle, appComponent.cashRepository()));
      // The cash transfer's trade list: the trade partners over TradeApi, the 신상페이 join check.
      providers.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListViewModel(savedStateHandle,
          new TradeRepositoryImpl(appComponent.api(TradeApi.class)), new x.PayEventHandlerImpl(new StatusChecker(appComponent.api(PayJoinApi.class)))));
      // The cash transfer history: its pages and a transfer's receipt and cancel over TransferApi.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history.SinsangCashTransferHistoryViewModel(savedStateHandle,
          appComponent.api(TransferApi.class), new ItemListViewModel(), new DialogHostImpl()));
      // The cash transfer's amount entry: the member's cash balance.
      providers.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestViewModel(savedStateHandle,
          appComponent.cashRepository()));
      // The Japanese cash refund: the cash over the balance route, the profile, bank cities and kept address over RefundApi.
      providers.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundViewModel(savedStateHandle,
          appComponent.cashRepository(), new x.RefundUseCase(appComponent.api(x.RefundApi.class)), new x.SettingsUseCase(appComponent.api(x.RefundApi.class))));
      // The seller's cash history: the balance and the history pages, under the month, usage target and type filters.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryViewModel(savedStateHandle,
          appComponent.cashRepository(), appComponent.filterDataProvider(), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      providers.put(SomeSinsangCashSaveForecastViewModel.class.getName(),
          () -> new SomeSinsangCashSaveForecastViewModel(savedStateHandle, appComponent.cashRepository()));
      providers.put(SomeSinsangCashSaveDoneViewModel.class.getName(),
          () -> new SomeSinsangCashSaveDoneViewModel(savedStateHandle, appComponent.cashRepository()));
      providers.put(ChatFrequentlyUsedMessageManagerViewModel.class.getName(),
          () -> new ChatFrequentlyUsedMessageManagerViewModel(savedStateHandle, appComponent.chatDataSource()));
      providers.put(ChatFrequentlyUsedMessageEditBottomSheetViewModel.class.getName(),
          () -> new ChatFrequentlyUsedMessageEditBottomSheetViewModel(savedStateHandle, appComponent.chatDataSource()));
      providers.put(SomePayMemoViewModel.class.getName(),
          () -> new SomePayMemoViewModel(savedStateHandle, new PayListLabels(appComponent.payMemoStoreProvider.get())));
      // The pay list (checkout): the selected cart over BankRepository (api/v1/carts), the order over OrderApi.
      providers.put(SomePayListViewModel.class.getName(), () -> new SomePayListViewModel(savedStateHandle,
          new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)), appComponent.api(OrderApi.class)));
      // The order method form: the buyer's order methods over PayMethodApi2.
      providers.put(net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateViewModel(savedStateHandle,
              new PaymentMethodRepository(appComponent.api(PayMethodApi2.class))));
      providers.put(DeliveryPayViewModel.class.getName(),
          () -> new DeliveryPayViewModel(savedStateHandle, appComponent.cartSource()));
      providers.put(SomeStoreMenuViewModel.class.getName(),
          () -> new SomeStoreMenuViewModel(savedStateHandle, appComponent.badgeCounterProvider.get()));
      providers.put(SomeMembershipBottomSheetPremiumAdViewModel.class.getName(),
          () -> new SomeMembershipBottomSheetPremiumAdViewModel(savedStateHandle));
      providers.put(ChatRoomListViewModel.class.getName(), () -> new ChatRoomListViewModel(savedStateHandle,
          appComponent.cartSource(), new ChatRepository(appComponent.api(ChannelMessageApi.class))));
      providers.put(SomeCategoryViewModel.class.getName(), () -> new SomeCategoryViewModel(savedStateHandle,
          appComponent.cartRepository(), appComponent.buildingRepository(),
          new RetrofitRepositoryVipAdImpl(appComponent.api(RetrofitServiceVipAd.class)), appComponent.partnerService(),
          appComponent.badgeCounterProvider.get()));
      providers.put(DomeStaffListViewModel.class.getName(),
          () -> new DomeStaffListViewModel(savedStateHandle, appComponent.staffRepository()));
      providers.put(SomeStaffListViewModel.class.getName(),
          () -> new SomeStaffListViewModel(savedStateHandle, appComponent.staffRepository()));
      providers.put(SomeShippingCostViewModel.class.getName(), () -> new SomeShippingCostViewModel(savedStateHandle,
          new ShippingCostSource(appComponent.api(ShippingCostApi.class))));
      providers.put(net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailViewModel(
              savedStateHandle, appComponent.api(PaymentApi.class)));
      providers.put(AdditionalPayViewModelRef2.className,
          () -> new net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListViewModel(
              savedStateHandle, appComponent.api(PaymentApi.class)));
      providers.put(DomeMbsSubscribeCompleteViewModel.class.getName(),
          () -> new DomeMbsSubscribeCompleteViewModel(savedStateHandle));
      // The pay web screens: each view model gets its own dialog host (it keeps that screen's
      // fragment manager), so DialogHostImpl is unscoped.
      providers.put(SinsangPayPasswordResetWebViewModel.class.getName(), () -> new SinsangPayPasswordResetWebViewModel(
          savedStateHandle, new DialogHostImpl(), appComponent.cartSource()));
      providers.put(SinsangPayPasswordCheckViewModel.class.getName(), () -> new SinsangPayPasswordCheckViewModel(
          savedStateHandle, new DialogHostImpl(), appComponent.cartSource()));
      providers.put(SinsangPayPasswordChangeWebViewModel.class.getName(), () -> new SinsangPayPasswordChangeWebViewModel(
          savedStateHandle, new DialogHostImpl(), appComponent.cartSource()));
      providers.put(SinsangPayEnrollWebViewModel.class.getName(), () -> new SinsangPayEnrollWebViewModel(
          savedStateHandle, new DialogHostImpl(), appComponent.cartSource()));
      // The Sinsang-delivery pay web screen: its indicator flag, the pay-join check and the buyer's cart badge.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel(savedStateHandle,
          new CartRepository3(appComponent.keyValueStoreProvider.get()), new DialogHostImpl(), appComponent.badgeCounterProvider.get(),
          appComponent.cartSource(), new StatusChecker(appComponent.api(PayJoinApi.class)), appComponent.badgeCounterDelegate()));
      // The global pay page: as the SS-delivery pay page's view model.
      providers.put(net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.payment.globalpay.presentation.GlobalPayViewModel(savedStateHandle,
              new StatusChecker(appComponent.api(PayJoinApi.class)), new DialogHostImpl(), appComponent.badgeCounterProvider.get(),
              appComponent.cartSource(), appComponent.badgeCounterDelegate()));
      // The chat tab: the DataStore-backed stores are the app's single ones.
      providers.put(SinsangTalkListViewModel.class.getName(), () -> new SinsangTalkListViewModel(savedStateHandle,
          new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
          new CacheRefreshChecker(appComponent.noShowTodayStoreProvider.get()),
          new PopupConfigHolder(appComponent.popupPreferencesProvider.get())));
      providers.put(DomeMyPageViewModel.class.getName(), () -> new DomeMyPageViewModel(savedStateHandle,
          new StoreServiceImpl(appComponent.api(RemoteRepository.class))));
      providers.put(MyInfoPwCheckViewModel.class.getName(), () -> new MyInfoPwCheckViewModel(savedStateHandle,
          new ConfirmRepositoryImpl(appComponent.api(AuthApi.class))));
      providers.put(DomeMyPageSettingsViewModel.class.getName(), () -> new DomeMyPageSettingsViewModel(savedStateHandle,
          new StoreServiceImpl(appComponent.api(RemoteRepository.class)),
          new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
              appComponent.listenerDispatcherProvider.get())));
      // Account deletion: the checklist's conditions and the deletion over the withdrawal module's RequestService (FetchOwner),
      // the session's end as the settings'.
      providers.put(DomeWithdrawalViewModel.class.getName(), () -> new DomeWithdrawalViewModel(savedStateHandle,
          new FetchOwner(RetrofitServiceModuleAbara.INSTANCE.provideRequestService(appComponent.serviceBinderProvider.get())),
          new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
              appComponent.listenerDispatcherProvider.get())));
      providers.put(SomeWithdrawalViewModel.class.getName(), () -> new SomeWithdrawalViewModel(savedStateHandle,
          new FetchOwner(RetrofitServiceModuleAbara.INSTANCE.provideRequestService(appComponent.serviceBinderProvider.get())),
          new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
              appComponent.listenerDispatcherProvider.get())));
      providers.put(DomeOrderReportViewModel.class.getName(), () -> new DomeOrderReportViewModel(savedStateHandle,
          new OrderRepository2(appComponent.api(ReportService.class))));
      // The seller order detail pager (its swipe guide flag in the app preferences) and its page (the detail over OrderService2).
      // The SS-delivery order detail's pager view model (its orders; whether a page's detail has loaded).
      providers.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDAViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailAViewModel(savedStateHandle,
              new ResultService(appComponent.api(OrderApi.class)), new TabsHolder(new HomeDataSource())));
      providers.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel(savedStateHandle,
              new ResultService(appComponent.api(OrderApi.class)), new OrderDetailRepository(appComponent.api(OrderService2.class))));
      // The seller's view of one buyer: its store info (RetailApi2) and the resume of its orders (TradeApi).
      providers.put(net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel.class.getName(), () -> {
        RetailRepository retail = new RetailRepository(appComponent.api(RetailApi2.class));
        TradeRepositoryImpl trade = new TradeRepositoryImpl(appComponent.api(TradeApi.class));
        return new net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoViewModel(savedStateHandle,
            new net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoUseCase<>(param -> retail.getStore(String.valueOf(param.getId()))),
            new net.dravonix.ssmarket.feature.dome.someinfo.presentation.home.DomeSomeInfoUseCase<>(param -> trade.resumeTrade(new RsIdxHolder(param.getId()))));
      });
      // The seller SS-delivery order detail page: the detail over OrderService2, its own page state.
      providers.put(net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel(savedStateHandle,
              new OrderDetailRepository(appComponent.api(OrderService2.class)), new common.OrderCountStateHolder()));
      // The seller main screen: the badge counters and the popup state are the app's single ones.
      providers.put(DomeMainViewModel.class.getName(), () -> new DomeMainViewModel(savedStateHandle,
          new StoreServiceImpl(appComponent.api(RemoteRepository.class)), appComponent.noticeRepository(),
          new ApiClient(appComponent.api(RemoteDataSource.class)), appComponent.bannerRepositoryProvider.get(),
          appComponent.cartRepository(), appComponent.domeBadgeCounterProvider.get(), new FrameTimeSourceImpl(),
          appComponent.popupStateStoreProvider.get()));
      providers.put(DomeMbsBasePayViewModel.class.getName(), () -> new DomeMbsBasePayViewModel(savedStateHandle,
          appComponent.cartSource(), new StatusChecker(appComponent.api(PayJoinApi.class))));
      // The conversation screen: the badge counters are the app's single ones.
      providers.put(ChatViewModel.class.getName(), () -> new ChatViewModel(appComponent.chatDataSource(),
          appComponent.partnerService(), new ChatClient(appComponent.api(ChannelMessageApi.class)),
          appComponent.cartSource(), appComponent.domeBadgeCounterProvider.get(), appComponent.badgeCounterProvider.get()));
      providers.put(net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageViewModel(
              savedStateHandle, new SinsangPayRepositoryImpl(appComponent.api(SinsangPayMethodApi.class))));
      providers.put(ChatOpponentOrderListViewModel.class.getName(), () -> new ChatOpponentOrderListViewModel(
          savedStateHandle, new ChatOrderRepository(appComponent.api(OrderApi.class))));
      // The orders a chat can share, searched by keyword (ChatOrderRepository over OrderApi).
      providers.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.ChatUsableOrderListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.ChatUsableOrderListViewModel(
              savedStateHandle, new ChatOrderRepository(appComponent.api(OrderApi.class))));
      // The guide sheet's DataStore ("guide_data_store") is opened once for the app.
      providers.put(FilterGuideBottomSheetViewModel.class.getName(), () -> new FilterGuideBottomSheetViewModel(
          savedStateHandle, appComponent.guideRepositoryProvider.get()));
      providers.put(SomeApprovalViewModel.class.getName(),
          () -> new SomeApprovalViewModel(savedStateHandle, appComponent.partnerService()));
      providers.put(SomeApprovalBottomSheetViewModel.class.getName(),
          () -> new SomeApprovalBottomSheetViewModel(savedStateHandle, appComponent.partnerService()));
      providers.put(SomeTradeRecommendNudgeViewModel.class.getName(), () -> new SomeTradeRecommendNudgeViewModel(savedStateHandle));
      // The buyer's order reminders: each on the order API's result service.
      providers.put(SomeOrderAlarmTalkSendConfirmViewModel.class.getName(), () -> new SomeOrderAlarmTalkSendConfirmViewModel(
          savedStateHandle, new ResultService(appComponent.api(OrderApi.class))));
      providers.put(SomeOrderAlarmTalkSendListViewModel.class.getName(), () -> new SomeOrderAlarmTalkSendListViewModel(
          savedStateHandle, new ResultService(appComponent.api(OrderApi.class))));
      providers.put(SomeOrderAlarmTalkFragmentViewModel.class.getName(), () -> new SomeOrderAlarmTalkFragmentViewModel(
          savedStateHandle, new ResultService(appComponent.api(OrderApi.class))));
      // Sign-up step 1 keeps its answers in saved state.
      providers.put(JoinStep1ViewModel.class.getName(), () -> new JoinStep1ViewModel(savedStateHandle));
      // The seller's store order list (DomeOrderListStoreOrderFragment) over the order API.
      providers.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreViewModel(
          savedStateHandle, appComponent.api(OrderApi.class), new ResultService(appComponent.api(OrderApi.class))));
      // Sign-up step 3 (CEO): the files go up through the upload API's one implementation.
      providers.put(JoinStep3CEOAddFileViewModel.class.getName(), () -> new JoinStep3CEOAddFileViewModel(savedStateHandle,
          new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))));
      // The buyer's delivery addresses: the address book of the retail API.
      providers.put(SomeDeliveryListViewModel.class.getName(), () -> new SomeDeliveryListViewModel(
          savedStateHandle, new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class))));
      providers.put(SomeDeliveryAddViewModel.class.getName(), () -> new SomeDeliveryAddViewModel(
          savedStateHandle, new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class))));
      // The credit statements of a trade (seller's and buyer's detail): LoyaltyApi's implementation over the credit API.
      providers.put(DomeCreditDetailViewModel.class.getName(), () -> new DomeCreditDetailViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class))));
      providers.put(SomeCreditDetailViewModel.class.getName(), () -> new SomeCreditDetailViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class))));
      providers.put(SomeCreditManageViewModel.class.getName(), () -> new SomeCreditManageViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class))));
      // The buyer's receipt list: its pages through ItemListRepository -> ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class)), new ItemListViewModel()));
      // The buyer's credit editor: the receipt upload over ImageUploadRepositoryImpl's targets and the app's OkHttp client.
      providers.put(net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class)),
          new ImageUploadRepository(new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))),
          new FileUploader(new HttpClientHolder(appComponent.okHttpClient()))));
      // The buyer's credit OCR crop: the same receipt upload as the editor, then the reading over LoyaltyApi.
      providers.put(net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel(
          savedStateHandle, new CreditDetailRepositoryImpl(appComponent.api(CreditApi.class)),
          new ImageUploadRepository(new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))),
          new FileUploader(new HttpClientHolder(appComponent.okHttpClient()))));
      providers.put(net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.credit.presentation.editor.gallery.SomeCreditEditorGalleryViewModel(savedStateHandle));
      // The credit OCR's gallery (GalleryPermissionActivity): the device's albums, read from the media store.
      providers.put(net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel(savedStateHandle));
      // The overseas address list: the address book (ReturnService -> AddressRepositoryImpl2).
      providers.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.GlobalDeliveryAddressListViewModel(
          savedStateHandle, new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class))));
      // The buyer's Japanese address form (the address list's add form): the address book.
      providers.put(net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.delivery.presentation.add.japan.SomeJapanDeliveryAddViewModel(
          savedStateHandle, new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class)), new x.RefundUseCase(appComponent.api(x.RefundApi.class))));
      // The Japanese address form: the zip-code lookup and the address book.
      providers.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressViewModel(savedStateHandle,
          appComponent.api(JapanZipCodeApi.class), new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class))));
      // The overseas address form (the address list's add and edit form): the address book.
      providers.put(net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.other.GlobalNewDeliveryAddressViewModel(savedStateHandle,
          new AddressRepositoryImpl2(appComponent.api(RetailAddressService.class))));
      // The seller's stock-inquiry answer: CartApi2's one implementation.
      providers.put(DomeInquiryStockAnswerConfirmViewModel.class.getName(), () -> new DomeInquiryStockAnswerConfirmViewModel(
          savedStateHandle, new StockInquiryRepository(appComponent.api(StockInquiryApi.class))));
      providers.put(DomeTop30ManageViewModel.class.getName(), () -> new DomeTop30ManageViewModel(
          savedStateHandle, new BestGoodsService(appComponent.api(BestGoodsApi.class))));
      providers.put(SomeWaitingForApprovalBottomSheetViewModel.class.getName(),
          () -> new SomeWaitingForApprovalBottomSheetViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.popupbanner.presentation.AdminPopupBottomSheetViewModel(
              savedStateHandle, appComponent.bannerRepositoryProvider.get()));
      providers.put(DomeNoticeWriteViewModel.class.getName(), () -> new DomeNoticeWriteViewModel(savedStateHandle,
          new AnnouncementRepositoryImpl2(appComponent.api(AnnouncementApi2.class))));
      providers.put(FilterBottomSheetViewModelV2.class.getName(), () -> new FilterBottomSheetViewModelV2(
          savedStateHandle, appComponent.filterRepository(), appComponent.filterDataProvider()));
      // The seller's stock inquiry (as its answer confirmation above) and its answer screen; the buyer's tracking sheet.
      providers.put(DomeInquiryStockDetailViewModel.class.getName(), () -> new DomeInquiryStockDetailViewModel(
          savedStateHandle, new StockInquiryRepository(appComponent.api(StockInquiryApi.class))));
      providers.put(DomeInquiryStockAnswerViewModel.class.getName(), () -> new DomeInquiryStockAnswerViewModel(
          savedStateHandle, new StockInquiryRepository2(appComponent.api(StockInquiryApi2.class))));
      providers.put(TrackingInfoViewModel.class.getName(), () -> new TrackingInfoViewModel(savedStateHandle));
      providers.put(SomeInquiryStockDetailViewModel.class.getName(), () -> new SomeInquiryStockDetailViewModel(
          savedStateHandle, new StockInquiryRepository(appComponent.api(StockInquiryApi.class))));
      // The seller's delivery setting (the store info through OrderService) and the buyer's language.
      providers.put(DomeDeliverySettingViewModel.class.getName(), () -> new DomeDeliverySettingViewModel(
          savedStateHandle, new StoreServiceImpl(appComponent.api(RemoteRepository.class))));
      // The notification settings: push and do-not-disturb through NoticeApi, sound, vibration and LED kept on the device.
      providers.put(AlarmSetViewModel.class.getName(), () -> new AlarmSetViewModel(savedStateHandle,
          new app.AlarmRepository(appComponent.noticeRepository()), new PopupConfigHolder(appComponent.popupPreferencesProvider.get())));
      providers.put(SomeLanguageViewModel.class.getName(), () -> new SomeLanguageViewModel(savedStateHandle,
          new HomeTabsRepository(appComponent.api(HomeTabsApi.class)), new ApiClient(appComponent.api(RemoteDataSource.class)),
          appComponent.cartRepository(), appComponent.buildingRepository(),
          new LanguageRepository(appComponent.api(UserApi.class))));
      // The global buyer's account edit: the user calls (GET/PUT api/v1/users) and the e-mail check.
      providers.put(GlobalMyUserInfoEditViewModel.class.getName(), () -> new GlobalMyUserInfoEditViewModel(
          savedStateHandle, appComponent.api(UserApi.class), appComponent.api(ApiService.class)));
      // The profile edit screens (buyer and seller): the member's information through UserApi.
      providers.put(net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.editinfo.presentation.local.MyPageEditViewModel(
              savedStateHandle, appComponent.api(UserApi.class), new DialogHostImpl()));
      // The find-ID / password screen: the account calls of UserApi.
      providers.put(FindIdPwViewModel.class.getName(), () -> new FindIdPwViewModel(savedStateHandle, appComponent.api(UserApi.class)));
      // The found-ID confirmation: what the find-ID result hands over, and the Kakao channel sheet.
      providers.put(net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.login.presentation.confirmid.ConfirmIdViewModel(savedStateHandle));
      // The sign-up start: the chosen join and what the global mobile web handed over.
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.start.JoinStartViewModel(savedStateHandle));
      // The global join's marketing-consent step: the join request (GlobalJoinMarketingApi).
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingViewModel(savedStateHandle,
              appComponent.api(net.dravonix.ssmarket.feature.common.join.presentation.global.marketing.GlobalJoinMarketingApi.class)));
      // The global join's completion: the joined member its opener hands over, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteViewModel(savedStateHandle));
      // The local join's completion: whether the member joined a retail store (its opener's extra), nothing injected.
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.local.step4.JoinStepCompleteViewModel(savedStateHandle));
      // The sign-up's requirements: the countries (CountrySource over RequestRepository) and the member's region (GeoDataSource).
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.global.requirements.GlobalJoinRequirementsViewModel(savedStateHandle,
              new CountrySource(appComponent.api(RequestRepository.class)), new GeoDataSource(appComponent.api(IpCheckApi.class))));
      // The service-open notice request: the countries, the contact phone check and the request (CountryJoinApi).
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.global.opennoticerequest.ServiceOpenNoticeRequestViewModel(savedStateHandle,
              new CountrySource(appComponent.api(RequestRepository.class)), new PhoneRepository(appComponent.api(ApiService.class)),
              new UserFlowRepository(appComponent.api(CountryJoinApi.class))));
      // The local sign-up's step 3 for staff: the store search (RetailRepository for a retail store, StoreServiceImpl
      // for a wholesale one) and the join (CountryJoinApi).
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3StaffViewModel(savedStateHandle,
              new RetailRepository(appComponent.api(RetailApi2.class)), appComponent.api(CountryJoinApi.class),
              new StoreServiceImpl(appComponent.api(RemoteRepository.class))));
      // The local sign-up's step 3 for a store's owner: the business number checks (StoreApi, RetailApi2) and the
      // building, floor and store-number lists (LocationRepository.Api).
      providers.put(net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel(savedStateHandle,
              new shared.BusinessNumberRepository(new RetailRepository(appComponent.api(RetailApi2.class))),
              new shared.BusinessStatusUseCase(appComponent.api(RetailApi2.class)),
              new shared.AddressOptionsUseCase(appComponent.api(x.LocationRepository.Api.class))));
      // The periodic password change: the stored sign-in (auto-login flag, credentials) and the password calls (PasswordApi).
      providers.put(net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeViewModel(savedStateHandle,
              new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
                  appComponent.listenerDispatcherProvider.get()),
              new PasswordRepositoryImpl(appComponent.api(PasswordApi.class))));
      // The found account's password change: the new password and its confirmation (PasswordApi).
      providers.put(net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.login.presentation.changepw.ChangePwViewModel(savedStateHandle,
              new PasswordRepositoryImpl(appComponent.api(PasswordApi.class))));
      // The sign-in bridge: the delivery-settings flag its launcher hands over, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeViewModel(savedStateHandle));
      // The marketing consent: the settings reload (ReadStateProvider over PopupApi) and the consent itself (PUT api/v1/users).
      providers.put(MarketingAgreeViewModel.class.getName(), () -> new MarketingAgreeViewModel(savedStateHandle,
          new ReadStateProvider(appComponent.api(PopupApi.class)), appComponent.api(UserApi.class)));
      // The wishlist's folder choice sheet (ItemRepository -> ZzimGoodsRepository).
      providers.put(ZzimFolderSelectorBottomSheetViewModel.class.getName(), () -> new ZzimFolderSelectorBottomSheetViewModel(
          savedStateHandle, new ZzimGoodsRepository(appComponent.api(ZzimApi.class))));
      // The trend tab's store-style sheet: its save goes through PageLoader -> StoreStylePageLoader over StoreStyleApi.
      providers.put(net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel(
              savedStateHandle, new StoreStylePageLoader(appComponent.api(StoreStyleApi.class))));
      // The buyer's my-goods folders and their create/rename sheet (x.GoodsRepository -> common.MyGoodsAbaraService).
      providers.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.mygoods.presentation.foldermanage.SomeMyGoodsFolderManageViewModel(savedStateHandle,
              new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class))));
      // The my-goods list: its pages and its goods' cart calls (x.GoodsRepository), its filter bar.
      providers.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel(savedStateHandle,
              new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class)), appComponent.api(GoodsApi.class),
              appComponent.filterDataProvider(), new x.CartDataSource() { },
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), new x.CartActions() { }));
      providers.put(net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet.SomeMyGoodsListCreateOrModifyFolderViewModel(savedStateHandle,
              new x.GoodsRepository(appComponent.api(common.MyGoodsAbaraService.class))));
      // The wishlist's goods with its filter bar (x.ZzimRepository -> ZzimApi).
      providers.put(net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.zzim.presentation.SomeZzimViewModel(savedStateHandle,
          new x.ZzimRepository(appComponent.api(ZzimApi.class)), appComponent.filterDataProvider(),
          new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The wishlist list: its folders (ItemRepository -> ZzimGoodsRepository over ZzimApi), its goods search
      // (ZzimProductSearch -> ZzimSearchRepository), the folder availability, the filter, the cart badge and the goods zzim.
      providers.put(net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListViewModel(savedStateHandle,
              new ZzimGoodsRepository(appComponent.api(ZzimApi.class)), new ZzimSearchRepository(appComponent.api(ZzimSearchApi.class)),
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()), appComponent.filterDataProvider(),
              appComponent.badgeCounterProvider.get(), appComponent.zzimManagerDelegate(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The wishlist's saved stores by folder (app.ZzimRepository -> WholesaleSummaryApi).
      providers.put(net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.SomeZzimStoreListViewModel(savedStateHandle,
          new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
          new app.ZzimRepository(appComponent.api(WholesaleSummaryApi.class))));
      // The wishlist's goods of one store: its goods search (ZzimProductSearch -> ZzimSearchRepository) narrowed to the
      // store, the folder goods delete (ItemRepository -> ZzimGoodsRepository over ZzimApi) and the goods zzim.
      providers.put(net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.zzim.bystore.goodslist.presentation.SomeZzimGoodsListByStoreViewModel(savedStateHandle,
          new ZzimGoodsRepository(appComponent.api(ZzimApi.class)), new ZzimSearchRepository(appComponent.api(ZzimSearchApi.class)),
          appComponent.zzimManagerDelegate()));
      // The chat's sent images: ChatApi -> ChatClient, ItemListRepository -> ItemListViewModel.
      providers.put(SinsangTalkSentImageViewModel.class.getName(), () -> new SinsangTalkSentImageViewModel(
          savedStateHandle, new ChatClient(appComponent.api(ChannelMessageApi.class)), new ItemListViewModel()));
      // The chat settings sheet: leaving the room deletes the channel (ChatApi -> ChatClient).
      providers.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.bottomsheet.SinsangTalkChatSettingBottomSheetViewModel(
          savedStateHandle, new ChatClient(appComponent.api(ChannelMessageApi.class))));
      // The sales research keyword page: DomeSalesDataSource -> StatsRepository (StatsService).
      providers.put(DomeSalesResearchKeywordViewModel.class.getName(), () -> new DomeSalesResearchKeywordViewModel(
          savedStateHandle, new StatsRepository(appComponent.api(StatsService.class))));
      // The sales research store page: the period figures (LookupSource -> StaffRefreshAdapter), the store's stats
      // (DomeSalesDataSource -> StatsRepository) and the line chart guide's count in the preferences.
      providers.put(net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.DomeSalesResearchMyStoreViewModel(savedStateHandle,
              new StaffRefreshAdapter(appComponent.api(RemoteApi.class)), new StatsRepository(appComponent.api(StatsService.class)),
              new AddUserCartUseCase(appComponent.keyValueStoreProvider.get())));
      // The search input's three view models: ShopApi -> SearchApiClient, RecentSearchDao -> RecentDatabase.
      providers.put(SomeIntegratedSearchInputViewModel.class.getName(), () -> new SomeIntegratedSearchInputViewModel(
          savedStateHandle, RecentDatabase.createInstance(appComponent.context()), appComponent.shopApi(),
          appComponent.api(SearchLogService.class)));
      providers.put(SomeIntegratedSearchInputWhileTypingViewModel.class.getName(),
          () -> new SomeIntegratedSearchInputWhileTypingViewModel(savedStateHandle, appComponent.shopApi(),
              RecentDatabase.createInstance(appComponent.context())));
      providers.put(SomeIntegratedSearchInputDefaultViewModel.class.getName(),
          () -> new SomeIntegratedSearchInputDefaultViewModel(savedStateHandle, appComponent.shopApi(),
              new StoreServiceImpl(appComponent.api(RemoteRepository.class)), RecentDatabase.createInstance(appComponent.context())));
      // The search main: keywords and trend goods (ShopApi), recent inputs, trade requests, the recommended goods,
      // the VIP ad, the lens availability and the goods zzim (ZzimManagerDelegateImpl over ZzimApi).
      providers.put(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchMainViewModel(savedStateHandle,
              appComponent.shopApi(), RecentDatabase.createInstance(appComponent.context()), appComponent.partnerService(),
              appComponent.api(ProductRecommendationApi.class), new RetrofitRepositoryVipAdImpl(appComponent.api(RetrofitServiceVipAd.class)),
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()), appComponent.zzimManagerDelegate()));
      // The home's trend page: the store style (PageLoader -> StoreStylePageLoader), the trend feed (TrendRepository),
      // recent inputs and the goods zzim.
      providers.put(net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel(savedStateHandle,
              new StoreStylePageLoader(appComponent.api(StoreStyleApi.class)), new TrendRepository(appComponent.api(TrendRepository.Api.class)),
              RecentDatabase.createInstance(appComponent.context()), appComponent.zzimManagerDelegate()));
      // The search menu: the building, floor and room lists (LocationRepository) and the keyword ranking (SearchApi).
      providers.put(net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.main.SomeSearchViewModel(savedStateHandle,
              new x.LocationRepository(appComponent.api(x.LocationRepository.Api.class)), new SearchRepository(appComponent.api(SearchApi.class))));
      // The goods detail's image search: the similar goods (SearchApi2).
      providers.put(net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchViewModel(savedStateHandle, appComponent.api(SearchApi2.class)));
      // The image search: object detection and goods by vectors (ImageSearchApi), the recommended goods, the services.
      providers.put(net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.lens.presentation.search.SomeLensSearchViewModel(savedStateHandle,
              new UploadRepositoryImpl(appComponent.api(ImageSearchApi.class)), appComponent.api(ProductRecommendationApi.class),
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get())));
      // The image search crop: the app's key-value store, the lens usage limit (UsageLimitApi, chosen path), the guide flag.
      providers.put(net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropViewModel(savedStateHandle,
              appComponent.keyValueStoreProvider.get(), new MediaItemStoreImpl(appComponent.api(UsageLimitApi.class)),
              new TabsHolder(new HomeDataSource())));
      // The buyer's category goods list: the category tree (CartRepository), its goods and banner (ShopApi), the filter.
      providers.put(SomeGoodsListCategoryViewModel.class.getName(), () -> new SomeGoodsListCategoryViewModel(
          savedStateHandle, appComponent.cartRepository(), appComponent.shopApi(), appComponent.filterDataProvider(),
          new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The building goods list: the building (BuildingRepository), the image search's availability, the filter,
      // its store groups and goods (ShopApi).
      providers.put(net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.building.SomeGoodsListBuildingViewModel(savedStateHandle,
              appComponent.buildingRepository(), new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
              appComponent.filterDataProvider(), appComponent.shopApi(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The category search's goods list: the image search's availability, the recent inputs (RecentDatabase), the
      // suggested keywords (ProductFilterApi), the filter, its store groups and goods (ShopApi).
      providers.put(SearchCategoryViewModelNameHolder.name,
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.categorysearch.SomeGoodsListSearchCategoryViewModel(savedStateHandle,
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
              RecentDatabase.createInstance(appComponent.context()), appComponent.api(ProductFilterApi.class),
              appComponent.filterDataProvider(), appComponent.shopApi(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The integrated search result: the filter, the goods search's count (ShopApi), the image search's availability.
      providers.put(net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel(savedStateHandle,
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), appComponent.filterDataProvider(),
              appComponent.shopApi(), new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get())));
      // Its stores tab: the store search (StatsApiClient over WholesaleApi5), the trade request (PartnerService) and
      // the rank popup's closed date; the feed API it holds is the API factory's (the view model calls none of its members).
      providers.put(net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.SomeIntegratedSearchResultStoresTabViewModel(savedStateHandle,
              new StatsApiClient(appComponent.api(WholesaleApi5.class)), appComponent.api(ProductFeedApi.class), appComponent.partnerService(),
              new CacheRefreshChecker(appComponent.noShowTodayStoreProvider.get())));
      // The seller home's rank-metric sheet: rankings and phrases (WholesaleApi2), the phrase choice (RankingPhraseService).
      providers.put(DomeRankMetricBottomSheetViewModel.class.getName(), () -> new DomeRankMetricBottomSheetViewModel(
          savedStateHandle, new WholesaleRepository2(appComponent.api(WholesaleApi2.class)),
          new RankingPhraseRepository(appComponent.api(RankingPhraseService.class))));
      // The buyer main screen: the badge counter and the popup state are the app's single ones; its
      // landing check (IntroStateRepository) asks PrivacyPolicyDataSource, which names no path.
      providers.put(SomeMainViewModel.class.getName(), () -> new SomeMainViewModel(savedStateHandle,
          appComponent.noticeRepository(), new IntroStateRepository(appComponent.api(PrivacyPolicyDataSource.class)),
          appComponent.filterRepository(), appComponent.bannerRepositoryProvider.get(),
          appComponent.badgeCounterProvider.get(), appComponent.badgeCounterDelegate(), new FrameTimeSourceImpl(),
          appComponent.popupStateStoreProvider.get()));
      // The chat tab's order pages.
      providers.put(SomeSinsangTalkChattableOrderListViewModel.class.getName(),
          () -> new SomeSinsangTalkChattableOrderListViewModel(savedStateHandle,
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle),
              new StoreOrderListController(new ResultService(appComponent.api(OrderApi.class)), new ItemListViewModel())));
      // The buyer's chattable orders with one wholesale store (opened from the chat), on the same controller.
      providers.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreViewModel(savedStateHandle,
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle),
              new StoreOrderListController(new ResultService(appComponent.api(OrderApi.class)), new ItemListViewModel()),
              appComponent.api(OrderApi.class)));
      // The buyer's store-order page (StoreOrderListFragment), on the same controller.
      providers.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.orderlist.presentation.local.store.SomeStoreOrderListViewModel(savedStateHandle,
              new StoreOrderListController(new ResultService(appComponent.api(OrderApi.class)), new ItemListViewModel()),
              appComponent.filterDataProvider(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The buyer's SS-delivery order page (SomeOrderListSSDFragment).
      providers.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel(savedStateHandle,
              new OrderRepositoryImpl2(appComponent.api(OrderApi3.class)), appComponent.api(OrderApi.class),
              appComponent.filterDataProvider(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The overseas buyer's order list (GlobalOrderListActivity): OrderApi3's global orders and cancel, the cart move over BankRepository.
      providers.put(net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListViewModel(savedStateHandle,
              new OrderRepositoryImpl2(appComponent.api(OrderApi3.class)),
              new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)),
              appComponent.filterDataProvider(), appComponent.badgeCounterProvider.get(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), new ItemListViewModel()));
      providers.put(DomeSinsangTalkChattableOrderListViewModel.class.getName(),
          () -> new DomeSinsangTalkChattableOrderListViewModel(savedStateHandle,
              new ChattableOrderLoader(appComponent.api(OrderApi.class))));
      // The notifications inbox.
      providers.put(AlarmViewModel.class.getName(), () -> new AlarmViewModel(savedStateHandle, appComponent.noticeRepository()));
      providers.put(AlarmBoardViewModel.class.getName(),
          () -> new AlarmBoardViewModel(savedStateHandle, appComponent.noticeRepository()));
      // The buyer's store home: the store's header over StoreApi3 and the trade request over PartnerService.
      providers.put(SomeStoreHomeViewModel.class.getName(), () -> new SomeStoreHomeViewModel(savedStateHandle,
          appComponent.api(StoreApi3.class), appComponent.partnerService()));
      // The store home's ranking sheet: the ranked stores over WholesaleApi6.
      providers.put(net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.SomeStoreHomeRankingBottomSheetViewModel(savedStateHandle,
              new WholesaleRankRepository(appComponent.api(WholesaleApi6.class))));
      // The store tab's building page: the filter bar and the view model share one option provider.
      providers.put(SomeBuildingStoreViewModel.class.getName(), () -> {
        FilterDataProviderV2Impl filterData = appComponent.filterDataProvider();
        return new SomeBuildingStoreViewModel(savedStateHandle,
            new StoreRepositoryImpl2(appComponent.api(StoreApi4.class)), appComponent.buildingRepository(),
            appComponent.keyValueStoreProvider.get(), appComponent.partnerService(),
            new FilterDelegateImpl(filterData, savedStateHandle), filterData);
      });
      // The building store page's building/floor sheet: the buildings (BuildingRepository); the choice goes to the prefs the page reads.
      providers.put(net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.bottomsheet.SomeBuildingStoreBottomSheetViewModel(savedStateHandle,
              appComponent.keyValueStoreProvider.get(), appComponent.buildingRepository()));
      providers.put(DomeAccountListViewModel.class.getName(),
          () -> new DomeAccountListViewModel(savedStateHandle, appComponent.api(AccountApi.class)));
      // The buyer home's details tab: the membership details lists (MembershipDetailService), the category row, banners.
      providers.put(SomeHomePageDetailsViewModel.class.getName(), () -> new SomeHomePageDetailsViewModel(savedStateHandle,
          new MembershipDetailRepository(appComponent.api(MembershipDetailService.class)), appComponent.cartRepository(),
          appComponent.bannerRepositoryProvider.get()));
      providers.put(SomeCartContainerViewModel.class.getName(), () -> new SomeCartContainerViewModel(savedStateHandle,
          appComponent.cartRepository(), new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)),
          appComponent.badgeCounterDelegate()));
      // The cart's store-order tab: the cart calls (api/v1/carts) over BankRepository, as the container's.
      providers.put(SomeStoreOrderCartViewModel.class.getName(), () -> new SomeStoreOrderCartViewModel(savedStateHandle,
          new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)), appComponent.api(CartApi.class)));
      // The add-to-cart sheet: the cart calls of BankRepository and the goods' options (GoodsApi).
      providers.put(net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.addtocart.presentation.bottomsheet.SomeAddToCartBottomSheetViewModel(
              new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)),
              new ProductOptionRepositoryImpl(appComponent.api(GoodsApi.class)), savedStateHandle));
      // The cart's Sinsang-delivery tab: the ssd_carts calls of the same BankRepository.
      providers.put(SomeSinsangDeliveryCartViewModel.class.getName(), () -> new SomeSinsangDeliveryCartViewModel(savedStateHandle,
          new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class))));
      // The buyer's global order detail: the option checks and the cart badge (BadgeCounter).
      providers.put(SomeGlobalOrderDetailViewModel.class.getName(),
          () -> new SomeGlobalOrderDetailViewModel(savedStateHandle, appComponent.badgeCounterProvider.get()));
      // The buyer's expired-stock detail: each expiry date's goods and an option's orders over DeliveryApi
      // (DeliveryRepositoryImpl, the MarketDataService), the cart badge (BadgeCounter).
      providers.put(net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel(
              savedStateHandle, new DeliveryRepositoryImpl(appComponent.api(DeliveryApi.class)), appComponent.badgeCounterProvider.get()));
      // The buyer's stock management: the expired-order check and an option's kept orders over DeliveryApi
      // (DeliveryRepositoryImpl, the MarketDataService), the invoices over RetrofitServiceDeliveryTracking, the guide flag.
      providers.put(net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementViewModel(
              savedStateHandle, new DeliveryRepositoryImpl(appComponent.api(DeliveryApi.class)),
              new net.dravonix.ssmarket.core.ui.deliverytracking.data.network.RetrofitRepositoryDeliveryTrackingImpl(
                  appComponent.api(net.dravonix.ssmarket.core.ui.deliverytracking.data.network.RetrofitServiceDeliveryTracking.class)),
              new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The stock management's tabs over DeliveryApi (DeliveryRepositoryImpl, the MarketDataService), each with its
      // paged list: the kept goods (inventories) and the delivery orders with their filters, the expired stock.
      providers.put(net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.stock.presentation.inventory.SomeStockInventoryViewModel(
              savedStateHandle, new DeliveryRepositoryImpl(appComponent.api(DeliveryApi.class)), new ItemListViewModel(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), appComponent.filterDataProvider()));
      providers.put(net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryViewModel(
              savedStateHandle, new DeliveryRepositoryImpl(appComponent.api(DeliveryApi.class)), new ItemListViewModel(),
              new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), appComponent.filterDataProvider()));
      providers.put(net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.stock.presentation.expiration.SomeStockExpirationViewModel(
              savedStateHandle, new DeliveryRepositoryImpl(appComponent.api(DeliveryApi.class)), new ItemListViewModel()));
      // The global delivery detail: each delivery order over DeliveryOrderApi.
      providers.put(net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel(
              savedStateHandle, appComponent.api(DeliveryOrderApi.class)));
      // The global delivery goods: the shipment's goods and an option's orders over DeliveryOrderApi, paged by ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel(
              savedStateHandle, appComponent.api(DeliveryOrderApi.class), new ItemListViewModel()));
      // The buyer's order detail page: the checked items back in the cart (api/v1/carts/re_add) over BankRepository,
      // the order over SomeOrderDetailApi, the store's unread chat count over ChannelApi, the call log over DomeStoreCallApi.
      providers.put(SomeOrderDetailViewModel.class.getName(), () -> new SomeOrderDetailViewModel(savedStateHandle,
          new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)),
          appComponent.api(SomeOrderDetailApi.class), appComponent.api(ChannelApi.class),
          new RetrofitRepositoryDome(appComponent.api(DomeStoreCallApi.class))));
      // The buyer's order detail pager: its orders, the swipe guide flag in the app preferences.
      providers.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailAViewModel(savedStateHandle,
              new TabsHolder(new HomeDataSource())));
      // The buyer's SS-delivery order detail page: the order and its address change over SomeOrderDetailApi,
      // its invoices over the order API (ResultService), the checked goods back to the cart over BankRepository.
      providers.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel(savedStateHandle,
              new SsdOrderDetailRepository(appComponent.api(SomeOrderDetailApi.class)),
              new ResultService(appComponent.api(OrderApi.class)),
              new BankRepository(appComponent.api(CartApi.class), appComponent.api(BannerApi.class)),
              appComponent.badgeCounterProvider.get()));
      // The buyer's SS-delivery order detail pager: its orders, the guide flag in the app preferences.
      providers.put(net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel.class.getName(), () ->
          new net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailAForSSDViewModel(savedStateHandle,
              new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The buyer's business certification: the files through the upload API, the form through the retail API.
      providers.put(SomeCertViewModel.class.getName(), () -> new SomeCertViewModel(savedStateHandle,
          new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient())),
          new RetailRepository(appComponent.api(RetailApi2.class))));
      // The buyer staff's identity check: its state and the ID photo's upload (StaffCertApi).
      providers.put(net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertViewModel.class.getName(), () -> {
        x.CertRepository certRepository = new x.CertRepository(appComponent.api(shared.StaffCertApi.class));
        return new net.dravonix.ssmarket.feature.common.certification.presentation.some.staff.SomeStaffCertViewModel(savedStateHandle, new x.CertUseCase(certRepository), certRepository);
      });
      // The seller's business check: the saved form and the check (OrderService over RemoteRepository), the documents' uploads.
      providers.put(net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.certification.presentation.dome.DomeCertViewModel(savedStateHandle,
              new StoreServiceImpl(appComponent.api(RemoteRepository.class)),
              new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))));
      providers.put(SomeMyPageSettingsViewModel.class.getName(), () -> new SomeMyPageSettingsViewModel(savedStateHandle,
          new RetailRepository(appComponent.api(RetailApi2.class)),
          new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
              appComponent.listenerDispatcherProvider.get())));
      providers.put(DomeMyStoreNoticeViewModel.class.getName(), () -> new DomeMyStoreNoticeViewModel(savedStateHandle,
          new AnnouncementRepositoryImpl(appComponent.api(AnnouncementApi.class)),
          new AnnouncementRepositoryImpl2(appComponent.api(AnnouncementApi2.class))));
      // The buyer's list of a store's notices: the same announcement source, by the store's wsIdx.
      providers.put(SomeStoreNoticeListViewModel.class.getName(), () -> new SomeStoreNoticeListViewModel(savedStateHandle,
          new AnnouncementRepositoryImpl(appComponent.api(AnnouncementApi.class))));
      // The coupon picker of an order or a membership payment: CouponApi -> CouponRepository (CouponService).
      providers.put(net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel(savedStateHandle,
              new CouponRepository(appComponent.api(CouponService.class))));
      // The zzim folder management: the folder list and create (ItemRepository -> ZzimGoodsRepository over ZzimApi),
      // rename, reorder and delete (ListingRepository -> FolderRepositoryImpl over ZzimFolderApi).
      providers.put(net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.SomeZzimFolderManagementViewModel(savedStateHandle,
              new ZzimGoodsRepository(appComponent.api(ZzimApi.class)), new FolderRepositoryImpl(appComponent.api(ZzimFolderApi.class))));
      // The buyer's owned coupons and code registration: the same CouponRepository.
      providers.put(net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel(savedStateHandle,
              new CouponRepository(appComponent.api(CouponService.class))));
      // The goods detail info screen: its sections come with the intent; its presenter keeps the description action.
      providers.put(net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.info.SomeGoodsDetailInfoViewModel(savedStateHandle,
              new GoodsDetailInfoPresenterImpl()));
      // The goods detail's membership popup ad: its goods come with the fragment's arguments.
      providers.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipPopupAdViewModel(savedStateHandle));
      // The goods detail's membership sheet after a zzim or cart add: the zzim folders and whether folders are open to the member.
      providers.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdViewModel(savedStateHandle,
              new ZzimGoodsRepository(appComponent.api(ZzimApi.class)),
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get())));
      // The goods detail's search-listing ad: its pages for the goods (x.RetrofitServiceAd).
      providers.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad.SomeGoodsDetailSearchListingADViewModel(savedStateHandle,
              new x.RetrofitRepositoryAd(appComponent.api(x.RetrofitServiceAd.class))));
      // The goods detail's brand ad: its stores for the goods (x.RetrofitServiceAd).
      providers.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.SomeGoodsDetailBrandADViewModel(savedStateHandle,
              new x.RetrofitRepositoryAd(appComponent.api(x.RetrofitServiceAd.class))));
      // The goods detail's category-popular section: its goods come from the host (setData).
      providers.put(net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad.SomeCategoryPopularViewModel(savedStateHandle));
      // The video detail: its goods and bottom-view flag come with the intent.
      providers.put(net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel(savedStateHandle));
      // The goods comments: the paged rows (ItemListViewModel) and CommentService over CommentApi (RemoteSessionProxy).
      providers.put(net.dravonix.ssmarket.feature.common.comment.presentation.CommentViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.comment.presentation.CommentViewModel(savedStateHandle,
              new ItemListViewModel(), new RemoteSessionProxy(appComponent.api(CommentApi.class))));
      // The cash refund request: the refund calls (PaymentApi2; OrderService for the V2 switch) and the balance.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund.SinsangCashRefundRequestViewModel(
          savedStateHandle, appComponent.api(PaymentApi2.class), appComponent.cashRepository(),
          new StoreServiceImpl(appComponent.api(RemoteRepository.class))));
      // The buyer's chat search result: the rooms by name (ChannelSearchService) and the trade partners by store name.
      providers.put(net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.SomeSinsangTalkSearchResultViewModel(
          savedStateHandle, new TradeSearchSource(appComponent.api(TradeSearchApi.class), appComponent.api(SinsangPayService.class)),
          new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
          new common.ChannelSearchService(appComponent.api(ChannelMessageApi.class))));
      // The seller's cash/pay main page: the join check, the wholesale balance and the pay methods.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainViewModel(
          savedStateHandle, appComponent.cashRepository(), appComponent.api(PayJoinApi.class), appComponent.api(SinsangPayMethodApi.class)));
      // The buyer's manual (bank transfer) charge: its list and request over ManualChargeApi.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manualcharge.SomeSinsangCashManualChargeViewModel(
          savedStateHandle, new ManualChargeSource(appComponent.api(ManualChargeApi.class), appComponent.api(PaymentApi2.class))));
      // The cash due to expire by kind: the tab holder; the paid and free tabs over CashRepository, their pages through ItemListRepository -> ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireViewModel(savedStateHandle));
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel(
          savedStateHandle, appComponent.cashRepository(), new ItemListViewModel()));
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel(
          savedStateHandle, appComponent.cashRepository(), new ItemListViewModel()));
      // The buyer's cash manage screen: the balance and, abroad, the exchange rate (CashRepositoryImpl as ContentSource).
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.SomeSinsangCashManageViewModel(
          savedStateHandle, appComponent.cashRepository(), new CashRepositoryImpl(appComponent.api(SinsangCashApi.class))));
      // The cash charge screen: the pay methods, the balance and the 신상페이 join check.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.SinsangCashChargeViewModel(
          savedStateHandle, new PayMethodSummarySource(appComponent.api(SinsangPayMethodApi.class)), appComponent.cashRepository(), new StatusChecker(appComponent.api(PayJoinApi.class))));
      // The buyer's 신상페이 main screen: the member's pay methods.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainViewModel(
          savedStateHandle, new PayMethodSummarySource(appComponent.api(SinsangPayMethodApi.class))));
      // The overseas cash refund's bank search: the banks by name over BankApi.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch.SomeGlobalRefundBankSearchViewModel(
          savedStateHandle, new BankRepositoryImpl(appComponent.api(BankApi.class))));
      // The overseas cash refund: the cash, the earlier refund's account and the request (PaymentApi2), the bank checks over BankApi.
      providers.put(net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundViewModel(
          savedStateHandle, appComponent.cashRepository(), appComponent.api(PaymentApi2.class), new BankRepositoryImpl(appComponent.api(BankApi.class))));
      // The buyer's cash due to expire: ListRepository -> CashRepositoryImpl.
      providers.put(SomeSinsangCashExpireViewModel.class.getName(), () -> new SomeSinsangCashExpireViewModel(
          savedStateHandle, new CashRepositoryImpl(appComponent.api(SinsangCashApi.class))));
      // The seller chat search result: the rooms by name over ChannelMessageApi.
      providers.put(DomeSinsangTalkSearchResultViewModel.class.getName(), () -> new DomeSinsangTalkSearchResultViewModel(
          savedStateHandle, new common.ChannelSearchService(appComponent.api(ChannelMessageApi.class))));
      // The order's extra (partial) payment web screen, as the exchange/return payment one.
      providers.put(AdditionalPayViewModel.class.getName(), () -> new AdditionalPayViewModel(
          savedStateHandle, new StatusChecker(appComponent.api(PayJoinApi.class)), appComponent.cartSource()));
      // The buyer's exchange/return payment web screen, as the membership pay web screens.
      providers.put(SomeCsReturnPayWebViewModel.class.getName(), () -> new SomeCsReturnPayWebViewModel(
          savedStateHandle, appComponent.cartSource(), new StatusChecker(appComponent.api(PayJoinApi.class))));
      // The buyer's return/exchange application: the order's goods and the application over ReturnApi.
      providers.put(SomeCsReturnApplyViewModel.class.getName(), () -> new SomeCsReturnApplyViewModel(
          savedStateHandle, appComponent.api(ReturnApi.class)));
      // The buyer's return/exchange application detail and the list's two tabs, over ReturnApi.
      providers.put(SomeCsReturnDetailViewModel.class.getName(), () -> new SomeCsReturnDetailViewModel(
          savedStateHandle, appComponent.api(ReturnApi.class)));
      providers.put(SomeCsReturnExchangeViewModel.class.getName(), () -> new SomeCsReturnExchangeViewModel(
          savedStateHandle, appComponent.api(ReturnApi.class), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      providers.put(SomeCsReturnReturnViewModel.class.getName(), () -> new SomeCsReturnReturnViewModel(
          savedStateHandle, appComponent.api(ReturnApi.class), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      providers.put(SomeCsReturnListViewModel.class.getName(), () -> new SomeCsReturnListViewModel(
          savedStateHandle, new PopupConfigHolder(appComponent.popupPreferencesProvider.get())));
      // The return/exchange photo gallery: the device's albums and the photos picked for the application.
      providers.put(net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel(savedStateHandle));
      // The buyer's stock inquiry: the store's goods step, the option pick and the order confirmation of the answer.
      providers.put(SomeSelectGoodsInquiryStockViewModel.class.getName(), () -> new SomeSelectGoodsInquiryStockViewModel(
          savedStateHandle, appComponent.api(x.InquiryStockService.class)));
      providers.put(SomeSelectOptionsInquiryStockViewModel.class.getName(), () -> new SomeSelectOptionsInquiryStockViewModel(
          savedStateHandle, new InquiryStockOptionRepository(appComponent.api(x.InquiryStockService.class)),
          new StockInquiryRepository(appComponent.api(StockInquiryApi.class))));
      providers.put(SomeInquiryStockOrderConfirmViewModel.class.getName(), () -> new SomeInquiryStockOrderConfirmViewModel(
          savedStateHandle, new StockInquiryRepository2(appComponent.api(StockInquiryApi2.class))));
      providers.put(SomeInquiryStockAnswerConfirmViewModel.class.getName(), () -> new SomeInquiryStockAnswerConfirmViewModel(
          savedStateHandle, new StockInquiryRepository2(appComponent.api(StockInquiryApi2.class))));
      // The buyer's store style: PageLoader -> StoreStylePageLoader over StoreStyleApi.
      providers.put(net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.storestyle.presentation.SomeStoreStyleManagementViewModel(
              savedStateHandle, new StoreStylePageLoader(appComponent.api(StoreStyleApi.class))));
      // The overseas buyer's membership payments: ItemListRepository -> ItemListViewModel, PagedSourceProvider -> StoreRepository.
      providers.put(ChinaMembershipPaymentHistoryViewModel.class.getName(), () -> new ChinaMembershipPaymentHistoryViewModel(
          savedStateHandle, new ItemListViewModel(), new StoreRepository(appComponent.api(StoreApi2.class))));
      // The overseas buyer's membership management: its membership and questions over StoreApi2 (StoreRepository), the
      // logout over the session's PopupRepositoryImpl.
      providers.put(net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementViewModel(savedStateHandle,
              new x.ChinaMembershipManagementHelper(new StoreRepository(appComponent.api(StoreApi2.class))),
              new x.LogoutUseCase(new PopupRepositoryImpl(appComponent.sessionApi(), appComponent.autoLoginStoreProvider.get(),
                  appComponent.listenerDispatcherProvider.get()))));
      // The goods-up goods selection: ReservationRepository -> ReservationRepositoryImpl (ReservationApi), the goods-up
      // sort as its filter (FilterDataProviderV2, FilterDelegateImpl), its list ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionViewModel(savedStateHandle,
          new ReservationRepositoryImpl(appComponent.api(ReservationApi.class)), appComponent.filterDataProvider(),
          new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), new ItemListViewModel()));
      // My membership: the my page and its questions, the booked cancellation's withdrawal, the cancel check and the
      // notice's read mark over SubscriptionApi; the auto-renewal prompt's flag in CartRepository3.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel(savedStateHandle,
          appComponent.api(SubscriptionApi.class), new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The plan select: the plan info with the membership's questions and the plan change over SubscriptionApi.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectViewModel(savedStateHandle,
          appComponent.api(SubscriptionApi.class)));
      // The reservation home: the reserved goods by week over GoodsRepositoryImpl (GoodsApi2, api/v1/goods/reserved_goods),
      // the cancel of the chosen goods over OrderSource (ApiClient3).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeViewModel(savedStateHandle,
          new GoodsRepositoryImpl(appComponent.api(GoodsApi2.class)), new ApiClient3(appComponent.api(OrderSourceApi.class))));
      // The membership cancellation's first step: its state from what my membership hands it.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1ViewModel(savedStateHandle));
      // The membership cancellation's second step: the survey answers, the cancellation (at once or booked) and the
      // survey's reason over SubscriptionApi.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel(savedStateHandle,
          appComponent.api(SubscriptionApi.class)));
      // The temporarily kept reservations: the drafts (GoodsRepositoryImpl.fetchGoodsList, reserved_draft=y) and their delete
      // over OrderSource (ApiClient3).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryViewModel(savedStateHandle,
          new GoodsRepositoryImpl(appComponent.api(GoodsApi2.class)), new ApiClient3(appComponent.api(OrderSourceApi.class))));
      // The upload reservation: the week's remaining count of the chosen day over OrderSource (ApiClient3, goods/week_reservation).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationViewModel(savedStateHandle,
          new ApiClient3(appComponent.api(OrderSourceApi.class))));
      // The goods-up home: its reservations over ReservationRepositoryImpl (ReservationApi), the goods-up sort as its
      // filter (FilterDataProviderV2, FilterDelegateImpl).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel(savedStateHandle,
          new ReservationRepositoryImpl(appComponent.api(ReservationApi.class)), appComponent.filterDataProvider(),
          new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle)));
      // The detail-cut goods selection: the goods for a shoot over ShootApi (api/v1/goods/list_for_mbs_shoot), the
      // membership choice sort as its filter (FilterDataProviderV2, FilterDelegateImpl), its list ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionViewModel(savedStateHandle, appComponent.api(ShootApi.class),
          appComponent.filterDataProvider(), new FilterDelegateImpl(appComponent.filterDataProvider(), savedStateHandle), new ItemListViewModel()));
      // The seller's video-ad option selection: the shoot request goes out over ShootWriteApi (POST api/v1/mbs_shoots).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionViewModel(savedStateHandle, appComponent.api(ShootWriteApi.class)));
      // The seller's membership payments: SubscriptionApi (api/v1/mbs_stores/payment_infos), ItemListRepository -> ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel(
              savedStateHandle, appComponent.api(SubscriptionApi.class), new ItemListViewModel()));
      // The buyer's membership payments: SubscriptionRxService -> RemoteDataSource2, ItemListRepository -> ItemListViewModel.
      providers.put(SomeMbsPaymentHistoryViewModel.class.getName(), () -> new SomeMbsPaymentHistoryViewModel(
          savedStateHandle, new RemoteDataSource2(appComponent.api(SubscriptionRetrofitApi.class)), new ItemListViewModel()));
      // The buyer's membership management: SubscriptionRxService -> RemoteDataSource2, the services' availability.
      providers.put(net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsSubscribeManagementViewModel(
              new RemoteDataSource2(appComponent.api(SubscriptionRetrofitApi.class)),
              new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()), savedStateHandle));
      // The buyer's membership completion: the benefit change over SubscriptionRxService -> RemoteDataSource2; no file
      // implements FeedSource, which the view model reads nowhere.
      providers.put(net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel(
              savedStateHandle, null, new ServicesAvailabilityRepository(appComponent.servicesAvailabilityStoreProvider.get()),
              new RemoteDataSource2(appComponent.api(SubscriptionRetrofitApi.class))));
      // The gallery picker: the tooltip flag in the app's store.
      providers.put(GalleryPickViewModel.class.getName(), () -> new GalleryPickViewModel(
          savedStateHandle, new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The ID photo picker: MultipartUploader -> PredictRepository (PredictApi, the masking server's "predict").
      providers.put(IdGalleryPickViewModel.class.getName(), () -> new IdGalleryPickViewModel(
          savedStateHandle, new PredictRepository(appComponent.api(PredictApi.class))));
      // The buyer chat search's "more" page: the rooms by name (as the seller's search) and its paging state.
      providers.put(SomeSinsangTalkSearchResultDetailViewModel.class.getName(), () -> new SomeSinsangTalkSearchResultDetailViewModel(
          savedStateHandle, new common.ChannelSearchService(appComponent.api(ChannelMessageApi.class)), new ItemListViewModel()));
      // The seller's membership QR: StateSource2 -> QrReportRepositoryImpl.
      providers.put(DomeMembershipQrViewModel.class.getName(), () -> new DomeMembershipQrViewModel(
          savedStateHandle, new QrReportRepositoryImpl(appComponent.api(QrReportApi.class))));
      // The store-info sheet: the call log over DomeStoreCallApi (its saved state carries the fragment's arguments).
      providers.put(DomeHomeStoreInfoBottomSheetViewModel.class.getName(), () -> new DomeHomeStoreInfoBottomSheetViewModel(
          savedStateHandle, new RetrofitRepositoryDome(appComponent.api(DomeStoreCallApi.class))));
      // The payout account add / re-add pages: DomeAccountRemoteDataSource -> DomeAccountRemoteDataSourceImpl (AccountApi).
      providers.put(DomeAccountAddViewModel.class.getName(),
          () -> new DomeAccountAddViewModel(savedStateHandle, appComponent.domeAccountRemoteDataSource()));
      providers.put(DomeAccountReAddViewModel.class.getName(),
          () -> new DomeAccountReAddViewModel(savedStateHandle, appComponent.domeAccountRemoteDataSource()));
      // The goods upload page: its inputs, and tryUpload's create / update over GoodsApi3.
      providers.put(DomeUploadViewModel.class.getName(),
          () -> new DomeUploadViewModel(savedStateHandle, appComponent.api(GoodsApi3.class)));
      // The goods upload's preview: the goods its opener put in the intent, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewViewModel(savedStateHandle));
      // The goods upload's colour-image screen: the colours and images its opener put in the intent, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionViewModel(savedStateHandle));
      // The goods upload's queue: the files over ImageUploadRepositoryImpl (goods_images, the video's upload targets),
      // their order over GoodsApi3, the video's completion over OrderSource (ApiClient3).
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel(savedStateHandle,
              new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient())),
              appComponent.api(GoodsApi3.class), new ApiClient3(appComponent.api(OrderSourceApi.class))));
      // The goods upload's video cover screen: frames read from the video, nothing injected.
      providers.put(DomeVideoThumbnailSettingViewModel.class.getName(), () -> new DomeVideoThumbnailSettingViewModel(savedStateHandle));
      // The goods upload's video picker: the device's videos, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel(savedStateHandle));
      // The seller's store-home preview: the models its opener put in the intent, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeViewModel(savedStateHandle));
      // The goods upload's favourite-colour edit: favourites saved and reloaded over GoodsApi3, the tooltip flag in the preferences.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel(savedStateHandle, new FavoriteColorRepository(appComponent.api(GoodsApi3.class)), appComponent.keyValueStoreProvider.get()));
      // The goods upload's colour search: favourites added and removed over GoodsApi3, recent searches in RecentDatabase.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorViewModel(savedStateHandle, new FavoriteColorRepository(appComponent.api(GoodsApi3.class))));
      // The goods upload's detail-size input: the entered values only, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel.class.getName(), () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeViewModel(savedStateHandle));
      // The goods upload's material (mixture) selector: material favourites over GoodsApi3.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel(savedStateHandle, appComponent.api(GoodsApi3.class)));
      // The goods upload's material search: material favourites over GoodsApi3, recent searches in RecentDatabase.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel(savedStateHandle));
      // The goods upload's colour selection: favourites added and removed over GoodsApi3, its stored flags in the preferences.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel(savedStateHandle, new FavoriteColorRepository(appComponent.api(GoodsApi3.class)), new CartRepository3(appComponent.keyValueStoreProvider.get())));
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material.DomeUploadSearchMaterialViewModel(savedStateHandle, appComponent.api(GoodsApi3.class)));
      // The goods upload's completeness score: the scores only, nothing injected.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel(savedStateHandle));
      // The goods upload's photo tab: the duplicate-image check over ImageUploadApi.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel(savedStateHandle,
              new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))));
      // The goods upload's size sheet: the sizes only, its tip's shown flag in the preferences.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel(savedStateHandle,
              new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The goods upload's option-price sheet: its working options, its guide's shown flag in the preferences.
      providers.put(net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel(savedStateHandle,
              new CartRepository3(appComponent.keyValueStoreProvider.get())));
      // The buyer's own goods comments: PagedDataSource -> CommentRepositoryImpl (CommentApi2).
      providers.put(SomeMyCommentViewModel.class.getName(),
          () -> new SomeMyCommentViewModel(savedStateHandle, appComponent.pagedDataSource()));
      // The seller's goods-question list: DomeAlarmGoodRepository -> GoodsCommentRepository (GoodsCommentApi), the badge counters.
      providers.put(net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel(savedStateHandle,
              new GoodsCommentRepository(appComponent.api(GoodsCommentApi.class)), appComponent.domeBadgeCounterProvider.get()));
      // The seller's review summary of a retail store: made from the store info its opener hands over (saved state).
      providers.put(net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoViewModel(savedStateHandle));
      // The seller's review editor: the review goes out over DataSource4 (POST api/v1/retail_reviews).
      providers.put(net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewViewModel(savedStateHandle, appComponent.api(DataSource4.class)));
      // The seller's detail-cut history: RemoteDataSource3 -> RemoteDataSourceImpl (ShootApi), its list state ItemListViewModel.
      providers.put(DomeDetailCutHistoryViewModel.class.getName(), () -> new DomeDetailCutHistoryViewModel(
          savedStateHandle, new RemoteDataSourceImpl(appComponent.api(ShootApi.class)), new ItemListViewModel()));
      // The detail-cut home: its shoot requests and their cancel over ShootApi (api/v1/mbs_shoots), a done shoot's
      // images through PageTitleLoader (PriceSource2, as the detail-cut detail), its list state ItemListViewModel.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeViewModel(savedStateHandle,
              appComponent.api(ShootApi.class), new PageTitleLoader(appComponent.api(PriceSource2.class)), new ItemListViewModel()));
      // The detail-cut option selection: the shoot request goes out over ShootWriteApi (POST api/v1/mbs_shoots).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionViewModel(savedStateHandle, appComponent.api(ShootWriteApi.class)));
      // The detail-cut detail: PageTitleLoader over PriceSource2, which no file implements and no route serves (its Retrofit proxy fails on call).
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel(savedStateHandle, new PageTitleLoader(appComponent.api(PriceSource2.class))));
      // The seller's video-ad history: the same shoot-history source (ShootApi) and list state as the detail-cut one.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.membership.local.presentation.videoad.history.DomeVideoAdHistoryViewModel(
              savedStateHandle, new RemoteDataSourceImpl(appComponent.api(ShootApi.class)), new ItemListViewModel()));
      // The seller's video-ad home: its shoots, a video's download address and a request's cancel (x.VideoAdRepository), its list state.
      providers.put(net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeViewModel.class.getName(), () -> {
        x.VideoAdRepository videoAds = new x.VideoAdRepository(appComponent.api(x.VideoAdRepository.VideoAdApi.class), appComponent.api(ShootApi.class));
        return new net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeViewModel(
            savedStateHandle, videoAds, videoAds, new ItemListViewModel());
      });
      // The seller home tab: the goods and week quota (OrderSource -> ApiClient3), the balance and best goods
      // (WholesaleRepository, BestGoodsService), the sales stats (LookupSource -> StaffRefreshAdapter), the premium
      // home images, the upload probe, banners and badges; the filter bar and the view model share one option provider.
      providers.put(net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel.class.getName(), () -> {
        FilterDataProviderV2Impl filterData = appComponent.filterDataProvider();
        WholesaleRepository wholesale = new WholesaleRepository(appComponent.api(WholesaleApi.class));
        return new net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel(savedStateHandle,
            new ApiClient3(appComponent.api(OrderSourceApi.class)), wholesale, new BestGoodsService(appComponent.api(BestGoodsApi.class)),
            new StaffRefreshAdapter(appComponent.api(RemoteApi.class)), new PremiumHomeInfoSource(appComponent.api(PremiumHomeInfoApi.class)),
            wholesale, new ProbeChecker(new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class),
                new HttpClientHolder(appComponent.okHttpClient()))), filterData, new DialogHostImpl(),
            appComponent.bannerRepositoryProvider.get(), appComponent.domeBadgeCounterProvider.get(),
            new FilterDelegateImpl(filterData, savedStateHandle));
      });
      // The seller's store tags: the fixed tag sets of StoreTagRepositoryImpl.
      providers.put(net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagViewModel(savedStateHandle, new StoreTagRepositoryImpl()));
      // The recent input screen: the keyword suggestions over SearchApi (SearchRepository), the stored inputs in RecentDatabase.
      providers.put(net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputViewModel(savedStateHandle,
              new SearchRepository(appComponent.api(SearchApi.class)), RecentDatabase.createInstance(appComponent.context())));
      // The buyer's store search result list: the store searches over StoreListService, the trade request and the recommended stores over RetailPartnerApi.
      providers.put(net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel(savedStateHandle,
              new x.RefundRepository(appComponent.api(x.StoreListService.class), appComponent.api(RetailPartnerApi.class))));
      // The buyer's store tags: the fixed tag sets, and the store's chosen ones over StoreTagService.
      providers.put(net.dravonix.ssmarket.feature.common.storetag.presentation.StoreTagViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.common.storetag.presentation.StoreTagViewModel(savedStateHandle,
              new StoreTagRepositoryImpl(appComponent.api(x.StoreTagService.class))));
      // The seller's premium home settings: the home info the seller home tab reads (PremiumHomeInfoSource) in DomePremiumHomeRepository, the store image over ImageUploadRepositoryImpl.
      providers.put(net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingViewModel(savedStateHandle,
              new DomePremiumHomeRepository(new PremiumHomeInfoSource(appComponent.api(PremiumHomeInfoApi.class))),
              new ImageUploadRepositoryImpl(appComponent.api(ImageUploadApi.class), new HttpClientHolder(appComponent.okHttpClient()))));
      // The seller's sold-out-by-option screen: the options its opener hands over (saved state); changes go out over SoldOutRepository.
      providers.put(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionViewModel(
              savedStateHandle, new x.SoldOutRepository(appComponent.api(OrderSourceApi.class))));
      // The seller's own goods detail: its load, sold-out / resale, delete and pull-to-top over OrderSource (ApiClient3),
      // the top 30 over CatalogSource (BestGoodsService), the category path over CartRepository; its navigator
      // (GoodsDetailNavigatorImpl: goods-up over OrderSource, the edit screen); its event source holds no work the view
      // model calls.
      providers.put(net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel.class.getName(), () -> {
        ApiClient3 goodsSource = new ApiClient3(appComponent.api(OrderSourceApi.class));
        BestGoodsService top30 = new BestGoodsService(appComponent.api(BestGoodsApi.class));
        return new net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.DomeGoodsDetailViewModel(savedStateHandle,
            goodsSource, goodsSource, top30, appComponent.cartRepository(), top30, top30, new x.GoodsDetailNavigatorImpl(goodsSource),
            new x.GoodsEventSource() { });
      });
      // The seller's goods manager: its pages and sold-out / resale over OrderSource (ApiClient3).
      providers.put(net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel.class.getName(), () -> {
        FilterDataProviderV2Impl filterData = appComponent.filterDataProvider();
        return new net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerViewModel(savedStateHandle,
            new ApiClient3(appComponent.api(OrderSourceApi.class)), filterData, new FilterDelegateImpl(filterData, savedStateHandle));
      });
      // The seller's trade ledger with one buyer: TradeRepository -> TradeRepositoryImpl (TradeApi, orders by rsIdx).
      providers.put(net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel.class.getName(),
          () -> new net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel(savedStateHandle, new TradeRepositoryImpl(appComponent.api(TradeApi.class))));
      return LazyClassKeyMap.of(providers);
    }

    IntroViewModel introViewModel() {
      KeyValueStore store = appComponent.keyValueStoreProvider.get();
      Context context = appComponent.context();
      return new IntroViewModel(savedStateHandle, new FetchIntroInfoUseCase(appComponent.popupApi()),
          new DomesticInfoUseCase(), new FeatureConfigUseCase(), store, new IntroInfoStore(store),
          new FeatureConfigStore(store), new AutoLoginManager(store, appComponent.sessionApi(), context),
          new CommonViewModelDelegate() {}, context);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
