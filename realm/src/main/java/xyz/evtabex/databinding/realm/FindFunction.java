/*
 * Callback that runs a prepared Realm query and returns its results.
 */
package xyz.evtabex.databinding.realm;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public interface FindFunction<T extends RealmModel> {
    RealmResults<T> find(RealmQuery<T> query);
}
