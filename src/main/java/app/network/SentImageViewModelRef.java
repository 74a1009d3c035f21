/*
 * Keeps the sent-image view model's fully qualified name in a public static String, next to a
 * static field typed as that model.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel;

public final class SentImageViewModelRef {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel";
    static SinsangTalkSentImageViewModel keepFieldType;
}
