/*
 * Static helper that stores the given SessionChecker in the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
    public static void injectSessionChecker(ChatActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }
}
