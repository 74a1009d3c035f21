package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Every call returns a Flow of ResultWrapper, so failures arrive as values, not exceptions.
 */
public interface ChatDataSource {
    Flow<ResultWrapper<MessageWrapper>> getMessage(String id);
    Flow<ResultWrapper<ApiResponse2>> readMessage(long id);
    Flow<ResultWrapper<ApiResponse2>> sendMessage(long id, String text);
    Flow<ResultWrapper<ApiResponse2>> deleteMessages(List<Long> ids);
    Flow<ResultWrapper<MessageList>> getMessageList();
    Flow<ResultWrapper<ApiResponse2>> updateMessage(long messageId, String message);
}
