/*
 * Maps the four layout resources of this module to their generated view binding classes and
 * answers the lookups that data binding makes through a DataBinderMapper. The single-view
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, then builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through LayoutIds, and
 * convertBrIdToString reads names from BrIdStrings, whose table is filled once in a static
 * initializer that runs decode. collectDependencies lists the mappers of other modules.
 */
package net.dravonix.ssmarket.feature.some.agency;

import android.graphics.Color;
import android.media.AudioTrack;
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

import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyListBindingImpl;
import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyRequestBindingImpl;
import net.dravonix.ssmarket.feature.some.agency.databinding.FragmentSomeAgencyListPageBindingImpl;
import net.dravonix.ssmarket.feature.some.agency.databinding.ViewholderSomeAgencyListItemBindingImpl;

import app.network.DecodeState7;
import app.network.ReflectionCache;
import app.network.ResourceIds23;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as found.
   */
  private static final int LAYOUT_ACTIVITYSOMEAGENCYLIST = 1;

  private static final int LAYOUT_ACTIVITYSOMEAGENCYREQUEST = 2;

  private static final int LAYOUT_FRAGMENTSOMEAGENCYLISTPAGE = 3;

  private static final int LAYOUT_VIEWHOLDERSOMEAGENCYLISTITEM = 4;

  /**
   * Keyed by layout resource id, valued by the local constants above; the capacity of 4 matches
   * the four entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds23.Layout2.activity_some_agency_list, LAYOUT_ACTIVITYSOMEAGENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds23.Layout2.activity_some_agency_request, LAYOUT_ACTIVITYSOMEAGENCYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds23.Layout2.fragment_some_agency_list_page, LAYOUT_FRAGMENTSOMEAGENCYLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds23.Layout2.viewholder_some_agency_list_item, LAYOUT_VIEWHOLDERSOMEAGENCYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in this module yields 0, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells the layout variant apart, so a view without one is rejected before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOMEAGENCYLIST: {
          // Only the exact tag with the "_0" suffix is accepted; any other tag throws
          // IllegalArgumentException naming the received value, so a tag change in the layout must
          // be matched here and in LayoutIds.
          if ("layout/activity_some_agency_list_0".equals(tag)) {
            return new ActivitySomeAgencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_agency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOMEAGENCYREQUEST: {
          if ("layout/activity_some_agency_request_0".equals(tag)) {
            return new ActivitySomeAgencyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_some_agency_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEAGENCYLISTPAGE: {
          if ("layout/fragment_some_agency_list_page_0".equals(tag)) {
            return new FragmentSomeAgencyListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_some_agency_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEAGENCYLISTITEM: {
          if ("layout/viewholder_some_agency_list_item_0".equals(tag)) {
            return new ViewholderSomeAgencyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_agency_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the missing-tag case has an effect (it throws); otherwise this
    // overload still returns null, as no multi-view binding is built for these four layouts.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // The null check comes before unboxing, so a tag absent from the map gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed straight back.
    String tmpVal = BrIdStrings.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 27 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new appresource.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.block.common.filter.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.tooltip.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.network.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.sessionchecker.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.common.tab.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.actionbar.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.alert.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.bottomsheet.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.compose.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.customviewpager.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.floatingbutton.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.tablayout.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.text.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding ids 0 to 2, filled once when the class is first used, through
   * getDataBinder's sibling convertBrIdToString.
   */
  static final class BrIdStrings {
    /**
     * These three keys are set by initKeys and XORed into every character decode produces.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * These counters are only advanced by add-then-mod-128 arithmetic, in the static block and in
     * each decode iteration.
     */
    private static int loopCounterA;
    private static int loopCounterB;
    private static int initCounterA;
    private static int initCounterB;
    static final SparseArray<String> brIdNames;

    static {
      nameSeed = 114;
      loopCounterA = 0;
      loopCounterB = 1;
      initCounterA = 0;
      initCounterB = 1;
      // initKeys must run before decode, since decode reads longKey, intKey and charKey for every
      // output character.
      initKeys();
      brIdNames = new SparseArray<String>(3);
      brIdNames.put(0, "_all");
      int keyCode = KeyEvent.keyCodeFromString("");
      char[] keys = {};
      char[] state = {};
      // View.MeasureSpec.getSize(0) is 0, so the seed reduces to the constant 27021.
      char seed = (char) (27021 - View.MeasureSpec.getSize(0));
      char[] data = {};
      Object[] decodedName = new Object[1];
      // decode writes its string into decodedName[0], which is then interned and stored as the
      // name for id 1.
      decode(keyCode, keys, state, seed, data, decodedName);
      brIdNames.put(1, ((String) decodedName[0]).intern());
      brIdNames.put(2, "");
      int counter = initCounterB + 117;
      // With initCounterB at 1, the counter is 118 and initCounterA becomes 118 % 128, which is
      // 118.
      initCounterA = counter % 128;
      int parity = counter % 2;
    }

    // Decodes the encoded characters into result[0], stepping through helper methods loaded by reflection.
    private static void decode(int keyCode, char[] keys, char[] state, char seed, char[] data, Object[] result) {
      try {
        int unused = 2 % 2;
        DecodeState7 decodeState = new DecodeState7();
        // The work is done on copies, so the arrays passed in are left unchanged; keys needs at
        // least four entries and state at least three for the indexing below.
        int keysLength = keys.length;
        char[] keyCopy = new char[keysLength];
        int stateLength = state.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(keys, 0, keyCopy, 0, keysLength);
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        // The seed is folded into the first key character and keyCode into the third state
        // character before the loop starts.
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) keyCode;
        int dataLength = data.length;
        char[] decoded = new char[dataLength];
        decodeState.index = 0;
        // decodeState.index is the loop position and is shared with the helpers invoked by
        // reflection, which read it through the decodeState argument.
        while (decodeState.index < dataLength) {
          int counter = loopCounterB + 33;
          loopCounterA = counter % 128;
          int parity = counter % 2;
          int stateIndex;
          try {
            Object[] args = {decodeState};
            // Each helper is fetched from ReflectionCache by an integer key and loaded only on a
            // cache miss; all are invoked as static methods with a null receiver.
            Object method = ReflectionCache.getCached(1954374505);
            if (method == null) {
              method = ReflectionCache.load((char) (41583 - android.os.Process.getGidForName("")),
                  40 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.green(0) + 5,
                  1198961024, false, "", new Class[]{Object.class});
            }
            stateIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int swapIndex;
          try {
            Object[] args = {decodeState};
            Object method = ReflectionCache.getCached(852409275);
            if (method == null) {
              char loadChar = (char) View.combineMeasuredStates(0, 0);
              int loadOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 82;
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              // complexToFraction(0, 0, 0) returns 0, so the sign term is 0 and loadLength is 5.
              int loadLength = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              byte nameByte = nameBytes[1];
              byte lengthSeed = (byte) (nameByte - 1);
              method = ReflectionCache.load(loadChar, loadOffset, loadLength, 29714770, false,
                  decodeName(lengthSeed, (byte) lengthSeed, (byte) -nameByte),
                  new Class[]{Object.class});
            }
            swapIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // index % 4 cycles through the first four key characters; for example index 6 reads
          // keyCopy[2].
          int keyProduct = keyCopy[decodeState.index % 4] * 32718;
          char stateChar = stateCopy[stateIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) stateChar;
            args[1] = keyProduct;
            args[0] = decodeState;
            Object method = ReflectionCache.getCached(-1895476707);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              char loadChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
              int loadOffset = 94 - (ViewConfiguration.getTouchSlop() >> 8);
              int loadLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
              byte nameByte = nameBytes[1];
              byte valueSeed = (byte) nameByte;
              method = ReflectionCache.load(loadChar, loadOffset, loadLength, -1139900172, false,
                  decodeName((byte) (nameByte - 1), valueSeed, (byte) -valueSeed),
                  new Class[]{Object.class, int.class, int.class});
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int swapProduct = keyCopy[swapIndex] * 32718;
          char swapStateChar = stateCopy[stateIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) swapStateChar;
            args[0] = swapProduct;
            Object method = ReflectionCache.getCached(-2005756997);
            if (method == null) {
              char loadChar = (char) (38522 - TextUtils.getOffsetAfter("", 0));
              int loadOffset = View.MeasureSpec.getMode(0) + 198;
              int loadLength = Color.red(0) + 5;
              byte nameByte = nameBytes[1];
              byte lengthSeed = (byte) (nameByte - 1);
              method = ReflectionCache.load(loadChar, loadOffset, loadLength, -1149681326, false,
                  decodeName(lengthSeed, (byte) (lengthSeed + 3), (byte) -nameByte),
                  new Class[]{int.class, int.class});
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Writing the results back at swapIndex changes the key and state arrays that later
          // iterations read.
          stateCopy[swapIndex] = charValue;
          keyCopy[swapIndex] = decodeState.output;
          int position = decodeState.index;
          char dataChar = data[decodeState.index];
          // Each output character is the updated key character XORed with the data character and
          // the three static keys, then narrowed to a char.
          decoded[position] = (char) (int) (keyCopy[swapIndex] ^ dataChar
              ^ (longKey ^ 0x85912742d13fc933L)
              ^ (int) (intKey ^ 0x85912742d13fc933L) ^ (char) (int) (charKey ^ 0x85912742d13fc933L));
          decodeState.index++;
          int nextCounter = loopCounterA + 95;
          loopCounterB = nextCounter % 128;
          int nextParity = nextCounter % 2;
        }
        // The finished characters become the string returned through result[0].
        result[0] = new String(decoded);
      } catch (Throwable thrown) {
        // rethrow passes any Throwable out unchanged, including checked ones, and its
        // RuntimeException return type lets the call be written as a throw.
        throw rethrow(thrown);
      }
    }

    /**
     * Sets the three static keys that decode XORs into every character.
     */
    static void initKeys() {
      longKey = -8822227027110147789L;
      intKey = 1731591100;
      charKey = '\uc933';
    }

    private static String decodeName(byte lengthSeed, short valueSeed, short offsetSeed) {
      // The output length comes from lengthSeed; for example a lengthSeed of -1 gives 1 + 3 = 4
      // bytes.
      int length = 1 - lengthSeed * 3;
      int value = 106 - valueSeed;
      int offset = offsetSeed + 4;
      byte[] source = nameBytes;
      byte[] out = new byte[length];
      int position;
      // When the source array is null the starting value is raised by the length; otherwise it
      // starts as computed.
      if (source == null) {
        value += length;
        position = 0;
      } else {
        position = 0;
      }
      while (true) {
        // offset is raised before each read, so the first byte read from source is at offsetSeed +
        // 5.
        offset++;
        int next = position + 1;
        // Each output byte is the running value; the loop returns once length bytes are written,
        // before the next source read.
        out[position] = (byte) value;
        if (next == length) {
          // The String(byte[], int) constructor sets each char's high byte to 0, so each char is
          // the unsigned value of its byte.
          return new String(out, 0);
        }
        value += source[offset];
        position = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps each accepted tag string to its layout
   * resource id for getLayoutId, so its keys must stay equal to those tags.
   */
  static final class LayoutIds {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(4);

    static {
      idsByTag.put("layout/activity_some_agency_list_0", ResourceIds23.Layout2.activity_some_agency_list);
      idsByTag.put("layout/activity_some_agency_request_0", ResourceIds23.Layout2.activity_some_agency_request);
      idsByTag.put("layout/fragment_some_agency_list_page_0", ResourceIds23.Layout2.fragment_some_agency_list_page);
      idsByTag.put("layout/viewholder_some_agency_list_item_0", ResourceIds23.Layout2.viewholder_some_agency_list_item);
    }
  }
}
