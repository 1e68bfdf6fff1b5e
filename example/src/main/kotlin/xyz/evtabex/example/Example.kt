/*
 * Builds bindings from two PublishSubjects and registers one printing callback on each, so that
 * the bindings subscribe upstream. It then pushes items and removes the callbacks to show that the
 * subjects lose their observers.
 */
package xyz.evtabex.example

import androidx.databinding.Observable
import io.reactivex.subjects.PublishSubject
import xyz.evtabex.databinding.rxjava.toBinding
import xyz.evtabex.utils.optional.Optional
import xyz.evtabex.utils.optional.toOptional

/**
 * Does a data-bound view's part: listens to two bindings while items pass through their streams.
 */
fun main() {
        val counts = PublishSubject.create<Int>()
        val names = PublishSubject.create<Optional<String>>()
        val count = counts.toBinding()
        val name = names.toBinding()

        val countCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) =
                        println("count: ${count.get()}")
        }
        val nameCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) =
                        println("name: ${name.get()}")
        }
        count.addOnPropertyChangedCallback(countCallback)
        name.addOnPropertyChangedCallback(nameCallback)

        // Items are pushed only after the callbacks are added, because a PublishSubject does not
        // replay earlier items to later subscribers.
        counts.onNext(1)
        counts.onNext(2)
        names.onNext("Ada".toOptional())
        // An empty Optional sets the field to null, so this prints name: null.
        names.onNext(Optional.empty())

        count.removeOnPropertyChangedCallback(countCallback)
        name.removeOnPropertyChangedCallback(nameCallback)
        println("counts has observers: ${counts.hasObservers()}, names has observers: ${names.hasObservers()}")
}
