/*
 * Checks the toBinding extensions by driving PublishSubjects by hand. For each primitive binding,
 * the helper follows asserts that the subject is subscribed only while callbacks are registered
 * and that one item reaches every callback. The helper defaults asserts that an Optional binding
 * starts at its default and returns to it on an empty item. The Flowable cases wrap the same
 * subject with toFlowable(BUFFER), so one subject feeds two bindings, one after the other.
 */
package xyz.evtabex.databinding.rxjava

import androidx.databinding.Observable as BindingObservable
import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import xyz.evtabex.utils.optional.Optional

class ToBindingTest {

        /**
         * Counts notifications so a test can assert that each callback fired once per changed
         * item.
         */
        private class Counter : BindingObservable.OnPropertyChangedCallback() {
                var calls = 0
                override fun onPropertyChanged(sender: BindingObservable, propertyId: Int) {
                        calls++
                }
        }

        /** Follows the upstream only while a callback listens, and each listener is told of an item. */
        private fun <T : Any> follows(subject: PublishSubject<T>, binding: BindingObservable, get: () -> Any?, item: T) {
                val first = Counter()
                val second = Counter()
                // No callback is registered yet, so building the binding must not have subscribed.
                assertFalse(subject.hasObservers())
                binding.addOnPropertyChangedCallback(first)
                binding.addOnPropertyChangedCallback(second)
                // Every item passed in is non-zero, so setting it changes the stored value and
                // notifies; the stub setters skip notifying when the new value is equal.
                subject.onNext(item)
                assertEquals(item, get())
                assertEquals(1, first.calls)
                assertEquals(1, second.calls)
                binding.removeOnPropertyChangedCallback(first)
                // The second callback still holds the shared subscription.
                assertTrue(subject.hasObservers())
                binding.removeOnPropertyChangedCallback(second)
                assertFalse(subject.hasObservers())
                // Re-adding after full removal subscribes again; first is left registered.
                binding.addOnPropertyChangedCallback(first)
                assertTrue(subject.hasObservers())
        }

        @Test
        fun primitiveFieldsFollowTheStreamWhileListened() {
                val bytes = PublishSubject.create<Byte>()
                // let hands the same binding to follows as both observable and getter. The result
                // of get is boxed, so item must have the same type: 4 instead of 4L would fail,
                // because Integer is not Long.
                bytes.toBinding().let { follows(bytes, it, it::get, 7.toByte()) }
                val chars = PublishSubject.create<Char>()
                chars.toBinding().let { follows(chars, it, it::get, 'x') }
                val doubles = PublishSubject.create<Double>()
                doubles.toBinding().let { follows(doubles, it, it::get, 1.5) }
                val floats = PublishSubject.create<Float>()
                floats.toBinding().let { follows(floats, it, it::get, 2.5f) }
                val ints = PublishSubject.create<Int>()
                ints.toBinding().let { follows(ints, it, it::get, 3) }
                val longs = PublishSubject.create<Long>()
                longs.toBinding().let { follows(longs, it, it::get, 4L) }
        }

        /** The default is the initial value and what an empty Optional gives. */
        private fun <T : Any> defaults(subject: PublishSubject<Optional<T>>, binding: BindingObservable, get: () -> Any, item: T, default: Any) {
                assertEquals(default, get())
                // A throwaway Counter only triggers the subscription and is never removed.
                binding.addOnPropertyChangedCallback(Counter())
                subject.onNext(Optional(item))
                assertEquals(item, get())
                // A primitive get cannot return null, so an empty item yields the default instead.
                subject.onNext(Optional.empty())
                assertEquals(default, get())
        }

        @Test
        fun emptyOptionalGivesTheDefaultThroughObservableAndFlowable() {
                val bytes = PublishSubject.create<Optional<Byte>>()
                bytes.toBinding().let { defaults(bytes, it, it::get, 7.toByte(), 0.toByte()) }
                // The Observable binding above is still subscribed, so the subject now has two
                // observers and both bindings receive these items; only this one is checked.
                bytes.toFlowable(BUFFER).toBinding().let { defaults(bytes, it, it::get, 7.toByte(), 0.toByte()) }
                val chars = PublishSubject.create<Optional<Char>>()
                chars.toBinding().let { defaults(chars, it, it::get, 'x', '\u0000') }
                chars.toFlowable(BUFFER).toBinding().let { defaults(chars, it, it::get, 'x', '\u0000') }
                val doubles = PublishSubject.create<Optional<Double>>()
                doubles.toBinding().let { defaults(doubles, it, it::get, 1.5, 0.0) }
                doubles.toFlowable(BUFFER).toBinding().let { defaults(doubles, it, it::get, 1.5, 0.0) }
                val floats = PublishSubject.create<Optional<Float>>()
                floats.toBinding().let { defaults(floats, it, it::get, 2.5f, 0f) }
                floats.toFlowable(BUFFER).toBinding().let { defaults(floats, it, it::get, 2.5f, 0f) }
                val ints = PublishSubject.create<Optional<Int>>()
                ints.toBinding().let { defaults(ints, it, it::get, 3, 0) }
                ints.toFlowable(BUFFER).toBinding().let { defaults(ints, it, it::get, 3, 0) }
                val longs = PublishSubject.create<Optional<Long>>()
                longs.toBinding().let { defaults(longs, it, it::get, 4L, 0L) }
                longs.toFlowable(BUFFER).toBinding().let { defaults(longs, it, it::get, 4L, 0L) }
        }

        @Test
        fun fieldFollowsTheStreamAndEmptyGivesNull() {
                val names = PublishSubject.create<Optional<String>>()
                val name: RxObservableField<String> = names.toBinding()
                val callback = Counter()
                name.addOnPropertyChangedCallback(callback)
                names.onNext(Optional("Ada"))
                assertEquals("Ada", name.get())
                assertEquals(1, callback.calls)
                names.onNext(Optional.empty())
                // Unlike the primitive bindings, an empty item sets null here; the change from Ada
                // also notifies again, which brings calls to 2.
                assertNull(name.get())
                name.removeOnPropertyChangedCallback(callback)
                // Removing the only callback disposes the subscription.
                assertFalse(names.hasObservers())
        }
}
