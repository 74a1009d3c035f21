/*
 * Holds six public abstract static classes: ActivityInjector, ServiceInjector, FragmentInjector,
 * ViewInjector, ApplicationInjector and ReceiverInjector. Their bodies are empty, so each one's
 * whole content is its list of implemented interfaces. Any abstract method those interfaces
 * declare stays open until a concrete subclass supplies it, so the list fixes the methods that
 * type exposes. All six include HiltGeneratedComponent, and only ApplicationInjector carries
 * @AppScope. ApplicationInjector also lists AppInjector, the type BaseApp casts its generated
 * component to before calling inject. Adding an interface whose method clashes in return type with
 * one already listed stops the class from compiling.
 */
package app.network;

import net.dravonix.ssmarket.core.datasource.preferences.PrefsModule;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.SomeMembershipBottomSheetPremiumAdFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.bottomsheet.VideoRejectionReasonBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet.DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.profilechangebottomsheet.ProfileChangeBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.SomeTradeRecommendNudgeBottomSheet_GeneratedInjector;
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist.AlbumListFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickActivity_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.PhotoGridFragment_GeneratedInjector;
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.sortoption.SortOptionBottomSheetFragment_GeneratedInjector;

/**
 * Hilt 가 생성한 각 컴포넌트가 구현하는 인터페이스들을 모아 둔 클래스입니다.
 */
