/*
 * Maps data binding layout ids, tags and BR ids to bindings and variable names for this module,
 * and links three other mappers as dependencies. The two getDataBinder methods check the layoutIds
 * table and otherwise return null; on one registered path they build an exception message with
 * decrypt. decrypt and BrIdNames.decryptBlocks turn encoded data into strings, using helpers found
 * through MethodCache and invoked by reflection, with method names built by decodeString and
 * decodeName. The static fields are shared counters and keys, and the static initializers must set
 * the keys before any decoding runs.
 */
package net.dravonix.ssmarket.core.utils.lokalisehepler;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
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

import decoder.BlockCipherState;
import decoder.CharCipherState;
import app.network.MethodCache;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Key material set by initKeys; decrypt XORs each of the three with the same 64-bit constant
	 * and folds the results into every output char.
	 */
	private static int keyInt;
	private static long keyLong;
	private static char keyChar;
	/**
	 * Source of the byte deltas that decodeString adds up; its length also seeds one of the method
	 * names in decrypt.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * Shared counters that methods advance by fixed steps, kept in 0..127 by % 128; the parity of
	 * a sum picks the branch in getDataBinder, getLayoutId and the decode loops.
	 */
	private static int decryptCounter;
	private static int decryptState;
	private static int flowCounter;
	private static int flowState;
	/**
	 * Registered layout ids; nothing here adds entries, so get returns SparseIntArray's default of
	 * 0 for any id.
	 */
	private static final SparseIntArray layoutIds;

	static {
		nameSeed = 98;
		decryptCounter = 0;
		decryptState = 1;
		flowCounter = 0;
		flowState = 1;
		// initKeys must run before anything calls decrypt, because decrypt reads keyInt, keyLong
		// and keyChar for every char it writes.
		initKeys();
		layoutIds = new SparseIntArray(0);
		int step = flowCounter + 89;
		flowState = step % 128;
		int parity = step % 2;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
		int unusedRemainder = 2 % 2;
		int step = flowCounter + 111;
		flowState = step % 128;
		int parity = step % 2;
		// A value above 0 marks the layout as handled by this mapper; ids that aren't registered
		// fall through to return null.
		if (layoutIds.get(layoutId) > 0) {
			int nextStep = flowState + 83;
			flowCounter = nextStep % 128;
			// The parity of flowState + 83 chooses which of the two tag checks runs; a tagged view
			// returns null on either path.
			if (nextStep % 2 != 0) {
				Object tag = view.getTag();
				int crash = 47 / 0;
				if (tag != null) {
					return null;
				}
			} else if (view.getTag() != null) {
				return null;
			}
			// The seed, data and offset arguments come from ViewConfiguration and TextUtils
			// results, and decrypt writes its output string into objArr[0].
			char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
			char[] key = {};
			char[] data = {};
			char[] table = {};
			int offset = TextUtils.indexOf("", "");
			Object[] objArr = new Object[1];
			decrypt(seed, key, data, table, offset, objArr);
			// The decoded message is interned and thrown, so an untagged view on a registered
			// layout ends in a RuntimeException, not a binding.
			String message = ((String) objArr[0]).intern();
			throw new RuntimeException(message);
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
		int unusedRemainder = 2 % 2;
		if (views != null) {
			int step = flowCounter + 61;
			flowState = step % 128;
			int parity = step % 2;
			if (views.length != 0 && layoutIds.get(layoutId) > 0) {
				int nextStep = flowCounter + 5;
				flowState = nextStep % 128;
				// The parity of flowCounter + 5 picks which array element's tag is checked; a
				// missing tag leads to the decoded RuntimeException.
				if (nextStep % 2 == 0 ? views[1].getTag() == null : views[0].getTag() == null) {
					char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					char[] key = {};
					char[] data = {};
					char[] table = {};
					int offset = ViewConfiguration.getEdgeSlop() >> 16;
					Object[] objArr = new Object[1];
					decrypt(seed, key, data, table, offset, objArr);
					String message = ((String) objArr[0]).intern();
					throw new RuntimeException(message);
				}
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		int unusedRemainder = 2 % 2;
		int fallback = 0;
		// A null tag gives 1 or 0 depending on the parity of flowCounter + 9; for example,
		// flowCounter 1 gives 10, which is even, so 1 is returned.
		if (tag == null) {
			int step = flowCounter + 9;
			flowState = step % 128;
			return step % 2 == 0 ? 1 : fallback;
		}
		Integer layoutId = LayoutIds.sKeys.get(tag);
		// An unknown tag returns 0, which the data binding framework takes as no layout.
		if (layoutId == null) {
			int step = flowCounter + 73;
			flowState = step % 128;
			int parity = step % 2;
			return 0;
		}
		return layoutId.intValue();
	}

	@Override
	public String convertBrIdToString(int id) {
		int unusedRemainder = 2 % 2;
		int step = flowState + 57;
		flowCounter = step % 128;
		int parity = step % 2;
		String str = BrIdNames.sBrIdToVariavelNameMap.get(id);
		int nextStep = flowCounter + 121;
		flowState = nextStep % 128;
		int nextParity = nextStep % 2;
		return str;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		int unusedRemainder = 2 % 2;
		ArrayList<DataBinderMapper> list = new ArrayList<>(3);
		list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		list.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
		list.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
		int step = flowCounter + 47;
		flowState = step % 128;
		int parity = step % 2;
		return list;
	}

	// Decodes an obfuscated char sequence and stores the resulting string in result[0].
	private static void decrypt(char seed, char[] key, char[] data, char[] table, int offset, Object[] result) {
		try {
			int unusedRemainder = 2 % 2;
			CharCipherState state = new CharCipherState();
			int keyLength = key.length;
			char[] keyCopy = new char[keyLength];
			int tableLength = table.length;
			char[] tableCopy = new char[tableLength];
			System.arraycopy(key, 0, keyCopy, 0, keyLength);
			System.arraycopy(table, 0, tableCopy, 0, tableLength);
			// Only the copies are changed, so the caller's key and table arrays keep their values
			// between calls.
			keyCopy[0] ^= seed;
			tableCopy[2] += (char) offset;
			int dataLength = data.length;
			char[] output = new char[dataLength];
			state.index = 0;
			int step = decryptCounter + 7;
			decryptState = step % 128;
			int parity = step % 2;
			// Each pass decodes one char of data; state.index is the output position and is
			// increased only at the end of a successful pass.
			while (state.index < dataLength) {
				int loopStep = decryptCounter + 15;
				decryptState = loopStep % 128;
				int loopParity = loopStep % 2;
				Throwable error;
				failure: {
					int tableIndex;
					int slot;
					try {
						Object[] indexArgs = {state};
						// Helpers are looked up in MethodCache by id, and only on a miss are they
						// loaded with arguments built from platform calls and a name from
						// decodeString.
						Object method = MethodCache.get(-832003869);
						if (method == null) {
							int start = 5 - View.resolveSizeAndState(0, 0, 0);
							int count = 121 - (android.os.Process.myTid() >> 22);
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							char salt = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
							byte nameStart = (byte) 3;
							byte nameOffset = (byte) (nameStart - 3);
							method = MethodCache.load(start, count, salt, -102115879, false,
									decodeString(nameStart, nameOffset, (byte) nameOffset), new Class[]{Object.class});
						}
						// The first helper returns an index into tableCopy and the second a slot
						// into keyCopy, both taken from the current state.
						tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
						Object[] slotArgs = {state};
						Object slotMethod = MethodCache.get(77992924);
						if (slotMethod == null) {
							slotMethod = MethodCache.load(5 - TextUtils.indexOf("", ""),
									(ViewConfiguration.getLongPressTimeout() >> 16) + 40,
									(char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 858220262, false, "",
									new Class[]{Object.class});
						}
						slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
					} catch (Throwable e) {
						error = e;
						break failure;
					}
					// keyCopy is indexed modulo 4, so char positions 0, 4 and 8 all use
					// keyCopy[0].
					int keyProduct = keyCopy[state.index % 4] * 32718;
					char tableChar = tableCopy[tableIndex];
					try {
						Object[] updateArgs = new Object[3];
						updateArgs[2] = (int) tableChar;
						updateArgs[1] = keyProduct;
						updateArgs[0] = state;
						Object method = MethodCache.get(-843615301);
						if (method == null) {
							int start = (android.os.Process.myPid() >> 22) + 5;
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							int count = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 76;
							long uptimeMillis = SystemClock.uptimeMillis();
							char salt = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5931);
							byte nameStart = (byte) 0;
							byte nameOffset = (byte) nameStart;
							method = MethodCache.load(start, count, salt, -97122687, false,
									decodeString(nameStart, nameOffset, (byte) nameOffset),
									new Class[]{Object.class, int.class, int.class});
						}
						((Method) method).invoke(null, updateArgs);
					} catch (Throwable e) {
						error = e;
						break failure;
					}
					int slotProduct = keyCopy[slot] * 32718;
					char nextTableChar = tableCopy[tableIndex];
					char mixed;
					try {
						Object[] mixArgs = new Object[2];
						mixArgs[1] = (int) nextTableChar;
						mixArgs[0] = slotProduct;
						Object method = MethodCache.get(-510144812);
						if (method == null) {
							int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 121;
							char salt = (char) (-1 - ImageFormat.getBitsPerPixel(0));
							byte nameStart = (byte) nameBytes.length;
							byte nameOffset = (byte) (nameStart - 4);
							method = MethodCache.load(start, count, salt, -703153170, false,
									decodeString(nameStart, nameOffset, (byte) nameOffset),
									new Class[]{int.class, int.class});
						}
						mixed = (Character) ((Method) method).invoke(null, mixArgs);
					} catch (Throwable e) {
						error = e;
						break failure;
					}
					// The mixed char goes back into the table and state.value into the key slot,
					// so each decoded char depends on those decoded before it.
					tableCopy[slot] = mixed;
					keyCopy[slot] = state.value;
					int outputIndex = state.index;
					char dataChar = data[state.index];
					// The output char is the updated key slot XOR the data char XOR the three
					// masked static keys, cut down to 16 bits.
					output[outputIndex] = (char) (int) (keyCopy[slot] ^ dataChar ^ (keyLong ^ 0xc8416cd799537e1fL)
							^ (int) (keyInt ^ 0xc8416cd799537e1fL) ^ (char) (int) (keyChar ^ 0xc8416cd799537e1fL));
					state.index++;
					continue;
				}
				// A reflective call wraps the helper's exception in an InvocationTargetException,
				// so its cause is rethrown when present.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			result[0] = new String(output);
		} catch (Throwable undeclared) {
			// Rethrows any Throwable without a throws clause, keeping the method's signature free
			// of checked exceptions.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Sets the key fields read by decrypt; the static initializer calls it before any decoding.
	 */
	static void initKeys() {
		keyLong = -4016809719391617505L;
		keyInt = 1990551083;
		keyChar = '\u7e1f';
	}

	// Builds a short string from the running sums over nameBytes.
	private static String decodeString(byte start, int offset, byte count) {
		// The output has 1 - 2*count bytes, so count 0 yields one byte and the loop returns before
		// it reads nameBytes.
		int length = 1 - count * 2;
		byte[] source = nameBytes;
		int value = start + 65;
		int index = 4 - offset * 2;
		byte[] bytes = new byte[length];
		int position;
		// With a null source the start index and the value are shifted, and the first byte is
		// still written before any read.
		if (source == null) {
			index++;
			value += length;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			bytes[position] = (byte) value;
			// Each byte after the first is the previous value plus the next delta from nameBytes,
			// starting at index 4 - 2*offset.
			if (next == length) {
				return new String(bytes, 0);
			}
			byte delta = source[index];
			index++;
			value += delta;
			position = next;
		}
	}

	/**
	 * Throws the given Throwable unchecked through the generic cast; the RuntimeException return
	 * type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds the BR id to variable name table, filled at class load by decoding one name with
	 * decryptBlocks.
	 */
	static final class BrIdNames {
		private static int[] keySchedule;
		private static final byte[] encodedNameBytes = {};
		private static final int encodedNameSeed;
		private static int blockCounter;
		private static int blockState;
		private static int initCounter;
		private static int initState;
		static final SparseArray<String> sBrIdToVariavelNameMap;

		static {
			encodedNameSeed = 170;
			blockCounter = 0;
			blockState = 1;
			initCounter = 0;
			initState = 1;
			// The key schedule must be set before decryptBlocks runs, since decryptBlocks copies
			// its round keys from keySchedule.
			initKeySchedule();
			sBrIdToVariavelNameMap = new SparseArray<>(1);
			int[] encoded = {-1105729381, -812659502};
			float complexToFloat = TypedValue.complexToFloat(0);
			// complexToFloat(0) is 0.0, so the sign term is 0 and length is 4: the two encoded
			// ints give four chars, and all four are kept.
			int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
			Object[] objArr = new Object[1];
			decryptBlocks(encoded, length, objArr);
			// Id 0 maps to the decoded name, interned.
			sBrIdToVariavelNameMap.put(0, ((String) objArr[0]).intern());
			int step = initCounter + 31;
			initState = step % 128;
			int parity = step % 2;
		}

		// Decodes pairs of ints block by block and stores the first length chars in result[0].
		private static void decryptBlocks(int[] encoded, int length, Object[] result) {
			try {
				int unusedRemainder = 2 % 2;
				BlockCipherState state = new BlockCipherState();
				char[] block = new char[4];
				char[] output = new char[encoded.length * 2];
				// When the schedule is non-null, each entry is passed through a reflected helper
				// and the decoded array is used in its place.
				int[] schedule = keySchedule;
				Throwable error;
				failure: {
					if (schedule != null) {
						int scheduleLength = schedule.length;
						int[] decoded = new int[scheduleLength];
						for (int index = 0; index < scheduleLength; index++) {
							int entry = schedule[index];
							int value;
							try {
								Object[] args = {entry};
								Object method = MethodCache.get(-338561320);
								if (method == null) {
									float scrollFriction = ViewConfiguration.getScrollFriction();
									int start = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
									int count = TextUtils.lastIndexOf("", '0', 0, 0) + 222;
									char salt = (char) (android.os.Process.myTid() >> 22);
									byte nameStart = (byte) 0;
									byte nameOffset = (byte) nameStart;
									method = MethodCache.load(start, count, salt, -598703134, false,
											decodeName(nameStart, nameOffset, (byte) (nameOffset + 2)),
											new Class[]{int.class});
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break failure;
							}
							decoded[index] = value;
						}
						int step = blockCounter + 23;
						blockState = step % 128;
						int parity = step % 2;
						schedule = decoded;
					}
					int scheduleLength = schedule.length;
					int[] keys = new int[scheduleLength];
					// The same decoding is applied to keySchedule again to give the values copied
					// into keys.
					int[] source = keySchedule;
					if (source != null) {
						int sourceLength = source.length;
						int[] decodedSource = new int[sourceLength];
						for (int index = 0; index < sourceLength; index++) {
							int entry = source[index];
							int value;
							try {
								Object[] args = {entry};
								Object method = MethodCache.get(-338561320);
								if (method == null) {
									int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
									int count = 221 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									char salt = (char) (-1
											- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
									byte nameStart = (byte) 0;
									byte nameOffset = (byte) nameStart;
									method = MethodCache.load(start, count, salt, -598703134, false,
											decodeName(nameStart, nameOffset, (byte) (nameOffset + 2)),
											new Class[]{int.class});
								}
								value = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break failure;
							}
							decodedSource[index] = value;
						}
						int step = blockState + 123;
						blockCounter = step % 128;
						int parity = step % 2;
						source = decodedSource;
					}
					// Only the first scheduleLength values are copied, so keys and the schedule
					// have the same length.
					System.arraycopy(source, 0, keys, 0, scheduleLength);
					state.index = 0;
					int step = blockState + 53;
					blockCounter = step % 128;
					int parity = step % 2;
					blocks: while (true) {
						if (state.index < encoded.length) {
							int blockStep = blockState + 81;
							blockCounter = blockStep % 128;
							int blockParity = blockStep % 2;
							// Each pair of ints is split into four 16-bit chars, and those are
							// packed back into a 32-bit left half and a 32-bit right half.
							block[0] = (char) (encoded[state.index] >> 16);
							block[1] = (char) encoded[state.index];
							block[2] = (char) (encoded[state.index + 1] >> 16);
							block[3] = (char) encoded[state.index + 1];
							state.left = (block[0] << 16) + block[1];
							state.right = (block[2] << 16) + block[3];
							// The round keys are transformed before the rounds and again after the
							// block, so every block sees the keys in the same state.
							BlockCipherState.transformKeys(keys);
							int round = 0;
							while (round < 16) {
								int roundStep = blockState + 23;
								blockCounter = roundStep % 128;
								// blockState doesn't change inside this loop, so one parity is
								// chosen for all rounds: one branch steps round by 1 through
								// 0..15, the other jumps by 14 and runs only rounds 0 and 14.
								if (roundStep % 2 != 0) {
									state.left ^= keys[round];
									int mixed = BlockCipherState.roundFunction(state.left);
									int value;
									try {
										Object[] args = new Object[4];
										args[3] = state;
										args[2] = state;
										args[1] = mixed;
										args[0] = state;
										Object method = MethodCache.get(24114726);
										if (method == null) {
											float scrollFriction = ViewConfiguration.getScrollFriction();
											int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
											int count = 87 - Color.argb(0, 0, 0, 0);
											char salt = (char) View.resolveSize(0, 0);
											byte nameStart = (byte) 0;
											byte nameOffset = (byte) nameStart;
											method = MethodCache.load(start, count, salt, 921600796, false,
													decodeName(nameStart, nameOffset, (byte) (nameOffset + 1)),
													new Class[]{Object.class, int.class, Object.class, Object.class});
										}
										value = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable e) {
										error = e;
										break blocks;
									}
									// Feistel step: the old right half becomes the left half, and
									// the helper's result, built from the mixed left half, becomes
									// the new right half.
									state.left = state.right;
									state.right = value;
									round += 14;
									continue;
								}
								state.left ^= keys[round];
								int mixed = BlockCipherState.roundFunction(state.left);
								int value;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = mixed;
									args[0] = state;
									Object method = MethodCache.get(24114726);
									if (method == null) {
										int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										int count = 87 - (packedPositionForGroup < 0L ? -1
												: packedPositionForGroup == 0L ? 0 : 1);
										char salt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
										byte nameStart = (byte) 0;
										byte nameOffset = (byte) nameStart;
										method = MethodCache.load(start, count, salt, 921600796, false,
												decodeName(nameStart, nameOffset, (byte) (nameOffset + 1)),
												new Class[]{Object.class, int.class, Object.class, Object.class});
									}
									value = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									error = e;
									break blocks;
								}
								state.left = state.right;
								state.right = value;
								round++;
							}
							// After the rounds the halves are swapped back and whitened with
							// keys[16] and keys[17].
							int swap = state.left;
							state.left = state.right;
							state.right = swap;
							state.right ^= keys[16];
							state.left ^= keys[17];
							int leftHalf = state.left;
							int rightHalf = state.right;
							block[0] = (char) (state.left >>> 16);
							block[1] = (char) state.left;
							block[2] = (char) (state.right >>> 16);
							block[3] = (char) state.right;
							BlockCipherState.transformKeys(keys);
							// Writes four chars starting at 2 * state.index; state.index is not
							// advanced in this method itself, only passed to the reflected call
							// below.
							output[state.index * 2] = block[0];
							output[state.index * 2 + 1] = block[1];
							output[state.index * 2 + 2] = block[2];
							output[state.index * 2 + 3] = block[3];
							try {
								Object[] args = {state, state};
								Object method = MethodCache.get(1542906048);
								if (method == null) {
									int start = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
									int count = 171 - (ViewConfiguration.getWindowTouchSlop() >> 8);
									char salt = (char) (4126 - TextUtils.lastIndexOf("", '0', 0, 0));
									byte nameStart = (byte) 0;
									byte nameOffset = (byte) nameStart;
									method = MethodCache.load(start, count, salt, 1819776506, false,
											decodeName(nameStart, nameOffset, (byte) nameOffset),
											new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable e) {
								error = e;
								break;
							}
						}
						// Only the first length chars are kept, which drops padding when the name
						// is shorter than the decoded output.
						result[0] = new String(output, 0, length);
						return;
					}
				}
				// Errors from the reflected helpers are unwrapped to their cause before
				// rethrowing, as in decrypt.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			} catch (Throwable undeclared) {
				throw rethrowUnchecked(undeclared);
			}
		}

		static void initKeySchedule() {
			// Set before the first decryptBlocks call by BrIdNames' static initializer.
			keySchedule = new int[]{};
		}

		// Builds a short string from the running differences over encodedNameBytes.
		private static String decodeName(int start, short offset, int count) {
			// Reads start at encodedNameBytes index 4*offset + 4, and the output has 1 - 2*start
			// bytes.
			int index = offset * 4 + 4;
			int doubled = start * 2;
			int value = count + 97;
			byte[] source = encodedNameBytes;
			byte[] bytes = new byte[1 - doubled];
			int last = 0 - doubled;
			int position = -1;
			if (source == null) {
				index++;
				value = -value + last;
				position = -1;
			}
			while (true) {
				position++;
				bytes[position] = (byte) value;
				// The loop stops after writing index -2*start; each later byte is the previous
				// value minus the next delta.
				if (position == last) {
					return new String(bytes, 0);
				}
				byte delta = source[index];
				index++;
				value = -delta + value;
			}
		}

		/**
		 * Same unchecked rethrow as rethrow in the outer class.
		 */
		private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	static final class LayoutIds {
		/**
		 * Tag to layout id table read by getLayoutId; it is created empty, so every non-null tag
		 * returns 0.
		 */
		static final HashMap<String, Integer> sKeys = new HashMap<>(0);
	}
}
