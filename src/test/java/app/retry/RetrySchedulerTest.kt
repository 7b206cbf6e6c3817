/*
 * Checks how RetryScheduler turns HTTP status codes into a next retry time. 2xx, 401 and 404 clear
 * the failure count; 429 and 5xx back off in doubling steps capped at 30 minutes; the other codes
 * tried wait exactly a day.
 */
package app.retry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RetrySchedulerTest {
    private val minute = 60_000L
    private val scheduler = RetryScheduler()

    private fun assertDelay(code: Int, min: Long, max: Long) {
        val before = System.currentTimeMillis()
        scheduler.recordResponse(code)
        val after = System.currentTimeMillis()
        // Clock readings taken just before and after the call bound the window, so time passing
        // during recordResponse cannot fail it.
        assertTrue("$code", scheduler.nextRetryTime in before + min..after + max)
    }

    @Test
    fun callsAreHeldBackAfterAFailureUntilItsDelayHasPassed() {
        assertTrue(scheduler.isReady())
        scheduler.recordResponse(503)
        while (System.currentTimeMillis() <= scheduler.nextRetryTime) Thread.sleep(5)
        assertTrue(scheduler.isReady())
        scheduler.recordResponse(403)
        assertFalse(scheduler.isReady())
        scheduler.recordResponse(204)
        assertTrue(scheduler.isReady())
    }

    @Test
    fun finalAnswersClearTheCountAndOtherCodesWaitADay() {
        for (code in listOf(200, 299, 401, 404)) {
            scheduler.recordResponse(500)
            scheduler.recordResponse(code)
            assertEquals(0, scheduler.failureCount)
        }
        for (code in listOf(199, 300, 400, 600)) assertDelay(code, 24 * 60 * minute, 24 * 60 * minute)
        assertEquals(4, scheduler.failureCount)
    }

    @Test
    fun throttlingAndServerErrorsBackOffExponentiallyUpTo30Minutes() {
        repeat(2) { scheduler.recordResponse(500) }
        // Third failure in a row: an 8 ms step plus up to 999 ms more; the fourth failure doubles
        // the step to 16.
        assertDelay(429, 8, 1007)
        assertDelay(599, 16, 1015)
        repeat(16) { scheduler.recordResponse(502) }
        // This is the 21st failure; doubling from 16 ms would reach about 2.1 million ms, past the
        // 1.8 million of 30 minutes, so the delay is held at exactly 30 minutes with nothing
        // added.
        assertDelay(500, 30 * minute, 30 * minute)
    }
}
