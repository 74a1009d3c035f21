package app.network;

/**
 * Both calls take the same keyword string and return separate streams.
 */
public interface SearchSourceProvider {
    DataStream<ResultWrapper<? extends KeywordList>> searchKeywords(String keyword);

    DataStream<ResultWrapper<? extends StringList>> getStringList(String keyword);
}
