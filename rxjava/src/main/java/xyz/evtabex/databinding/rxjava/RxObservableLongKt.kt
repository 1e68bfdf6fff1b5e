/*
 * Turns Long streams, plain or wrapped in Optional, from Observable or Flowable into an
 * RxObservableLong binding; Flowables go through toObservable.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

fun Observable<Long>.toBinding(l: Long = 0L) =
        RxObservableLong(this, l)

/**
 * Items and the default pass through RxObservableLong.safe; the tests expect an empty Optional to
 * give 0L.
 */
fun Observable<Optional<Long>>.toBinding(default: Optional<Long> = Optional.empty()) =
        RxObservableLong(
                this.map { RxObservableLong.safe(it) },
                RxObservableLong.safe(default)
        )

fun Flowable<Long>.toBinding(l: Long = 0L) =
        RxObservableLong(
                toObservable(),
                l
        )

fun Flowable<Optional<Long>>.toBinding(default: Optional<Long> = Optional.empty()) =
        RxObservableLong(
                map { RxObservableLong.safe(it) }.toObservable(),
                RxObservableLong.safe(default)
        )