public final class InjectorRegistry {
    /**
     * Activity 컴포넌트 내 inject
     */
    public abstract static class ActivityInjector implements
            ComponentBuilt, ViewModelFactories.ActivityEntry, FragmentComponents.BuilderEntry, HiltGeneratedComponent, SessionHolder,
            AlarmActivityInjector, AppVersionInjector, CameraActivityCallback,
            DomeCertCallback, CertActivityInjector,
            AppActivityInjector, CommentActivityListener, LazyListMarker,
            ComposeCallbackMarker, ContentMarker, ComposableMarker, ActivityScopeMarker,
            CallbackMarker, ActionMarker, ActivityComponent2, AppGeneratedComponent,
            ComponentMarker, ComponentMarker2,
            MyPageEditInjector, ActivityMembersInjector, EmergencyActivityInjector, ComponentEntryPoint, GalleryPickActivity_GeneratedInjector, ResultDispatcher,
            SoldOutOptionActivityCallback, DomeGoodsDetailActivityInjector,
            GeneratedComponentHolder, ActivityCallback, GoodsDetailInjector,
            GeneratedComponentOwner2, Marker4, GeneratedComponentMarker, ComponentMarker5, ComponentMarker6, ContentMarker3, Marker5, ActivityComponentMarker,
            GeneratedComponentOwner3, ComponentMarker7, EmptyMarker5, SheetContentProvider, Keyed, ContentMarker4,
            LoginBridgeComponent, MarkerInterface2, LoginBridgeMarker, Marker6, ActivityCallback2, ActivityComponent3, ActivityInjector3, MarketingAgreeCallback,
            DomeMyPageSettingsNavigator, SomeMyPageSettingsNavigator, DomeAlarmSetInjector, AlarmSetActivityCallback, DomeDeliverySettingInjector, SomeLanguageInjector,
            MyInfoPwCheckInjector, RecentInputActivityEntryPoint, CommonVideoDetailInjector, WebViewMarkerOne, WebViewMarkerTwo, WebViewMarkerThree, WebViewComponent,
            DomeWithdrawalInjector, SomeWithdrawalInjector, MarkerInterface, DomeAccountAddActivityInjector, ActivityInjector2, UiStateMarker, DomeAccountReAddMembersInjector,
         DomeBuyingBalanceListInjector, DomeBuyingBalanceDetailInjector, GoodsManagerActivityListener, DomePremiumSettingMembersInjector, DomePreviewActivityInjector,
         AnswerActivityInjector, AnswerConfirmActivityInjector, DetailActivityInjector, DomeAlarmGoodActivityInjectTarget, OrderDetailInjector,
         ReportActivityMembersInjector, ReportViewModelMarker, SsdActivityMembersInjector, ParentActivityInjector, DomeStoreReviewInfoInjector,
         DomeWriteStoreReviewActivityMembersInjector, ResearchCenterInjector, BusinessInfoInjector, CounterDetailInjector,
         ActivityInjector5, ComponentBuilderEntryPoint, DomeSomeTradeHistoryInjector, DomeStaffListInjector, StoreNoticeBinder, DomeNoticeWriteInjector, DomeStoreTagInjector,
         ManageActivityComponent, ParentActivityInjector2, ActivityReadyCallback, FavoriteColorEditCallbacks, ColorSelectionCallbacks, ColorImageActivityInjector,
            MixtureActivityInjector, MixtureRateActivityComponent, SearchColorActivityInjector, ActivityInjector7, ActivityInjector6,
         UploadQueueActivityInjector, VideoPickActivityMembersInjector, VideoThumbnailSettingInjector, DomeMainActivityComponent, IntroActivityComponent,
         MainActivityInjector, ActivityComponentMarker2, ManagementActivityComponent, MarkerInterface3, ActivityInjector4, GoodsActivityInjector, GoodsSelectionInjector,
         HistoryInjector, HomeActivityInjector, OptionSelectionBinder, GoodsSelectionActivityInjectorComponent, GoodsUpHomeInjector, MyMbsInjector,
         PayInfoActivityInjector, PlanSelectActivityInjector, SubscribeCompleteInjector, SubscribeCompleteMarker, UnsubscribeStep1Injector, UnsubscribeStep2Injector,
         BasePayMarker, UnsubscribeStep2Marker, QrFeatureMarker, QrInjector, ReservationHomeInjector,
         TemporaryActivityInjector, UploadActivityReadyCallback, ReservationScreenComponent, ActivityComponent4, ActivityComponent5, FragmentComponent2,
         ViewModelScopeMarker, ComponentHolder2, ActivityComponent6, ActivityComponentB,
         DetailActivityInjector2, AdditionalPayListInjector, ComponentEntryPoint3, ComponentMarker9, ChargeActivityInjector, ExpireActivityInjector,
         DomeHistoryActivityInjector, SomeHistoryActivityInjector, ManageActivityInjector2, SinsangCashMarker, RefundRequestInjector, SaveHistoryInjector,
         TransferHistoryActivityCallback, BankSearchEntryPoint, ActivityInjector11, SinsangMarker, ActivityInjector12, SessionAttachListener,
         MainActivityListener, MarkerComponent, WebViewComponent2, JoinComponent, PasswordChangeComponent, PasswordCheckComponent, ChatRoute, MarkerState, ChatActivityCallback,
         ChatTextViewCallback, FrequentlyUsedMessageManagerInjector, EmptyMarker6, MarkerInterface4, ComposeMarker, OrderListMarker, ComponentEntryPoint4,
         CartActivityInjector, ActivityInjector14, ActivityInjector13, ContainerInjector, GlobalCartInjector, FragmentMarker2, ActivityInjector8,
         ActivityInjector9, GalleryActivityInjector, ListActivityInjector, ComponentEntryPoint2, ActivityInjector10, AddressMarker, ContentMarker6,
         SomeDeliveryAddActivityInjector, SomeDeliveryListActivityInjector, MemoActivityConsumer, ScopeMarker, GeneratedComponentMarker3,
         DeliveryMemoInjector, ImageSearchEntryPoint, SomeImageSearchInjector, AnswerConfirmActivityInjector2, DetailActivityInjector3, SessionInjector,
         ActivityComponent8, InquiryStockInjector, AlbumActivityInjector, LensCameraInjector, CropActivityInjector,
         ScreenshotsActivityInjector, SearchActivityInjectorContract, MyCommentInjector, GlobalOrderDetailListener, ComponentInjector4,
         ActivityInjector18, AlarmTalkActivityReader, AlarmTalkSendConfirmInjector, ViewModelMarker,
         OrderListActivityComponent, MemoAddActivityEntryPoint, OrderMethodUpdateEntryPoint, ActivityInjector19,
         RankMarker, RankFragmentInjector, RankSettingActivityInjector, RecentGoodsListActivityInjector,
         RecentOrderContainerInjector, SomeSEGoodsListActivityInjector, EmptyMarker8, ActivityInjector15, ActivityInjector16, ResultActivityInjector,
         SearchMainInjector, ShippingCostInjector, ComponentInjector2, ComponentMarker10,
         ComponentProvider2, ComponentInjector3, StoreHomeInjectionCallback,
         StoreHomeInjector, StoreInfoInjector, ComponentEntryPoint6, ActivityComponent9, GeneratedComponent4, ZzimListActivityHandler, ZzimFolderInjector {
    }

    /**
     * Joins four interfaces, one of them the nested ActivityComponentHolder.BuilderEntry. In the
     * same way, ActivityInjector takes FragmentComponents.BuilderEntry, ApplicationInjector takes
     * ServiceComponents.BuilderEntry and ReceiverInjector takes ViewComponents.BuilderEntry.
     * FragmentInjector and ViewInjector list no nested BuilderEntry. A concrete subclass must
     * implement the abstract methods of all four interfaces. Anything holding this type can be
     * passed where ServiceComponentBase, ServiceEntryPoint or that builder entry is expected.
     */
    public abstract static class ServiceInjector implements
            ServiceComponentBase, ActivityComponentHolder.BuilderEntry,
            ServiceEntryPoint, HiltGeneratedComponent {
    }

