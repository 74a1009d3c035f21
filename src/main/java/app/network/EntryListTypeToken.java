/*
 * Captures the generic type List of MembershipResponse.ServiceInfo for Gson lookups.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EntryListTypeToken extends TypeToken<List<MembershipResponse.ServiceInfo>> {
}
