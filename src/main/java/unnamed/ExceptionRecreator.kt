/*
 * Creates a new exception through reflection around a source throwable. The type code says which
 * parameters the stored constructor takes, so the arguments passed match it.
 */
package unnamed

import java.lang.reflect.Constructor

// Builds a new exception from the given constructor around the source throwable; returns null if that fails.
class ExceptionRecreator(private val type: Int, private val constructor: Constructor<*>) :
    Function1<Throwable, Throwable?> {

    override fun invoke(sourceThrowable: Throwable): Throwable? {
        // An unknown code throws here, before runCatching, rather than returning null.
        if (type !in 0..3) {
            throw NullPointerException()
        }
        return runCatching {
            when (type) {
                0 -> constructor.newInstance(sourceThrowable.message, sourceThrowable) as Throwable

                1 -> constructor.newInstance(sourceThrowable) as Throwable

                // A constructor that takes only the message has no cause argument, so the source
                // is attached afterwards with initCause.
                2 -> (constructor.newInstance(sourceThrowable.message) as Throwable).apply {
                    initCause(sourceThrowable)
                }

                else -> (constructor.newInstance() as Throwable).apply {
                    initCause(sourceThrowable)
                }
            }
        }.getOrNull()
    }
}
