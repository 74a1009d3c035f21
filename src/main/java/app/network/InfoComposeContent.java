/*
 * Restart lambda that captures the full argument set of
 * SchoiceGoodsDetailTopInfoComposeKt.TopInfoCompose and replays the call with a new composer. The
 * constructor stores each argument in a field, and invoke passes the fields back in the same
 * order. The link between a constructor argument and the callee's parameter is therefore purely
 * positional. The three changed masks are refreshed with updateChangedFlags before the call, and
 * the first also gets its low bit set. The second invoke argument is ignored and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class InfoComposeContent implements Function2 {


    /**
     * Several parameter names differ from the fields they fill: for example, sIcon goes to
     * sStreamIcon, item to mStreamTime, and changed to liveButtonLabel. When adding or reordering
     * an argument, keep the constructor, the fields and the invoke call in the same order.
     */
    public InfoComposeContent(
            String sName,
            ImmutableList sItemList,
            long sColorOnSurface,
            long mColorOnPrimaryContainer,
            long mColorSecondary,
            boolean isLoading,
            long mColorSurface,
            String sStoreName,
            boolean storeAvailable,
            long sIcon,
            String mLivePlanName,
            String sStreamDesc,
            String sStreamImageUrl,
            String item,
            boolean swiperDataListSize,
            boolean sStreamTime,
            boolean streamTime,
            boolean along,
            Function0 onClickCouponDownload,
            Function0 onClickClaimCoupon,
            Function0 onGoClaimPage,
            Function0 onThumbnailClick,
            Function0 onClickItemCoupon,
            Function0 onNavigateToStorePage,
            int changed,
            int changed1,
            int changed2,
            int flag1Backup) {
        this.sName = sName;
        this.sItemList = sItemList;
        this.sColorOnSurface = sColorOnSurface;
        this.mColorOnPrimaryContainer = mColorOnPrimaryContainer;
        this.mColorSecondary = mColorSecondary;
        this.isLoading = isLoading;
        this.mColorSurface = mColorSurface;
        this.sStoreName = sStoreName;
        this.storeAvailable = storeAvailable;
        this.sStreamIcon = sIcon;
        this.sLiveTitle = mLivePlanName;
        this.mStreamDesc = sStreamDesc;
        this.sStreamImageUrl = sStreamImageUrl;
        this.mStreamTime = item;
        this.streamTime = swiperDataListSize;
        this.hasScheduledLive = sStreamTime;
        this.remind = streamTime;
        this.showStreamChip = along;
        this.onClickCouponDownload = onClickCouponDownload;
        this.onClickClaimCoupon = onClickClaimCoupon;
        this.onGoClaimPage = onGoClaimPage;
        this.onThumbnailClick = onThumbnailClick;
        this.onClickItemCoupon = onClickItemCoupon;
        this.onNavigateToStorePage = onNavigateToStorePage;
        this.liveButtonLabel = changed;
        this.mLiveButtonLabel = changed1;
        this.changedFlags2 = changed2;
        this.mFlag1Backup = flag1Backup;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        InfoComposeContent link = this;
        // The order must match TopInfoCompose's parameter list: the eighteen content values first,
        // then the six Function0 callbacks, then the composer, then the four ints.
        SchoiceGoodsDetailTopInfoComposeKt.TopInfoCompose(
                link.sName,
                link.sItemList,
                link.sColorOnSurface,
                link.mColorOnPrimaryContainer,
                link.mColorSecondary,
                link.isLoading,
                link.mColorSurface,
                link.sStoreName,
                link.storeAvailable,
                link.sStreamIcon,
                link.sLiveTitle,
                link.mStreamDesc,
                link.sStreamImageUrl,
                link.mStreamTime,
                link.streamTime,
                link.hasScheduledLive,
                link.remind,
                link.showStreamChip,
                link.onClickCouponDownload,
                link.onClickClaimCoupon,
                link.onGoClaimPage,
                link.onThumbnailClick,
                link.onClickItemCoupon,
                link.onNavigateToStorePage,
                ((Composer)p1),
                RecomposeScopeImplKt.updateChangedFlags(link.liveButtonLabel | 1),
                RecomposeScopeImplKt.updateChangedFlags(link.mLiveButtonLabel),
                RecomposeScopeImplKt.updateChangedFlags(link.changedFlags2),
                link.mFlag1Backup
        );
        return Unit.INSTANCE;
    }

    private String sName;
    private ImmutableList sItemList;
    private long sColorOnSurface;
    private long mColorOnPrimaryContainer;
    private long mColorSecondary;
    private boolean isLoading;
    private long mColorSurface;
    private String sStoreName;
    private boolean storeAvailable;
    private long sStreamIcon;
    private String sLiveTitle;
    private String mStreamDesc;
    private String sStreamImageUrl;
    private String mStreamTime;
    /**
     * streamTime, hasScheduledLive, remind and showStreamChip are the four booleans passed in
     * positions fifteen to eighteen.
     */
    private boolean streamTime;
    private boolean hasScheduledLive;
    private boolean remind;
    private boolean showStreamChip;
    private Function0 onClickCouponDownload;
    private Function0 onClickClaimCoupon;
    private Function0 onGoClaimPage;
    private Function0 onThumbnailClick;
    private Function0 onClickItemCoupon;
    private Function0 onNavigateToStorePage;
    /**
     * liveButtonLabel and mLiveButtonLabel hold the first two changed masks. Only liveButtonLabel
     * is ORed with 1, so only the first mask gets the low bit set; for example, a stored 4 becomes
     * 5 before updateChangedFlags.
     */
    private int liveButtonLabel;
    private int mLiveButtonLabel;
    private int changedFlags2;
    /**
     * mFlag1Backup is handed to the callee as stored, without updateChangedFlags.
     */
    private int mFlag1Backup;
}
