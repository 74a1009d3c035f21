/*
 * Maps one settlement account from a response into a DomeAccount, copying its fields and computing
 * whether it is the selected account.
 */
package app.network;

public final class MemoStateMapper {
    public static final DomeAccount map(SettlementResponse.SettlementAccount account, long selectedAccountId) {
        String accountNo = account.getAccountNo();
        String accountName = account.getAccountName();
        long amount = account.getBalance();
        String bankCode = account.getBankCode();
        String bankName = account.getBankName();
        String productName = account.getProductName();
        boolean isPrimary = account.isMain(); // 대표 계좌 여부

        // Zero means no selection: with selectedAccountId 0, even an account whose id is 0 comes
        // out unselected; with 7, only the account with id 7 is selected.
        boolean isSelected = (selectedAccountId != 0 && selectedAccountId == account.getId());
        long id = account.getId();
        return new DomeAccount(accountNo, accountName, amount, bankCode, bankName, productName, isPrimary, isSelected, id);
    }
}
