/*
 * Lets nullable values travel through streams that reject null items.
 */
package xyz.evtabex.utils.optional

/**
 * Carries a value that may be missing through streams that refuse null items; [value] is null
 * when it is empty.
 */
class Optional<T>(val value: T?) {

        companion object {
                /**
                 * Equality is by reference, so two empties differ.
                 */
                fun <T> empty(): Optional<T> = Optional(null)
        }

}

/** Wraps any value, null included. */
fun <T> T?.toOptional(): Optional<T> = Optional(this)
