/*
 * Function object that returns a BankInfo's id, usable as a key selector.
 */
package app.network

internal class BankIdGetter :
    Function1<BankInfo, Long> {
    override fun invoke(bank: BankInfo): Long = bank.id
}
