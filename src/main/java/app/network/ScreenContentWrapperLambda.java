package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose 내부용 람다 클래스
public final class ScreenContentWrapperLambda implements Function2 {
    private SubscribeCompleteUiState uiState;
    private boolean enabled;
    private Function0 firstCallback;
    private Function0 secondCallback;
    private Function0 thirdCallback;
    private Function0 fourthCallback;
    private Function0 fifthCallback;
    private Function0 sixthCallback;
    private int changedFlags;
    private int defaultFlags;

    public ScreenContentWrapperLambda(SubscribeCompleteUiState uiState, boolean enabled, Function0 firstCallback,
                               Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback,
                               Function0 sixthCallback, int changedFlags, int defaultFlags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MbsSubscribeCompleteScreen.content(this.uiState, this.enabled, this.firstCallback, this.secondCallback,
                this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
