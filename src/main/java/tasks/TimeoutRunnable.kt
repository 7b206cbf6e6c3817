package tasks

import com.lanrinix.thumb.HSAppStart

/**
 * Kind 1: the splash waited long enough and hands over to the home screen.
 */
class TimeoutRunnable(val start: HSAppStart, val kind: Int) : Runnable {
    override fun run() {
        start.navigateToMain()
    }
}
