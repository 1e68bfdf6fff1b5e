/*
 * Extension adapters turn double Observables and Flowables into RxObservableDouble;
 * Optional-wrapped streams are unwrapped first and Flowables are converted to Observables.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

/** Optional adapter */
internal fun Optional<Double>?.safe(): Double {
	// A null receiver or a null value yields 0.0.
	return this?.value ?: 0.0
}

/** Reactive adapter */
fun Observable<Double>.toBinding(d: Double = 0.0): RxObservableDouble = RxObservableDouble(this, d)

/** Reactive adapter */
fun Observable<Optional<Double>>.toBinding(optional: Optional<Double> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())

/** Reactive adapter */
fun Flowable<Double>.toBinding(d: Double = 0.0): RxObservableDouble = toObservable().toBinding(d)

/** Reactive adapter */
fun Flowable<Optional<Double>>.toBinding(optional: Optional<Double> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())
