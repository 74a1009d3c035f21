package app.network;

import net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel;

// SomeMbsSubscribeCompleteViewModel 의 클래스 이름과 필드 타입을 보관하는 클래스
public final class SubscribeCompleteViewModelKeep {
    public static String className = "net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteViewModel";

    static SomeMbsSubscribeCompleteViewModel keepFieldType;
}
