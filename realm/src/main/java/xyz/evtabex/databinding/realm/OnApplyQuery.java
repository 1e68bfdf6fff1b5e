/*
 * Callback that refines a Realm query and returns the query to use.
 */
package xyz.evtabex.databinding.realm;

import io.realm.RealmModel;
import io.realm.RealmQuery;

public interface OnApplyQuery<E extends RealmModel> {

    RealmQuery<E> onApply(RealmQuery<E> query);
}
