/*
 * Callback that calls NoticeComposable.noticeContent again with the captured title, click
 * callback, index and flags. It takes the Composer from its first argument and ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardRecomposer implements Function2 {
        private String title;
        private Function0 onClick;
        private int index;
        private int changed;

        public CardRecomposer(String title, Function0 onClick, int index, int changed) {
            this.title = title;
            this.onClick = onClick;
            this.index = index;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Here changed is passed as stored, without bit 0 set, and noticeContent's own return
            // value is returned.
            return NoticeComposable.noticeContent(title, onClick, index, changed, (Composer) p1);
        }
    }
