/*
 * Extension adapters turn byte Observables and Flowables into RxObservableByte; Optional-wrapped
 * streams are unwrapped first and Flowables are converted to Observables.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

/** Optional adapter */
internal fun Optional<Byte>?.safe(): Byte {
	// A null receiver or a null value yields 0.
	return this?.value ?: 0
}

/** Reactive adapter */
fun Observable<Byte>.toBinding(b: Byte = 0): RxObservableByte = RxObservableByte(this, b)

/** Reactive adapter */
fun Observable<Optional<Byte>>.toBinding(optional: Optional<Byte> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())

/** Reactive adapter */
fun Flowable<Byte>.toBinding(b: Byte = 0): RxObservableByte = toObservable().toBinding(b)

/** Reactive adapter */
fun Flowable<Optional<Byte>>.toBinding(optional: Optional<Byte> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())