    /**
     * Fragment 컴포넌트 내 inject
     */
    public abstract static class FragmentInjector implements
            FragmentComponentBase, ViewModelFactories.FragmentEntry,
            HiltGeneratedComponent, BaseTag, FragmentScopeMarker, SheetMarker, SearchFilterMarker,
            SomeMembershipBottomSheetPopupAdFragment_GeneratedInjector,
            SomeMembershipBottomSheetPremiumAdFragment_GeneratedInjector,
            CommonBottomSheetDialogFragment_GeneratedInjector,
            VideoRejectionReasonBottomSheet_GeneratedInjector,
            DomeHomeStoreInfoBottomSheetFragment_GeneratedInjector,
            ProfileChangeBottomSheet_GeneratedInjector,
            SomeTradeRecommendNudgeBottomSheet_GeneratedInjector,
            ZzimFolderSelectorBottomSheetFragment_GeneratedInjector,
            VersionInfoListener, DecodeMarker, FragmentEntryPoint, BaseComponentMarker,
            AlbumListFragment_GeneratedInjector,
            PhotoGridFragment_GeneratedInjector,
            SortOptionBottomSheetFragment_GeneratedInjector, EmptyMarker3, Marker3, ActionMarker2, GeneratedComponentHolder2, PlaceholderMarker,
            EmptyMarker4, HiltMarker, DomeHomeFragmentInjector, SsdViewModelMarker, SsdComponentMarker, FragmentMarker, BottomSheetMarker, ComponentMarker3, ContentMarker2,
            ComponentMarker4, HiltComponentMarker, HiltComponentMarkerAlt, HiltFragmentMarker, GeneratedComponentSource,
            SettlementMarker, ComponentGenerated, UiMarker, Page1Injector, GeneratedComponentMarker2, Page2Callback,
            UploadMarker, UploadEventMarker, PaneMarker, ComponentHolder3, ContentMarker5, EntryPointHolder, FavoriteColorActions,
            FabricEntryPoint, BottomSheetEntryPoint, ComponentGeneratedComponent, FragmentComponent3,
            FragmentComponentEntryPoint, TempSavedItemsSheetInjector2, ScreenComponentEntryPoint, SaveScreenComponentEntryPoint, ChatSettingComponentMarker, GeneratedComponentEntryPoint,
            BaseFragmentEntryPoint, ChatRoomListFragmentInjector, FragmentInjector3, ComponentEntryPoint5,
            EmptyMarker7, BottomSheetComponent, PagingFragmentInjector,
            ComponentMarker8, GeneratedComponentOwner4, DetailsFragmentConsumer, ComponentProvider, ListFragmentMarker, TabFragmentMarker,
            FragmentInjector2, ExhibitionFragmentInjector, FeaturedFragmentInjector, FragmentComponentMarker, ComponentHolder6,
            ComponentMarker11, EmptyMarker9, ComponentEntryPoint7, OrderDetailMarker, HiltComponentMarker2, AnimationMarker, HiltComponentMarkerB, ComponentMarker12, ComponentMarker13, PagerFragmentMarker, GridFragmentMarker, ReviewFragmentMarker, GeneratedComponent3, HiltBottomSheetComponent, HiltBottomSheetDialogComponent, FragmentComponentEntryPoint2, MarkerInterface5, GeneratedComponentMarker6, ListSheetMarker, StoreFragmentMarker, SChoiceMainFragmentInjector, SChoiceSubFragmentInjector, GeneratedComponent2, FragmentComponent4, GeneratedComponentMarker4, FilterSheetMarker, ChoiceFragmentMarker, ChoiceSheetMarker, ChoiceListMarker, BuildingStoreCallback, BuildingFragmentMarker, InjectableComponent, StoreSheetMarker, StoreListMarker, FragmentInjector4, GeneratedComponentMarker5, RecommendInjector, HomePageTotalFragmentInjector, ComponentHolder5, TrendFragmentCallback, TradeGoodsFragmentConsumer, GeneratedComponentProvider {
    }

    /**
     * Joins only ViewComponentBase, HiltGeneratedComponent and ViewEntryPoint, and adds no builder
     * entry. Because the body is empty, a method that code holding a ViewInjector needs to reach
     * must be declared on one of these interfaces, or on a new interface added to this list. It
     * carries no scope annotation, unlike ApplicationInjector.
     */
    public abstract static class ViewInjector implements
            ViewComponentBase, HiltGeneratedComponent, ViewEntryPoint {
    }

    /**
     * 애플리케이션 클래스 계열 컴포넌트 내 inject
     */
    @AppScope
    public abstract static class ApplicationInjector implements
            ApplicationComponents.Entry, SingletonComponentBase, ServiceComponents.BuilderEntry,
            HiltGeneratedComponent, AppInjector, PrefsModule.PrefsEntryPoint, AppContentProvider, CounterProvider,
            ExternalLinkHandler.LinkEntryPoint, ModelProvider.ModelEntryPoint {
    }

    /**
     * Joins ViewWithFragmentComponentBase, the nested ViewComponents.BuilderEntry and
     * HiltGeneratedComponent. As with the others, those three interfaces alone decide what a
     * concrete subclass must implement and what callers typed as ReceiverInjector can call.
     * Dropping one of them removes its methods from every use of this type.
     */
    public abstract static class ReceiverInjector implements
            ViewWithFragmentComponentBase, ViewComponents.BuilderEntry,
            HiltGeneratedComponent {
    }
}
