/*
 * Builds a lazy-list item lambda that draws the account list header from the state, showing the
 * total account count and whether any account is a dome bank. The Int item index it receives is
 * ignored.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun accountListTitleContent(
  state: MemoListState,
  onClick: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = {
  AccountListTitleCompose(
    allCount = state.accounts.size.toString(),
    hasDomeAccount = state.accounts.any {
      it.isDomeBank
    },
    onClickGuide = onClick,
  )
}
