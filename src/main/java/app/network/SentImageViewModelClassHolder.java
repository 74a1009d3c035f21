/*
 * A public mutable static String holding the sent-image view model's fully qualified class name,
 * plus a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel;

public final class SentImageViewModelClassHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageViewModel";
    static SinsangTalkSentImageViewModel keepFieldType;
}
