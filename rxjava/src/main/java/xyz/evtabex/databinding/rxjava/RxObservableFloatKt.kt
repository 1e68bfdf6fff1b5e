/*
 * Builds RxObservableFloat bindings from Float streams, whether or not the items are optional and
 * whether the source is an Observable or a Flowable. The result subscribes to its stream only
 * while at least one property callback is registered.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional

/**
 * Falls back to 0f when the Optional or its value is null, so every item becomes a primitive
 * float.
 */
private fun safe(optional: Optional<Float>?): Float = optional?.value ?: 0f

fun Observable<Float>.toBinding(f: Float = 0f) =
        RxObservableFloat(this, f)

fun Observable<Optional<Float>>.toBinding(default: Optional<Float> = Optional.empty()) =
        RxObservableFloat(
                this.map { safe(it) },
                safe(default)
        )

fun Flowable<Float>.toBinding(f: Float = 0f) =
        RxObservableFloat(
                toObservable(),
                f
        )

/**
 * Items are unwrapped on the Flowable, and the stream is converted to an Observable afterwards.
 */
fun Flowable<Optional<Float>>.toBinding(default: Optional<Float> = Optional.empty()) =
        RxObservableFloat(
                map { safe(it) }.toObservable(),
                safe(default)
        )
