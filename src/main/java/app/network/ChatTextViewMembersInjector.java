/*
 * Static helper that stores the given SessionChecker in the activity's sessionChecker field; a
 * null checker is stored as given.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatTextViewActivity;

public final class ChatTextViewMembersInjector implements InstanceInjector<ChatTextViewActivity> {
    public static void injectSessionChecker(ChatTextViewActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }
}
