/*
 * Turns Rx streams into RxObservableField bindings. Each Flowable becomes an Observable first, and
 * every overload hands RxObservableField an Optional stream together with a nullable starting
 * value.
 */
package xyz.evtabex.databinding.rxjava

import io.reactivex.Flowable
import io.reactivex.Observable
import xyz.evtabex.utils.optional.Optional
import xyz.evtabex.utils.optional.toOptional

fun <T> Observable<Optional<T>>.toBinding(default: Optional<T> = Optional.empty()) =
        RxObservableField(this, default.value)

fun <T> Flowable<Optional<T>>.toBinding(default: Optional<T> = Optional.empty()) =
        RxObservableField(
                toObservable(),
                default.value
        )

/**
 * Each plain item is wrapped with toOptional, giving the same Optional stream shape that the
 * Optional overloads pass through unchanged.
 */
fun <T> Observable<T>.toBinding(o: T? = null) =
        RxObservableField(
                map { it.toOptional() },
                o
        )

fun <T> Flowable<T>.toBinding(o: T? = null): RxObservableField<T> =
        RxObservableField(
                toObservable().map { it.toOptional() },
                o
        )
