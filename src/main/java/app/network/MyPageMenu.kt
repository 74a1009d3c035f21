/*
 * Lists the menu entries as enum constants that carry no data or behavior, so each one serves only
 * as an identity. Their declaration order sets ordinal and the order of entries.
 */
package app.network

enum class MyPageMenu {
    GalleryPick,
    SinsangCash,
    SinsangPay,
    SinsangStudio,
    ManageMyInfo,
    MyComment,
    AlarmSet,
    ManageStaff,
    CustomerCenter,
    AppVersion,
    Terms,
    PrivatePolicy,
    Settings,
    OrderList,
    Stock,
    Zzim,
    RecentOrder,
    RecentlyGoodsList,
    Language,
    ManageStoreTag,
    AgencyConnecting,
    ManageBusinessVerification,
    AdditionalPaymentHistory,
    MembershipSubscriptionManagement,
    MembershipPaymentHistory,
    Coupon,
    CsReturn,
    MembershipMain,
    SinsangAd,
    Settlement,
    Balance,
    MyStoreNotice,
    NewGoodsQuestion,
    DeliverySettings,
    ManageMyAccount,
}
