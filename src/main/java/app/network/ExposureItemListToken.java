/*
 * Gson TypeToken subclass that captures the generic type ArrayList of KSGoodsExposureItem, so a
 * JSON array can be read into that list type despite erasure.
 */
package app.network;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.dravonix.ssmarket.core.analytics.model.KSGoodsExposureItem;

public final class ExposureItemListToken extends TypeToken<ArrayList<KSGoodsExposureItem>> {
}
