package com.lanrinix.thumb

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds, for work that a background thread posts back (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }
}
