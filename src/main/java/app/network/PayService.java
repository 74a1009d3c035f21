/*
 * Declares four calls that each return a Flow of ResultWrapper values, plus a static helper that
 * fills in the account-state flag.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PayService {

    // Requests the account state without a flag.
    static Flow fetchAccountStateDefault(PayService service, UserHolder holder) {
        int i = 2 % 2;
        return service.fetchAccountState(holder, null);
    }

    Flow<ResultWrapper<? extends ContentWrapper2>> fetchContent(AdCategories categories);

    Flow<ResultWrapper<? extends MemberRecord>> fetchMember(String id);

    /**
     * flag is a boxed Boolean, so null is a permitted value, and it is the value the static helper
     * passes.
     */
    Flow<ResultWrapper<? extends AccountState>> fetchAccountState(UserHolder holder, Boolean flag);

    Flow<ResultWrapper<? extends ApiResponse2>> submit(String value);
}
