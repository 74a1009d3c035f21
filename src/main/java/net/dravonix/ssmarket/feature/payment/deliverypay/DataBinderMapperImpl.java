/*
 * Resolves binding objects for this module's single delivery-pay layout and answers name lookups
 * for the data-binding runtime. getDataBinder converts a resource layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the binding.
 * getLayoutId and convertBrIdToString read the tables in LayoutIdMap and BrIdNames, and
 * collectDependencies returns the mappers of the other modules so the runtime can consult them
 * too. BrIdNames fills its table in static initializers, and one entry of that table is produced
 * by decodeString1 through methods fetched from ReflectionCache, so the first access to brNames
 * runs that decoding.
 */
package net.dravonix.ssmarket.feature.payment.deliverypay;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import net.dravonix.ssmarket.feature.payment.deliverypay.databinding.ActivityDeliveryPayBindingImpl;

import app.network.DecodeState5;
import app.network.ReflectionCache;
import app.network.ResourceIdHolder;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local constants must be positive, because getDataBinder treats 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYDELIVERYPAY = 1;

  /**
   * Maps the resource layout id to the local constant; the capacity of 1 matches the single put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIdHolder.LayoutIds.activity_delivery_pay, LAYOUT_ACTIVITYDELIVERYPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout root carries a tag that names its layout file, and this tag is the
      // only way to tell which variant was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYPAY: {
          // Only this exact tag is accepted; any other tag for the same layout id throws instead
          // of building a binding over an unexpected view tree.
          if ("layout/activity_delivery_pay_0".equals(tag)) {
            return new ActivityDeliveryPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a mapped layout, only the first view's tag is
    // checked before null is returned, so this overload never builds a binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown name.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unregistered name, so the value is checked before unboxing.
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id without an entry gives null, as SparseArray.get does for a missing key.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    return result;
  }

  // BR variable names; entry 1 is decoded when the class is loaded.
  static final class BrIdNames {
    /**
     * Set by initSeed and mixed into every character value that decodeString1 produces.
     */
    private static long seed;
    /**
     * Updated modulo 128 during decoding; the parity of each new value picks which branch runs
     * next.
     */
    private static int counterA = 0, counterB = 1, indexA = 0, indexB = 1;
    /**
     * Read by decodeKeyChars only when the requested output is longer than one byte.
     */
    private static final byte[] cipherBytes = new byte[0] ;
    /**
     * Masked with 3 to give the first argument of decodeKeyChars in the character-transform
     * lookups.
     */
    private static final int keyMask = 77;
    static {
      // Static initializers run in textual order, so seed is set here before the brNames block
      // below calls decodeString1.
      initSeed();
    }

    /**
     * Sized for the three entries, ids 0 to 2, put below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(3);

    static {
      String string = "_all";
      // Id 0 is the binding runtime's all-properties id.
      brNames.put(0, string);
      char[] string2 = new char[]{};
      int key = TextUtils.getOffsetAfter("", 0) + 32423;
      Object[] result = new Object[1];
      // The result comes back through result[0] rather than a return value; the cast and intern
      // below expect a String in that slot.
      decodeString1(string2, key, result);
      brNames.put(1, ((String) result[0]).intern());
      brNames.put(2, ("") );

      int i = indexA + 73;
      indexB = i % 128;
      if (i % 2 == 0) {
        int i2 = 0 / 0;
      }
    }

    // Each character is transformed and the state advanced through methods resolved by reflection.
    private static void decodeString1(char[] cArr, int key, Object[] objArr) {
      // Works in two passes over decodeState5.index: the first fills jArr with one long per input
      // char, and the second narrows each long to a char. Any failure leaves the loops by break
      // with failure set.
      try {
        int i = 2 % 2;
        // The loops never advance index themselves; each step ends with a reflected call that
        // receives decodeState5.
        DecodeState5 decodeState5 = new DecodeState5();
        decodeState5.key = key;
        int length = cArr.length;
        long[] jArr = new long[length];
        decodeState5.index = 0;
        Throwable failure;
        while (true) {
          // Once the first pass reaches the end of the input, the second pass starts from index 0.
          if (decodeState5.index >= cArr.length) {
            char[] cArr2 = new char[length];
            decodeState5.index = 0;
            int i2 = counterB + 73;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            while (true) {
              if (decodeState5.index >= cArr.length) {
                // Hands the finished text back through the caller's array.
                objArr[0] = new String(cArr2);
                return;
              }
              int i4 = counterB + 105;
              counterA = i4 % 128;
              if (i4 % 2 != 0) {
                cArr2[decodeState5.index] = (char) (int) jArr[decodeState5.index];
                try {
                  Object[] objArr2 = {decodeState5, decodeState5};
                  // ReflectionCache.get returns null on first use, and load then fetches the
                  // method from arguments built from system calls. Each sign comparison there
                  // yields -1, 0 or 1.
                  Object obj = ReflectionCache.get(-820789072);
                  if (obj == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c2 = (char) (48807 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
                    float minVolume = AudioTrack.getMinVolume();
                    int i8 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 240;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i9 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    obj = ReflectionCache.load(c2, i8, i9, -65531303, false, decodeKeyChars(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                  }
                  ((Method) obj).invoke(null, objArr2);
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
                int i5 = 49 / 0;
                continue;
              }
              // The cast to char keeps only the low 16 bits of the stored long.
              cArr2[decodeState5.index] = (char) (int) jArr[decodeState5.index];
              try {
                Object[] objArr2 = {decodeState5, decodeState5};
                Object obj = ReflectionCache.get(-820789072);
                if (obj == null) {
                  char c2 = (char) (48806 - (KeyEvent.getMaxKeyCode() >> 16));
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int i8 = 241 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  int i9 = 5 - View.resolveSizeAndState(0, 0, 0);
                  byte b = (byte) 0;
                  byte b1 = (byte) b;
                  obj = ReflectionCache.load(c2, i8, i9, -65531303, false, decodeKeyChars(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) obj).invoke(null, objArr2);
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            break;
          }

          int i6 = counterA + 3;
          counterB = i6 % 128;
          // Both branches do the same steps: transform the char, store it masked, then advance the
          // state. They differ only in the load arguments and the XOR mask.
          if (i6 % 2 == 0) {
            int i7 = decodeState5.index;
            char c = cArr[decodeState5.index];
            long longValue;
            try {
              Object[] objArr6 = new Object[3];
              objArr6[2] = decodeState5;
              objArr6[1] = decodeState5;
              // The char is passed boxed as an int, together with the state twice, and a Long is
              // expected back.
              objArr6[0] = (int) c;
              Object obj3 = ReflectionCache.get(-425555394);
              if (obj3 == null) {
                char c2 = (char) (21694 - ExpandableListView.getPackedPositionType(0L));
                int i8 = 178 - View.resolveSize(0, 0);
                int i9 = (android.os.Process.myTid() >> 22) + 5;
                byte b3 = (byte) (keyMask & 3);
                byte b1 = (byte) (b3 - 1);
                obj3 = ReflectionCache.load(c2, i8, i9, -710321961, false, decodeKeyChars(b3, b1, (byte) (b1 - 1)), new Class[]{int.class, Object.class, Object.class});
              }
              // Method.invoke returns the result boxed; a null here would throw while unboxing,
              // and that error would be caught as failure.
              longValue = (Long) ((Method) obj3).invoke(null, objArr6);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // Subtraction binds tighter than XOR, so this is longValue ^ (seed +
            // 8542186829820723176L).
            jArr[i7] = longValue ^ seed - -8542186829820723176L;
            try {
              Object[] objArr7 = {decodeState5, decodeState5};
              Object obj4 = ReflectionCache.get(-820789072);
              if (obj4 == null) {
                char c2 = (char) (48806 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int i8 = 240 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int i9 = 5 - View.MeasureSpec.getSize(0);
                byte b4 = (byte) 0;
                byte b1 = (byte) b4;
                obj4 = ReflectionCache.load(c2, i8, i9, -65531303, false, decodeKeyChars(b4, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) obj4).invoke(null, objArr7);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          } else {
            int i7 = decodeState5.index;
            char c = cArr[decodeState5.index];
            long longValue;
            try {
              Object[] objArr8 = new Object[3];
              objArr8[2] = decodeState5;
              objArr8[1] = decodeState5;
              objArr8[0] = (int) c;
              Object obj5 = ReflectionCache.get(-425555394);
              if (obj5 == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char c2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21693);
                int i8 = Gravity.getAbsoluteGravity(0, 0) + 178;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i9 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                byte b5 = (byte) (keyMask & 3);
                byte b1 = (byte) (b5 - 1);
                obj5 = ReflectionCache.load(c2, i8, i9, -710321961, false, decodeKeyChars(b5, b1, (byte) (b1 - 1)), new Class[]{int.class, Object.class, Object.class});
              }
              longValue = (Long) ((Method) obj5).invoke(null, objArr8);
            } catch (Throwable e) {
              failure = e;
              break;
            }
            // This branch masks with seed XORed by a fixed constant, unlike the sum used in the
            // other branch.
            jArr[i7] = longValue ^ (seed ^ 0x89740e5633840018L);
            try {
              Object[] objArr9 = {decodeState5, decodeState5};
              Object obj6 = ReflectionCache.get(-820789072);
              if (obj6 == null) {
                char c2 = (char) (KeyEvent.getDeadChar(0, 0) + 48806);
                float length1 = PointF.length(0.0f, 0.0f);
                int i8 = 240 - (length1 > 0.0f ? 1 : length1 == 0.0f ? 0 : -1);
                int i9 = 5 - TextUtils.getOffsetAfter("", 0);
                byte b6 = (byte) 0;
                byte b1 = (byte) b6;
                obj6 = ReflectionCache.load(c2, i8, i9, -65531303, false, decodeKeyChars(b6, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
              }
              ((Method) obj6).invoke(null, objArr9);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Reached only after a catch has set failure; success paths leave the iteration through
          // continue.
          break;
        }
        // Method.invoke wraps the target's exceptions in InvocationTargetException, so the cause
        // is thrown first to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables pass without a throws clause.
        throw rethrow(thrown);
      }
    }

    static void initSeed() {
      BrIdNames.seed = -4291182075870910458L;
    }

    // Builds the lookup string passed to the reflection cache from the cipher bytes.
    private static String decodeKeyChars(short s, int i, byte b) {
      // The output length is 1 - 3 * i, and each call in decodeString1 passes i as 0, so one byte
      // is written and the loop returns before reading cipherBytes.
      int i1 = b + 4;
      byte[] bArr = cipherBytes;
      int i2 = s * 2 + 114;
      int i3 = 1 - i * 3;
      byte[] bArr2 = new byte[i3];
      int i4;
      if (bArr == null) {
        i2 = -i2 + i1;
        i4 = 0;
      } else {
        i4 = 0;
      }
      while (true) {
        bArr2[i4] = (byte) i2;
        i4++;
        i1++;
        if (i4 == i3) {
          // The String(byte[], int) constructor uses 0 as the high byte of each char, so each
          // output char is a single byte value.
          return new String(bArr2, 0);
        }
        // Each further byte is the running value minus the next cipher byte.
        i2 = -bArr[i1] + i2;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so the compiler accepts this, while
      // the real throwable passes through unchanged.
      throw (T) thrown;
    }
  }

  /**
   * Backs getLayoutId; its key is the same tag string that getDataBinder accepts.
   */
  static final class LayoutIdMap {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put("layout/activity_delivery_pay_0", ResourceIdHolder.LayoutIds.activity_delivery_pay);
    }
  }
}
