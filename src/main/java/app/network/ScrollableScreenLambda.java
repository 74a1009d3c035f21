package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose 내부용 람다 클래스
public final class ScrollableScreenLambda implements Function2 {
    private ScrollState scrollState;
    private Function0 firstCallback;
    private SubscribeCompleteUiState uiState;
    private Function0 secondCallback;
    private Function0 thirdCallback;
    private Function0 fourthCallback;

    public ScrollableScreenLambda(ScrollState scrollState, Function0 firstCallback, SubscribeCompleteUiState uiState,
                           Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback) {
        this.scrollState = scrollState;
        this.firstCallback = firstCallback;
        this.uiState = uiState;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MbsSubscribeCompleteScreen.scrollableContent(this.scrollState, this.firstCallback, this.uiState, this.secondCallback, this.thirdCallback,
                this.fourthCallback, (Composer) composer, ((Integer) changed).intValue());
    }
}
