/*
 * Maps this feature's seven data-bound layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected layout tag before
 * the matching binding is built, and unknown ids yield null. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup. convertBrIdToString reads binding-variable
 * names from InnerBrLookup, whose static setup calls initKeys and then decode to produce one of
 * its names.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivitySomeSinsangpayMainBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderCommonSinsangpayMainTopBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayMainBottomBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodEmptyBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayPayMethodItemBindingImpl;
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ViewholderSomeSinsangpayTopErrorBindingImpl;

import runtime.DecodeState3;
import app.network.ReflectionCache;
import app.network.ResourceIds21;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings, layout ids and
 * variable names; the outer layout table is filled once when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSOMESINSANGPAYMAIN = 1;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM = 2;

  private static final int LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP = 3;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM = 4;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY = 5;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM = 6;

  private static final int LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR = 7;

  /**
   * Turns resource layout ids, which are not contiguous, into the local numbers 1 to 7 that the
   * switch in getDataBinder dispatches on; it is sized for its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put pairs one layout resource with its constant. Adding a layout needs a put here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the three lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.activity_some_sinsangpay_main, LAYOUT_ACTIVITYSOMESINSANGPAYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_common_sinsangpay_main_item, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_common_sinsangpay_main_top, LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_some_sinsangpay_main_bottom, LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_empty, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_item, LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds21.Layout2.viewholder_some_sinsangpay_top_error, LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR);
  }

  /**
   * Builds the binding for a single root view. For example, the id of
   * activity_some_sinsangpay_main maps to 1, and the view's tag must then equal
   * "layout/activity_some_sinsangpay_main_0"; any other tag raises IllegalArgumentException naming
   * the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id belongs to no layout of this module, so the method falls through to null
    // without reading the view's tag.
    if (localizedLayoutId > 0) {
      // The tag on the root of a data-bound layout names the layout variant. A view without it
      // cannot be matched, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOMESINSANGPAYMAIN: {
          if ("layout/activity_some_sinsangpay_main_0".equals(tag)) {
            return new ActivitySomeSinsangpayMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_sinsangpay_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINITEM: {
          if ("layout/viewholder_common_sinsangpay_main_item_0".equals(tag)) {
            return new ViewholderCommonSinsangpayMainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONSINSANGPAYMAINTOP: {
          if ("layout/viewholder_common_sinsangpay_main_top_0".equals(tag)) {
            return new ViewholderCommonSinsangpayMainTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_sinsangpay_main_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYMAINBOTTOM: {
          if ("layout/viewholder_some_sinsangpay_main_bottom_0".equals(tag)) {
            return new ViewholderSomeSinsangpayMainBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_main_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODEMPTY: {
          if ("layout/viewholder_some_sinsangpay_pay_method_empty_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayMethodEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYPAYMETHODITEM: {
          if ("layout/viewholder_some_sinsangpay_pay_method_item_0".equals(tag)) {
            return new ViewholderSomeSinsangpayPayMethodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_pay_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMESINSANGPAYTOPERROR: {
          if ("layout/viewholder_some_sinsangpay_top_error_0".equals(tag)) {
            return new ViewholderSomeSinsangpayTopErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_sinsangpay_top_error is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and only the first view's tag is
   * checked. The switch has no cases, so a known id with a tagged first view still returns null; a
   * null tag on that view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a null or unknown tag gives 0. Reading
   * InnerLayoutIdLookup here is what first loads and fills that holder class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, or null when the id has no entry, since
   * SparseArray.get gives null for missing keys. The first call triggers InnerBrLookup's static
   * setup, including decode.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each listed mapper is created fresh on every call. The initial capacity of 35 leaves room
   * beyond the 34 entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the global data module's is absent).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.partners.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.retails.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.wholesales.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tampereddetect.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.domain.payment.sinsangpaycheck.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.nestedscrollablehost.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.crashlyticshelper.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.downloader.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.common.webview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.feature.payment.sinsangcash.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names by id. Java initializes a nested class on first use, so this
   * static block, including the reflective decode, runs only when convertBrIdToString first reads
   * sKeys.
   */
  static final class InnerBrLookup {
    /**
     * shortTable and byteTable are the two value tables decode can draw characters from. indexKey,
     * lengthKey and charKey are masks that decode passes to its reflective helpers or mixes into
     * table indexes.
     */
    private static short[] shortTable;
    private static int indexKey;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decode updates flowCounter and flowState, and the modulo keeps them below 128. Their parity
     * picks the start index of the byteTable copies.
     */
    private static int flowCounter;
    private static int flowState;
    private static int initState;
    private static int initCounter;
    /**
     * The static block fills this with three entries: ids 0 and 2 are fixed strings, and id 1
     * comes from decode.
     */
    static final SparseArray<String> sKeys;

    static {
      // These are set before initKeys and decode run, because decode reads and updates flowCounter
      // and flowState.
      NAME_SEED = 252;
      flowCounter = 0;
      flowState = 1;
      initState = 0;
      initCounter = 1;
      // initKeys must run before decode, which reads indexKey, lengthKey, charKey and byteTable;
      // if decode ran first it would see default values.
      initKeys();
      sKeys = new SparseArray<String>(3);
      sKeys.put(0, "_all");
      // The five decode arguments combine constants with platform calls on fixed inputs, such as
      // an empty string or a zero size. They are passed in this order, and decode relies on each
      // position.
      byte xorKey = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
      int lengthSeed = KeyEvent.keyCodeFromString("") - 81;
      int charSeed = 1571213266 + View.MeasureSpec.getSize(0);
      short addKey = (short) (TextUtils.getCapsMode("", 0, 0) - 102);
      int offset = -820008098 - KeyEvent.keyCodeFromString("");
      Object[] decoded = new Object[1];
      decode(xorKey, lengthSeed, charSeed, addKey, offset, decoded);
      // intern returns the canonical String instance for the decoded text.
      sKeys.put(1, ((String) decoded[0]).intern());
      sKeys.put(2, "");
      int check = initCounter + 47;
      initState = check % 128;
      if (check % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated string into out[0] using the key tables and reflectively resolved helpers.
    private static void decode(byte xorKey, int lengthSeed, int charSeed, short addKey, int offset, Object[] out) {
      // A reflective call first turns lengthSeed and lengthKey into the character count, and a
      // result of -1 switches to reading the count from a table. With a positive count, a second
      // helper produces the first character into state. Each later character is the previous one
      // plus a transformed table value, read while state.position moves to lower indexes.
      try {
        int unused = 2 % 2;
        // state carries the cursor, the current and previous characters and the loop count between
        // this method and the reflective helper that writes the first character.
        DecodeState3 state = new DecodeState3();
        StringBuilder builder = new StringBuilder();
        int lengthMask = lengthKey;
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthMask;
          args[0] = lengthSeed;
          // Resolved methods are cached under an integer key. On a miss, ReflectionCache.resolve
          // finds the method with the given parameter types, and later calls with the same key
          // skip that lookup.
          Object method = ReflectionCache.findCached(-1118253316);
          if (method == null) {
            char key = (char) (38522 - (ViewConfiguration.getScrollBarSize() >> 8));
            int start = 197 - TextUtils.indexOf("", '0', 0);
            int count = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte nameSeed = (byte) 1;
            byte nameLength = (byte) (nameSeed - 1);
            method = ReflectionCache.resolve(key, start, count, -1907155947, false, buildName(nameSeed, nameLength, (byte) nameLength),
                    new Class[]{int.class, int.class});
          }
          // invoke with a null receiver means the target is a static method; its boxed Integer
          // result is unboxed into length.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps a failure inside the target method in InvocationTargetException, so
          // the underlying cause is rethrown when there is one.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int fromTable;
        // -1 means the count must be re-read from a table; fromTable then also shifts the starting
        // state.position by one.
        if (length == -1) {
          int next = flowCounter + 55;
          flowState = next % 128;
          int parity = next % 2;
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        Throwable failure;
        decoding: {
          if (fromTable != 0) {
            byte[] table = byteTable;
            if (table != null) {
              int next = flowState + 51;
              flowCounter = next % 128;
              int tableLength;
              byte[] copy;
              int index;
              // The parity of next decides whether the copy starts at index 0 or 1; when it starts
              // at 1, copy[0] stays zero.
              if (next % 2 != 0) {
                tableLength = table.length;
                copy = new byte[tableLength];
                index = 1;
              } else {
                tableLength = table.length;
                copy = new byte[tableLength];
                index = 0;
              }
              // Each byte passes through a reflective single-int helper, and the returned Byte is
              // stored in the copy. A failure leaves the loop through break decoding and is
              // rethrown after the labelled block.
              for (; index < tableLength; index++) {
                byte raw = table[index];
                byte byteValue;
                try {
                  Object[] args = {(int) raw};
                  Object method = ReflectionCache.findCached(983226167);
                  if (method == null) {
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    int start = 559 - (ViewConfiguration.getTouchSlop() >> 8);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ReflectionCache.resolve(key, start, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                            160499166, false, "", new Class[]{int.class});
                  }
                  byteValue = (Byte) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                copy[index] = byteValue;
              }
              table = copy;
            }
            // With a byte table, the count comes from source at a position computed reflectively
            // from offset and indexKey. Otherwise it is read from shortTable at offset plus a
            // masked indexKey. Both paths add a masked lengthKey and truncate through the byte or
            // short cast.
            if (table != null) {
              byte[] source = byteTable;
              int indexMask = indexKey;
              int position;
              try {
                Object[] args = new Object[2];
                args[1] = indexMask;
                args[0] = offset;
                Object method = ReflectionCache.findCached(-1118253316);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  char key = (char) (38522 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                  int start = View.MeasureSpec.getSize(0) + 198;
                  int count = 5 - Drawable.resolveOpacity(0, 0);
                  byte nameSeed = (byte) 1;
                  byte nameLength = (byte) (nameSeed - 1);
                  method = ReflectionCache.resolve(key, start, count, -1907155947, false, buildName(nameSeed, nameLength, (byte) nameLength),
                          new Class[]{int.class, int.class});
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              length = (byte) ((byte) (int) (source[position] ^ 0x9dfbff10ce834aebL)
                      + (int) (lengthKey ^ 0x9dfbff10ce834aebL));
            } else {
              length = (short) ((short) (int) (shortTable[offset
                      + (int) (indexKey ^ 0x9dfbff10ce834aebL)] ^ 0x9dfbff10ce834aebL)
                      + (int) (lengthKey ^ 0x9dfbff10ce834aebL));
            }
          }
          // A count of zero or less skips building, so out[0] receives a builder with no
          // characters.
          if (length > 0) {
            // The cursor starts at the far end of this string's run in the table and is
            // decremented on each read.
            state.position = offset + length - 2 + (int) (indexKey ^ 0x9dfbff10ce834aebL)
                    + fromTable;
            int charMask = charKey;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = charMask;
              args[1] = charSeed;
              args[0] = state;
              // The four-argument helper receives state, charSeed, charMask and builder and
              // returns the builder. state.current, the first character, is then appended to it.
              Object method = ReflectionCache.findCached(472781643);
              if (method == null) {
                char key = (char) (View.getDefaultSize(0, 0) + 48806);
                int start = 239 - android.os.Process.getGidForName("");
                int count = Color.green(0) + 5;
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) nameSeed;
                method = ReflectionCache.resolve(key, start, count, 791003554, false, buildName(nameSeed, nameLength, (byte) nameLength),
                        new Class[]{Object.class, int.class, int.class, Object.class});
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
              int next = flowState + 123;
              flowCounter = next % 128;
              int tableLength;
              byte[] copy;
              int index;
              if (next % 2 != 0) {
                tableLength = table.length;
                copy = new byte[tableLength];
                index = 1;
              } else {
                tableLength = table.length;
                copy = new byte[tableLength];
                index = 0;
              }
              for (; index < tableLength; index++) {
                copy[index] = (byte) (int) (table[index] ^ 0x9dfbff10ce834aebL);
              }
              table = copy;
            }
            // useBytes chooses byteTable or shortTable for the loop and stays fixed for the whole
            // call.
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            // count starts at 1 because the helper already supplied the first character, so the
            // loop adds length - 1 more. Each step adds addKey to the table value, applies xorKey,
            // and adds the result to the previous character, so every character depends on all the
            // ones before it.
            while (state.count < length) {
              if (useBytes != 0) {
                byte value = (byte) (int) (byteTable[state.position--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
              } else {
                short value = (short) (int) (shortTable[state.position--] ^ 0x9dfbff10ce834aebL);
                state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
              }
              builder.append(state.current);
              state.previous = state.current;
              state.count++;
            }
          }
          // The result goes back through out[0] because the method is void.
          out[0] = builder.toString();
          return;
        }
        // Reached only through break decoding; a reflective failure is unwrapped here the same way
        // as for the first call.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        // rethrow lets checked throwables leave this method without a throws clause.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the masks and byteTable that decode reads; the static block calls it once, before
     * decode.
     */
    static void initKeys() {
      indexKey = -27058615;
      lengthKey = -830256453;
      charKey = 1826257532;
      byteTable = new byte[]{};
    }

    // Builds a short method name from the name bytes.
    private static String buildName(int nameSeed, short nameLength, byte startSeed) {
      // Produces nameLength * 3 + 1 bytes. The first is 109 - nameSeed * 5, and each further byte
      // is the previous one minus the next byte of source, starting at index 4 - startSeed * 3.
      // With nameLength 0 the loop returns after writing one byte and never reads source.
      int index = 4 - startSeed * 3;
      int value = 109 - nameSeed * 5;
      byte[] source = NAME_BYTES;
      int length = nameLength * 3 + 1;
      byte[] result = new byte[length];
      int position;
      // The null branch adjusts index and value before the loop; NAME_BYTES is a final array
      // initialized to a non-null value, so the else branch is the one taken.
      if (source == null) {
        index++;
        value = -value + length;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        int next = position + 1;
        result[position] = (byte) value;
        if (next == length) {
          // The two-argument String constructor makes each byte the low eight bits of a char whose
          // high byte is 0, giving one char per byte.
          return new String(result, 0);
        }
        byte delta = source[index];
        index++;
        value = -delta + value;
        position = next;
      }
    }

    /**
     * T is inferred as an unchecked type at the call site and erased at runtime, so the cast does
     * nothing and the original throwable, checked or not, is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys match the tags getDataBinder checks,
   * and it is filled on first access of sKeys.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_some_sinsangpay_main_0", ResourceIds21.Layout2.activity_some_sinsangpay_main);
      sKeys.put("layout/viewholder_common_sinsangpay_main_item_0", ResourceIds21.Layout2.viewholder_common_sinsangpay_main_item);
      sKeys.put("layout/viewholder_common_sinsangpay_main_top_0", ResourceIds21.Layout2.viewholder_common_sinsangpay_main_top);
      sKeys.put("layout/viewholder_some_sinsangpay_main_bottom_0", ResourceIds21.Layout2.viewholder_some_sinsangpay_main_bottom);
      sKeys.put("layout/viewholder_some_sinsangpay_pay_method_empty_0", ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_empty);
      sKeys.put("layout/viewholder_some_sinsangpay_pay_method_item_0", ResourceIds21.Layout2.viewholder_some_sinsangpay_pay_method_item);
      sKeys.put("layout/viewholder_some_sinsangpay_top_error_0", ResourceIds21.Layout2.viewholder_some_sinsangpay_top_error);
    }
  }
}
