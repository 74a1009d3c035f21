/*
 * Supplies data-binding lookups for this module, but binds no layouts itself: both getDataBinder
 * overloads only check the root view's tag and then return null, and getLayoutId reads an empty
 * map. collectDependencies lists the other modules' mappers for the data-binding runtime.
 * convertBrIdToString reads from BrIdStrings, whose static initializer fills a table of sixteen BR
 * names; two of those names come from decodeString rather than literals. decodeString walks its
 * text one character at a time. It calls four static methods obtained through ReflectionCache,
 * shares a DecodeState7 that carries the running index and value, and XORs each text character
 * with a key character and three key-derived terms.
 */
package net.dravonix.ssmarket.feature.main.intro;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.DecodeState7;
import app.network.ReflectionCache;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put in this array, so get returns the default 0 for every layout id and the
   * tag checks below never throw.
   */
  private static final SparseIntArray layoutTags = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive entry would require the root view to carry a tag; returning null tells the caller
    // this mapper has no binding for the layout.
    if (layoutTags.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read only when the array is non-null and non-empty; otherwise the method goes
    // straight to returning null.
    if (views != null && views.length != 0 && layoutTags.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; layoutIds is empty, so every tag currently maps
    // to 0.
    if (tag == null)
      return 0; 
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return (tmpVal == null) ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15 yields null
    // rather than an exception.
    String tmpVal = BrIdStrings.brIds.get(id);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 58 mappers added below; each call builds a new list of new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(58);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.intro.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.servicesavailability.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.app.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.deeplink.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.fcm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.lokalisehelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.remoteconfig.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.alarm.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.appversion.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.certification.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.credit.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.editinfo.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.emergency.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.firewall.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.gallerypick.id.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.goodsdetail.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.join.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.login.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.marketing.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.pwcheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.recentinput.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.withdrawal.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.main.dome.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.main.some.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.membership.global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.membership.local.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.membership.some.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.additionalpay.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.deliverypay.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.globalpay.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.sinsangcashglobal.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.sinsangpay.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * The keys set by initKeys are read by decodeString's final XOR. The counters are rewritten
   * while each call runs, so the class initializer must set all of them before the first
   * decodeString call.
   */
  static final class BrIdStrings {
    private static char mask;
    
    private static int intKey;
    
    private static long longKey;
    
    private static final byte[] keyBytes = {};
    
    private static final int byteSeed;
    
    private static int loopCounterA;
    
    private static int loopCounterB;
    
    private static int initCounterA;
    
    private static int initCounterB;
    
    static final SparseArray<String> brIds;
    
    static {
      byteSeed = 219;
      loopCounterA = 0;
      loopCounterB = 1;
      initCounterA = 0;
      initCounterB = 1;
      // This must run before the first decodeString call, because every decoded character depends
      // on longKey, intKey and mask.
      initKeys();
      // Capacity 16 covers the contiguous ids 0 through 15 put below.
      brIds = new SparseArray<>(16);
      brIds.put(0, "_all");
      brIds.put(1, "basePrice");
      brIds.put(2, "colorName");
      brIds.put(3, "content");
      brIds.put(4, "count");
      brIds.put(5, "imageRes");
      brIds.put(6, "isPremiumAdShowing");
      brIds.put(7, "isSoldOut");
      // The arguments come from framework calls and constants; decodeString leaves its text in
      // result8[0].
      int shift8 = TextUtils.getOffsetBefore("", 0);
      char[] key8 = {};
      char[] table8 = {};
      char mask8 = (char) (ExpandableListView.getPackedPositionType(0L) + 1640);
      char[] text8 = {};
      Object[] result8 = new Object[1];
      decodeString(shift8, key8, table8, mask8, text8, result8);
      // intern makes this entry the same String instance as any equal literal in the process.
      brIds.put(8, ((String) result8[0]).intern());
      brIds.put(9, "option");
      brIds.put(10, "price");
      int shift11 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1134122288;
      char[] key11 = {};
      char[] table11 = {};
      char mask11 = (char) (5110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
      char[] text11 = {};
      Object[] result11 = new Object[1];
      decodeString(shift11, key11, table11, mask11, text11, result11);
      brIds.put(11, ((String) result11[0]).intern());
      brIds.put(12, "topInfo");
      brIds.put(13, "visible");
      brIds.put(14, "");
      brIds.put(15, "");
      // Advances the counter pair: initCounterA becomes (initCounterB + 103) mod 128, so with
      // initCounterB set to 1 above it is 104.
      int counter = initCounterB + 103;
      initCounterA = counter % 128;
      int counterParity = counter % 2;
    }
    
    /**
     * Each of these three keys is XORed with the same 64-bit constant before it is mixed into a
     * decoded character.
     */
    static void initKeys() {
      longKey = -8822227027110147789L;
      intKey = -614179441;
      mask = '\uc933';
    }
    
    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int shift, char[] key, char[] table, char keyMask, char[] text, Object[] result) {
      try {
        int parity = 2 % 2;
        DecodeState7 state = new DecodeState7();
        int keyLength = key.length;
        // Copies let the in-place updates below change key and table without touching the caller's
        // arrays.
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        // Before any text is read, keyMask is XORed into the first key character and shift is
        // added to the third table character.
        keyCopy[0] ^= keyMask;
        tableCopy[2] += (char) shift;
        int textLength = text.length;
        char[] decoded = new char[textLength];
        state.index = 0;
        // One pass per text character: state.index is both the loop counter and the output
        // position, and state is passed to three of the four reflected methods.
        while (state.index < textLength) {
          // loopCounterA becomes (loopCounterB + 93) mod 128; for example, loopCounterB 1 gives
          // 94.
          int round = loopCounterB + 93;
          loopCounterA = round % 128;
          int roundParity = round % 2;
          try {
            Object[] indexArgs = {state};
            // If lookup yields null, ReflectionCache.load supplies the method with the parameter
            // types given in its last argument; each result is cast to Method and invoked
            // statically with a null receiver.
            Object indexMethod = ReflectionCache.lookup(1954374505);
            if (indexMethod == null) {
              indexMethod = ReflectionCache.load((char) (41584 - (ViewConfiguration.getTouchSlop() >> 8)),
                  View.resolveSizeAndState(0, 0, 0) + 40, 5 - Color.red(0), 1198961024, false,
                  "", new Class[]{Object.class});
            }
            // The first reflected call gives the table slot used for this character.
            int tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            Object[] keyIndexArgs = {state};
            Object keyIndexMethod = ReflectionCache.lookup(852409275);
            if (keyIndexMethod == null) {
              char typeChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
              int nameOffset = TextUtils.getTrimmedLength("") + 82;
              int nameLength = View.resolveSizeAndState(0, 0, 0) + 5;
              byte base = (byte) -1;
              byte next = (byte) (base + 1);
              keyIndexMethod = ReflectionCache.load(typeChar, nameOffset, nameLength, 29714770, false,
                  decryptString(base, next, (byte) (next + 3)), new Class[]{Object.class});
            }
            // The second gives the key slot that this step rewrites.
            int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
            // The key slot cycles with index mod 4, so index 5 uses keyCopy[1]; its character is
            // multiplied by 32718 before being passed on.
            int scaledKey = keyCopy[state.index % 4] * 32718;
            char tableChar = tableCopy[tableIndex];
            // The argument order follows the loaded signature Object, int, int: state, then the
            // scaled key, then the table character.
            Object[] stepArgs = new Object[3];
            stepArgs[2] = (int) tableChar;
            stepArgs[1] = scaledKey;
            stepArgs[0] = state;
            Object stepMethod = ReflectionCache.lookup(-1895476707);
            if (stepMethod == null) {
              char typeChar = (char) KeyEvent.getDeadChar(0, 0);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int nameOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 93;
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
              byte base = (byte) -1;
              byte next = (byte) (base + 1);
              stepMethod = ReflectionCache.load(typeChar, nameOffset, nameLength, -1139900172, false,
                  decryptString(base, next, (byte) (next + 2)), new Class[]{Object.class, int.class, int.class});
            }
            ((Method) stepMethod).invoke(null, stepArgs);
            // charMethod combines the scaled character from the rewritten key slot with the table
            // character to give one char.
            int scaledIndexKey = keyCopy[keyIndex] * 32718;
            char indexTableChar = tableCopy[tableIndex];
            Object[] charArgs = new Object[2];
            charArgs[1] = (int) indexTableChar;
            charArgs[0] = scaledIndexKey;
            Object charMethod = ReflectionCache.lookup(-2005756997);
            if (charMethod == null) {
              char typeChar = (char) (Color.red(0) + 38522);
              float minVolume = AudioTrack.getMinVolume();
              int nameOffset = 198 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              int nameLength = KeyEvent.keyCodeFromString("") + 5;
              byte base = (byte) -1;
              byte next = (byte) (base + 1);
              charMethod = ReflectionCache.load(typeChar, nameOffset, nameLength, -1149681326, false,
                  decryptString(base, next, (byte) next), new Class[]{int.class, int.class});
            }
            char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
            // Both writes land on keyIndex: the table slot takes the combined char and the key
            // slot takes state.value. The next statement reads the updated key slot, so later
            // characters depend on earlier steps.
            tableCopy[keyIndex] = charValue;
            keyCopy[keyIndex] = state.value;
            int position = state.index;
            char textChar = text[state.index];
            // The output character is the updated key char XOR the text char XOR each of the three
            // keys, each first XORed with the same 64-bit constant; the char cast keeps only the
            // low 16 bits.
            decoded[position] = (char) (int) (keyCopy[keyIndex] ^ textChar ^ (longKey ^ 0x85912742d13fc933L)
                ^ (int) (intKey ^ 0x85912742d13fc933L)
                ^ (char) (int) (mask ^ 0x85912742d13fc933L));
            state.index++;
          } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } 
        String s = new String(decoded);
        // After the loop, loopCounterB becomes (loopCounterA + 31) mod 128.
        int finalRound = loopCounterA + 31;
        loopCounterB = finalRound % 128;
        if (finalRound % 2 == 0) {
          int trap = 74 / 0;
          result[0] = s;
          return;
        }
        result[0] = s;
      } catch (Throwable thrown) {
        // rethrow lets any Throwable, checked or not, leave this method, which declares no throws
        // clause.
        throw rethrow(thrown);
      }
    }
    
    // Builds a short string from a seed and the running sums of keyBytes.
    private static String decryptString(short offset, int length, int seed) {
      // Produces length*3+1 bytes. The first is (byte)(seed + 103), and each later byte adds the
      // next keyBytes element, starting at offset + 5, to the running value. When length is 0, the
      // loop returns after the first byte without reading source.
      int current = seed + 103;
      int last = length * 3;
      byte[] source = keyBytes;
      int index = offset + 4;
      byte[] out = new byte[last + 1];
      int position = -1;
      if (source == null)
        current = index + current; 
      while (true) {
        position++;
        out[position] = (byte) current;
        if (position == last)
          return new String(out, 0); 
        index++;
        current += source[index];
      } 
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
  
  /**
   * Map from tag to layout id for getLayoutId; it is created empty and this class never fills it.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
