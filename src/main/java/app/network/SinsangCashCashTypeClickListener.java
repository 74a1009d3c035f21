/*
 * Forwards view clicks to the cash-type view holder's static handler and provides a static
 * ringer-mode reader that caches its result. The reader's counter and cached mode are static, so
 * every instance shares them.
 */
package app.network;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryCashTypeViewHolder;

/**
 * SomeSinsangCashHistoryCashTypeViewHolder 내부에서 사용되는 클릭 리스너 클래스
 */
public final class SinsangCashCashTypeClickListener implements View.OnClickListener {
    private SomeSinsangCashHistoryCashTypeViewHolder holder;

    // 7344224번 호출마다 벨소리 모드를 다시 읽어 저장하고, 그 외에는 저장된 값을 반환
    public static int readRingerMode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int count = SinsangCashCashTypeClickListener.counter;
        // Example: counter 0 gives remainder 0 and reads the mode, counters 1 to 7344223 return
        // the cached value, and counter 7344224 reads again; the counter is advanced before any
        // read, so a failed read still moves it on.
        int remainder = count % 7344224;
        SinsangCashCashTypeClickListener.counter = count + 1;
        if (remainder == 0) {
            // Looks up a class and its no-argument static method by name through reflection and
            // casts the result to Context; lookup and invoke failures reach the caller as the
            // declared checked exceptions.
            Class<?> cls = Class.forName(new String(new char[]{'a', 'n', 'd', 'r', 'o', 'i', 'd', '.', 'a', 'p', 'p', '.', 'A', 'c', 't', 'i', 'v', 'i', 't', 'y', 'T', 'h', 'r', 'e', 'a', 'd'}));
            Context context = (Context) cls.getMethod(new String(new char[]{'c', 'u', 'r', 'r', 'e', 'n', 't', 'A', 'p', 'p', 'l', 'i', 'c', 'a', 't', 'i', 'o', 'n'}), new Class[0]).invoke(null, new Object[0]);
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            SinsangCashCashTypeClickListener.ringerMode = audioManager.getRingerMode();
            return SinsangCashCashTypeClickListener.ringerMode;
        }
        return SinsangCashCashTypeClickListener.ringerMode;
    }

    public SinsangCashCashTypeClickListener(SomeSinsangCashHistoryCashTypeViewHolder someSinsangCashHistoryCashTypeViewHolder) {
        this.holder = someSinsangCashHistoryCashTypeViewHolder;
    }

    @Override
    public void onClick(View view) {
        SomeSinsangCashHistoryCashTypeViewHolder.onCashTypeClick(this.holder, view);
    }
    public static int counter;
    /**
     * Holds the last mode read and is returned unchanged between reads.
     */
    public static int ringerMode;
}
