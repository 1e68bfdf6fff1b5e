package xyz.evtabex.databinding.rxjava

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableInt
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArraySet

class RxObservableInt(val observable: Observable<Int>, i: Int) : ObservableInt(i) {

        // The upstream is subscribed only while at least one callback is registered
        private val callbacks = CopyOnWriteArraySet<OnPropertyChangedCallback>()
        private var subscription: Disposable? = null

        override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
                super.addOnPropertyChangedCallback(callback)
                // Checked before callbacks.add, so only the first callback subscribes and later
                // callbacks share that one subscription.
                if (callbacks.isEmpty()) {
                        subscription = observable.subscribe {
                                // Each emitted value goes through the ObservableInt setter, which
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

}
