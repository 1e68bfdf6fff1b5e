/*
 * Exposes an RxJava byte stream as a DataBinding ObservableByte that stays subscribed only while
 * callbacks are registered; each emission is stored through set, which notifies listeners.
 */
package xyz.evtabex.databinding.rxjava

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableByte
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Android DataBinding [ObservableByte]
 */
class RxObservableByte(val observable: Observable<Byte>, b: Byte) : ObservableByte(b) {
	private val callbacks = CopyOnWriteArraySet<OnPropertyChangedCallback>()
	private var subscription: Disposable? = null

	override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
		super.addOnPropertyChangedCallback(callback)
		// Empty means this is the first callback, so the stream is subscribed once, before it is
		// recorded.
		if (callbacks.isEmpty()) {
			subscription = observable.subscribe { value -> super.set(value) }
		}
		callbacks.add(callback)
	}

	override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
		super.removeOnPropertyChangedCallback(callback)
		callbacks.remove(callback)
		// The last callback is gone, so stop receiving values.
		if (callbacks.isEmpty()) {
			subscription?.dispose()
		}
	}
}
