package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the data binding compiler generates it for each app.
 * It hands on to the app module's mapper, which lists the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app module's mapper (net.dravonix.ssmarket.DataBinderMapperImpl) reaches, through its
        // dependencies, ~200 module mappers, ~75 of which the tree lacks; instead the module mappers
        // in the build are added here, each bringing in its dependencies.
        addMapper(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.delegate.common.adminpopupchecker.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.delegate.common.paging.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.inquirystockdialog.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.some.nudge.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.viewpager2.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.gallerypick.common.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.inquirystock.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.deliverypay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.globalpay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.sinsangcash.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.salesresearchcenter.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.upload.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.sinsangtalk.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.storelist.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.search.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.lens.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.imagesearch.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.orderlist.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.trackinginfo.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.membership.global.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.rank.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.ranksetting.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.orderdetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.detailgoods.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.domepick.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.schoice.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.featured.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.salegoods.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.trend.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.agency.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.mygoods.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.staff.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.buyingbalance.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.mycomment.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.home.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.top30.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.trade.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.someinfo.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.storenotice.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.orderlist.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.domestoreinfo.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.review.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.commonviewholder.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.filter.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.main.some.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.orderdetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.delivery.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.inquirystock.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.storemenu.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.storenotice.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.mycomment.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.mypage.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.storehome.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.additionalpay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.sinsangtalk.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.payment.sinsangpay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.sinsangpay.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.emergency.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.ad.goodsdetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.ad.vipad.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.core.ui.ad.extraarea.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.imageslide.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.videodetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.common.goodsdetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.dome.goodsdetail.DataBinderMapperImpl());
        addMapper(new net.dravonix.ssmarket.feature.some.zzim.DataBinderMapperImpl());
        // Last: its tag table (getLayoutId) is a hidden string that stops at first use, so the others answer first.
        addMapper(new net.dravonix.ssmarket.feature.common.alarm.DataBinderMapperImpl());
    }
}
