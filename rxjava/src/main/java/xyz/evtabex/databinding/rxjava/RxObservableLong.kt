package xyz.evtabex.databinding.rxjava

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableLong
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArraySet
import xyz.evtabex.utils.optional.Optional

class RxObservableLong(val observable: Observable<Long>, l: Long) : ObservableLong(l) {

        // The upstream is subscribed only while at least one callback is registered
        private val callbacks = CopyOnWriteArraySet<OnPropertyChangedCallback>()
        private var subscription: Disposable? = null

        override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
                super.addOnPropertyChangedCallback(callback)
                // Checked before callbacks.add, so only the first callback subscribes and later
                // callbacks share that one subscription.
                if (callbacks.isEmpty()) {
                        subscription = observable.subscribe {
                                // Each emitted value goes through the ObservableLong setter, which
                                // notifies the registered callbacks.
                                super.set(it)
                        }
                }
                callbacks.add(callback)
        }

        override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
                super.removeOnPropertyChangedCallback(callback)
                callbacks.remove(callback)
                // Disposed only after the last callback leaves; a later add finds callbacks empty and
                // subscribes again.
                if (callbacks.isEmpty())
                        subscription?.dispose()
        }

        companion object {
                /**
                 * A null Optional, or one holding null, becomes 0L.
                 */
                internal fun safe(value: Optional<Long>?): Long = value?.value ?: 0L
        }

}
