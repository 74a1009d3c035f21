package app.network;

public interface PayService {

    // Requests the account state without a flag.
    static DataFlow fetchAccountStateDefault(PayService service, UserHolder holder) {
        // The result is always 0 and is never used.
        int i = 2 % 2;
        return service.fetchAccountState(holder, null);
    }

    DataFlow<ResultWrapper<? extends ContentWrapper2>> fetchContent(AdCategories categories);

    DataFlow<ResultWrapper<? extends MemberRecord>> fetchMember(String id);

    DataFlow<ResultWrapper<? extends AccountState>> fetchAccountState(UserHolder holder, Boolean flag);

    DataFlow<ResultWrapper<? extends ApiResponse2>> submit(String value);
}
