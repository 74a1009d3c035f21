/*
 * Holds subscription and guide data keyed by long id. It offers LiveData streams for the
 * subscribed flag, totals, counts and selection, along with lookups and edits by id and a list of
 * id and name pairs.
 */
package app.network;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import kotlin.Pair;

public interface SubscriptionRepository {
    void unsubscribe(long id);

    int subscriberCount(long id);

    LiveData<Boolean> observeSubscribed();

    LiveData<Long> observeTotal();

    GuideItem findGuide(long id);

    void setGuides(ArrayList<GuideItem> guides);

    void subscribe(long id);

    void setSubscribed(boolean subscribed);

    long currentId();

    int size();

    void remove(long id);

    LiveData<Long> observeCount();

    void select(long id);

    LiveData<Long> observeSelected();

    String nameOf(long id);

    ArrayList<Pair<Long, String>> getPairs();
}
