package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Every call returns a Flow of ApiResult, so failures arrive as values, not exceptions.
 */
public interface ChatDataSource {
    Flow<ApiResult<? extends ChatMessageResponse>> getMessage(String id);
    Flow<ApiResult<? extends BaseResponse>> readMessage(long id);
    Flow<ApiResult<? extends BaseResponse>> sendMessage(long id, String text);
    Flow<ApiResult<? extends BaseResponse>> deleteMessages(List<Long> ids);
    Flow<ApiResult<? extends ChatListResponse>> getMessageList();
}
