package app.network;

import androidx.compose.runtime.Composer;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose 내부용 람다 클래스
public final class ScreenContentLambda13 implements Function2 {
    private SubscribeCompleteActivity activity;
    private int changedFlags;

    public ScreenContentLambda13(SubscribeCompleteActivity activity, int changedFlags) {
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object[] args = {this.activity, this.changedFlags, (Composer) composer};
        int first = MessagingKt.asBinder();
        int second = MessagingKt.asBinder();
        int third = MessagingKt.asBinder();
        return (Unit) SubscribeCompleteActivity.dispatch(second, 216738405, first, -216738404, args, MessagingKt.asBinder(), third);
    }
}
