/*
 * Decides when a request may be retried, based on the HTTP codes it has recorded. A success resets
 * the failure count. A failure sets the next retry time, and isReady blocks until that time has
 * passed. Both methods lock on the instance, so recording and checking can run on different
 * threads.
 */
package app.retry;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class RetryScheduler {
    public static final long defaultDelayMillis = TimeUnit.HOURS.toMillis(24);
    public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(30);
    public final Clock clock = DefaultClock.getInstance();
    public int failureCount;
    public long nextRetryTime;

    public RetryScheduler() {
    }

    /**
     * With no failures recorded, the check is always ready. Otherwise the current time must be
     * strictly past nextRetryTime, so equal times still wait.
     */
    public final synchronized boolean isReady() {
        boolean ready = true;
        if (this.failureCount == 0) {
            return true;
        }
        long rightNow = this.clock.currentTimeMillis();
        long retryTime = this.nextRetryTime;
        if (rightNow <= retryTime) {
            ready = false;
        }
        return ready;
    }

    public final synchronized void recordResponse(int responseCode) {
        // Any 2xx code, plus 401 and 404, counts as success and leaves nextRetryTime as it was.
        boolean success = (responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404;
        if (success) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        // The count goes up before the delay is worked out, so the first failure already uses 2^1.
        this.failureCount++;
        long delay = 0;
        synchronized (this) {
            // For example, a 503 on the third failure gives 2^3 = 8 plus a random 0 to 999 ms,
            // such as 8 + 500 = 508 ms. Any other failure code, such as 403, waits the 24-hour
            // default of 86,400,000 ms.
            boolean backoff = responseCode == 429 || (responseCode >= 500 && responseCode < 600);
            if (!backoff) {
                delay = defaultDelayMillis;
            } else {
                // exponential backoff with random jitter, capped at maxDelayMillis
                double exponential = Math.pow(2.0d, (double) this.failureCount);
                Objects.requireNonNull(this.clock);
                delay = (long) Math.min(exponential + ((long) (Math.random() * 1000.0d)), maxDelayMillis);
            }
        }
        long rightNow = this.clock.currentTimeMillis();
        this.nextRetryTime = rightNow + delay;
    }
}
