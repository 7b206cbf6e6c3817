/*
 * Checks that invoking an EnumEntriesSupplier returns the very array it was built with, the same
 * instance on every call rather than a copy.
 */
package app.enums

import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.TimeUnit

class EnumEntriesSupplierTest {
    @Test
    fun suppliesTheSameEntriesEveryTime() {
        val entries: Array<Enum<*>> = arrayOf(TimeUnit.SECONDS, TimeUnit.DAYS)
        val supplier = EnumEntriesSupplier(entries)
        assertSame(entries, supplier())
        assertSame(entries, supplier())
    }
}
