/*
 * Checks that addSuppressed attaches the second exception to the first one's suppressed list and
 * nothing else, as try-with-resources does with a close failure.
 */
package app.errors

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.io.IOException

class SuppressedExceptionStrategyTest {
    @Test
    fun addsTheExceptionAsSuppressed() {
        val cause = IllegalStateException("read")
        val close = IOException("close")
        SuppressedExceptionStrategy().addSuppressed(cause, close)
        assertArrayEquals(arrayOf<Throwable>(close), cause.suppressed)
    }
}
