/*
 * Converts MembershipResponse.MembershipInfo to and from JSON whose property names are numeric
 * codes. write emits eighteen fields in a fixed order under codes from fieldWriter; it hands
 * longs, plans, statuses, the alarm, the nested DetailCutGraphInfo and two lists to adapters taken
 * from gson and writes the pay method name directly. read maps each name through codeLookup and
 * fills the matching field, skipping unknown ones. The
 * gson.onConnected.RemoteActionCompatParcelizer flag gates every field: when it is set, write
 * produces an empty object and read discards all values.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public final class SubscriptionInfoAdapter extends TypeAdapter implements AdapterFactory {
	private Gson gson;
	
	private CodeLookup codeLookup;
	
	private FieldWriter fieldWriter;
	
	public SubscriptionInfoAdapter(Gson gson, CodeLookup codeLookup, 
	FieldWriter fieldWriter) {
		this.gson = gson;
		this.codeLookup = codeLookup;
		this.fieldWriter = fieldWriter;
	}
	
	@Override
	public final void write(JsonOutput out, Object obj) {
		if (obj == null) {
			out.nullValue();
			return;
		}
		MembershipResponse.MembershipInfo value = 
			(MembershipResponse.MembershipInfo)obj;
		Gson gson = this.gson;
		FieldWriter fieldWriter = this.fieldWriter;
		
		out.beginObject();
		// Fields are written in alphabetical order of their Java names, so the output order is
		// fixed regardless of how the object was built.
		MembershipResponse.Alarm field__alarm = value.alarm;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 11);
			TypeAdapterResolver.resolveAdapter(gson, MembershipResponse.Alarm.class, 
				value.alarm)
				.read(out, value.alarm);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 56);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.byEndDay).read(out, value.byEndDay);
		}
		if (value != value.cardGraphInfoList && !gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 31);
			// A fresh ItemListTypeToken carries the full generic list type, which a plain class
			// literal would lose to erasure.
			ItemListTypeToken token = new ItemListTypeToken();
			TypeAdapterResolver.resolveTokenAdapter(gson, token, 
				value.cardGraphInfoList)
				.read(out, value.cardGraphInfoList);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 20);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.couponDiscountAmount)
				.read(out, value.couponDiscountAmount);
		}
		MembershipPlan field__currentPlan = value.currentPlan;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 64);
			// currentPlan, lastUsedPlan and nextPlan share the MembershipPlan adapter; only their
			// codes 64, 54 and 94 tell them apart in the output.
			TypeAdapterResolver.resolveAdapter(gson, MembershipPlan.class, 
				value.currentPlan)
				.read(out, value.currentPlan);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 3);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.daysInUse).read(out, value.daysInUse);
		}
		MembershipResponse.DetailCutGraphInfo field__detailCutGraphInfo = 
			value.detailCutGraphInfo;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 40);
			TypeAdapterResolver.resolveAdapter(gson, MembershipResponse.DetailCutGraphInfo.class, 
				value.detailCutGraphInfo)
				.read(out, value.detailCutGraphInfo);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 36);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.endDate).read(out, value.endDate);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 100);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.infoPreserveDueDate)
				.read(out, value.infoPreserveDueDate);
		}
		MembershipPlan field__lastUsedPlan = value.lastUsedPlan;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 54);
			TypeAdapterResolver.resolveAdapter(gson, MembershipPlan.class, 
				value.lastUsedPlan)
				.read(out, value.lastUsedPlan);
		}
		MembershipStatus field__membershipStatus = value.membershipStatus;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 32);
			TypeAdapterResolver.resolveAdapter(gson, MembershipStatus.class, 
				value.membershipStatus)
				.read(out, value.membershipStatus);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 99);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.nextPayDate).read(out, value.nextPayDate);
		}
		MembershipPlan field__nextPlan = value.nextPlan;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 94);
			TypeAdapterResolver.resolveAdapter(gson, MembershipPlan.class, 
				value.nextPlan)
				.read(out, value.nextPlan);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 4);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.nextPlanStartDate)
				.read(out, value.nextPlanStartDate);
		}
		SubscriptionStatus field__nextSubscriptionStatus = value.nextSubscriptionStatus;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 80);
			TypeAdapterResolver.resolveAdapter(gson, SubscriptionStatus.class, 
				value.nextSubscriptionStatus)
				.read(out, value.nextSubscriptionStatus);
		}
		String field__selectedPayMethodName = value.selectedPayMethodName;
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 18);
			// selectedPayMethodName goes straight to out.value, with no adapter lookup.
			out.value(value.selectedPayMethodName);
		}
		if (value != value.serviceList && !gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 58);
			// EntryListTypeToken plays the same role for serviceList that ItemListTypeToken plays
			// for cardGraphInfoList.
			EntryListTypeToken token = new EntryListTypeToken();
			TypeAdapterResolver.resolveTokenAdapter(gson, token, 
				value.serviceList)
				.read(out, value.serviceList);
		}
		if (!gson.onConnected.RemoteActionCompatParcelizer) {
			fieldWriter.writeField(out, 41);
			TypeAdapterResolver.resolveAdapter(gson, long.class, 
				value.startDate).read(out, value.startDate);
		}
		out.endObject();
	}
	
	@Override
	public final Object read(JsonInput in) {
		// A JSON null is consumed and returns null instead of a MembershipInfo.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		MembershipResponse.MembershipInfo result = 
			new MembershipResponse.MembershipInfo();
		Gson gson = this.gson;
		CodeLookup codeLookup = this.codeLookup;
		
		in.beginObject();
		while(in.hasNext()) {
			// property names arrive as numeric codes
			int nameCode = codeLookup.lookup(in);
			boolean notNull = in.peek() != JsonToken.NULL;
			// With the flag set the switch never runs, so the result keeps only the values a new
			// MembershipInfo starts with.
			if (gson.onConnected.RemoteActionCompatParcelizer) {
				in.skipValue();
				continue;
			}
			// Cases end with break rather than continue; after the switch the loop returns to
			// hasNext, so every case, default included, must consume exactly one value itself.
			switch(nameCode) {
				case 2:
					if (notNull) {
						result.daysInUse = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						// A null long is consumed without assignment, so daysInUse keeps its
						// initial value; the same holds for every Long field in this switch, while
						// object and string fields are set to null explicitly.
						in.nextNull();
					}
					break;
				case 4:
					if (notNull) {
						result.startDate = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 22:
					if (notNull) {
						result.selectedPayMethodName = 
							(in.peek() != JsonToken.BOOLEAN) ? in.nextString() : 
							Boolean.toString(in.nextBoolean());
					} else {
						result.selectedPayMethodName = null;
						in.nextNull();
					}
					break;
				case 28:
					if (notNull) {
						result.membershipStatus = 
							(MembershipStatus)
							gson.asBinder(TypeToken.get(MembershipStatus.class)).read(in);
					} else {
						result.membershipStatus = null;
						in.nextNull();
					}
					break;
				case 32:
					if (notNull) {
						result.nextPayDate = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 34:
					if (notNull) {
						// Codes 34, 35 and 73 each select a different plan field, all decoded
						// through the same MembershipPlan adapter.
						result.currentPlan = (MembershipPlan) gson.asBinder(TypeToken.get(MembershipPlan.class)).read(in);
					} else {
						result.currentPlan = null;
						in.nextNull();
					}
					break;
				case 35:
					if (notNull) {
						result.lastUsedPlan = (MembershipPlan) gson.asBinder(TypeToken.get(MembershipPlan.class)).read(in);
					} else {
						result.lastUsedPlan = null;
						in.nextNull();
					}
					break;
				case 40:
					if (notNull) {
						result.infoPreserveDueDate = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 47:
					if (notNull) {
						result.nextSubscriptionStatus = (SubscriptionStatus) gson.asBinder(TypeToken.get(SubscriptionStatus.class)).read(in);
					} else {
						result.nextSubscriptionStatus = null;
						in.nextNull();
					}
					break;
				case 49:
					if (notNull) {
						result.nextPlanStartDate = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 57:
					if (notNull) {
						result.cardGraphInfoList = 
							(List<MembershipResponse.CardGraphInfo>) gson.asBinder(new ItemListTypeToken()).read(in);
					} else {
						result.cardGraphInfoList = null;
						in.nextNull();
					}
					break;
				case 71:
					if (notNull) {
						result.serviceList = 
							(List<MembershipResponse.ServiceInfo>) gson.asBinder(new EntryListTypeToken()).read(in);
					} else {
						result.serviceList = null;
						in.nextNull();
					}
					break;
				case 73:
					if (notNull) {
						result.nextPlan = (MembershipPlan) gson.asBinder(TypeToken.get(MembershipPlan.class)).read(in);
					} else {
						result.nextPlan = null;
						in.nextNull();
					}
					break;
				case 84:
					if (notNull) {
						result.endDate = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 87:
					if (notNull) {
						result.alarm = (MembershipResponse.Alarm) gson.asBinder(TypeToken.get(MembershipResponse.Alarm.class)).read(in);
					} else {
						result.alarm = null;
						in.nextNull();
					}
					break;
				case 89:
					if (notNull) {
						result.byEndDay = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				case 95:
					if (notNull) {
						// The nested object is decoded by whatever adapter gson supplies for
						// DetailCutGraphInfo.
						result.detailCutGraphInfo = (MembershipResponse.DetailCutGraphInfo) gson.asBinder(TypeToken.get(MembershipResponse.DetailCutGraphInfo.class)).read(in);
					} else {
						result.detailCutGraphInfo = null;
						in.nextNull();
					}
					break;
				case 107:
					if (notNull) {
						result.couponDiscountAmount = 
							((Long)gson.asBinder(TypeToken.get(Long.class)).read(in));
					} else {
						in.nextNull();
					}
					break;
				default:
					// Unknown codes have their value skipped, so the next hasNext sees a property
					// name.
					in.skipValue();
					break;
			}
		}
		// Closes the object opened before the loop, leaving the reader just past this
		// MembershipInfo.
		in.endObject();
		return result;
	}
}
