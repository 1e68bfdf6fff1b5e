/*
 * Builds RxObservableInt bindings from Int streams, optional or plain, Observable or Flowable.
 * Each overload converts or unwraps the stream and passes on a starting value.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

/**
 * Falls back to 0 when the Optional or its value is null, giving the primitive Int that
 * RxObservableInt needs.
 */
private fun safe(optional: Optional<Int>?): Int = optional?.value ?: 0

fun Observable<Int>.toBinding(i: Int = 0) =
        RxObservableInt(this, i)

fun Observable<Optional<Int>>.toBinding(default: Optional<Int> = Optional.empty()) =
        RxObservableInt(
                this.map { safe(it) },
                safe(default)
        )

fun Flowable<Int>.toBinding(i: Int = 0) =
        RxObservableInt(
                toObservable(),
                i
        )

fun Flowable<Optional<Int>>.toBinding(default: Optional<Int> = Optional.empty()) =
        RxObservableInt(
                map { safe(it) }.toObservable(),
                safe(default)
        )
