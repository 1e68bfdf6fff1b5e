/*
 * Extension adapters turn char Observables and Flowables into RxObservableChar; Optional-wrapped
 * streams are unwrapped first and Flowables are converted to Observables.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

/**
 * The NUL character serves as both the default initial value and the fallback for missing values.
 */
private const val DEFAULT: Char = '\u0000'

/** Optional adapter */
internal fun Optional<Char>?.safe(): Char {
	// A null receiver or a null value yields DEFAULT.
	return this?.value ?: DEFAULT
}

/** Reactive adapter */
fun Observable<Char>.toBinding(c: Char = DEFAULT): RxObservableChar = RxObservableChar(this, c)

/** Reactive adapter */
fun Observable<Optional<Char>>.toBinding(optional: Optional<Char> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())

/** Reactive adapter */
fun Flowable<Char>.toBinding(c: Char = DEFAULT): RxObservableChar = toObservable().toBinding(c)

/** Reactive adapter */
fun Flowable<Optional<Char>>.toBinding(optional: Optional<Char> = Optional.empty()) =
		map { it.safe() }.toBinding(optional.safe())
