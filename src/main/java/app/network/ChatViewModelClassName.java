/*
 * Keeps ChatViewModel's fully qualified name as a public reassignable static string, plus a static
 * field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatViewModel;

public final class ChatViewModelClassName {
	public static String className = "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatViewModel";
	static ChatViewModel keepFieldType;
}
