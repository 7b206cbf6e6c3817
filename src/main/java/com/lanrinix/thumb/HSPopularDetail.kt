/*
 * Single-quote screen: onCreate fills the quote text from the intent, wires the action buttons to
 * their listeners, animates a 2-second progress bar and attaches to the shared AdController2 ad
 * load. Copy results are reported through copyDialog, which CopyDialogRunnable fills (kind 2) or
 * dismisses (kind 1).
 */
package com.lanrinix.thumb

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.callbacks.ActionClickListener
import ads.callbacks.CopyQuoteDialog
import ads.callbacks.DownloadClickListener
import ads.callbacks.FinishClickListener
import ads.callbacks.LoadingDialog
import ads.callbacks.NoOpClickListener
import ads.callbacks.PopularClickListener
import ads.callbacks.PopularDetailProgressListener
import ads.callbacks.PopularDetailRefreshAction
import ads.callbacks.PopularDetailUiAction
import databinding.ActivityPopularDetailBinding

/**
 * Shows one quote large. The wallpaper button and options stay hidden behind the load overlay
 * until a native ad has come in.
 */
class HSPopularDetail : AppCompatActivity() {
    lateinit var DetailBinding: ActivityPopularDetailBinding
    /**
     * JvmField makes this a plain public field for Java callers.
     */
    @JvmField var loadingDialog: LoadingDialog? = null
    var copyDialog: CopyQuoteDialog? = null

    companion object {
        const val defaultState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DetailBinding = ActivityPopularDetailBinding.inflate(layoutInflater)
        setContentView(DetailBinding.root)

        // A missing quote extra leaves the text empty.
        DetailBinding.quoteText.text = intent.getStringExtra("quote")
        DetailBinding.copy.setOnClickListener(ActionClickListener(this, 0))
        DetailBinding.setWallpaper.setOnClickListener(PopularClickListener(this, 1))
        DetailBinding.download.setOnClickListener(DownloadClickListener(this))
        DetailBinding.back.setOnClickListener(FinishClickListener(this))
        // Giving the overlay a click listener makes it clickable, so taps on it are consumed
        // instead of reaching the buttons underneath.
        DetailBinding.load.setOnClickListener(NoOpClickListener.instance)

        // Runs from 0 to 100 over 2000 ms, and each frame goes to PopularDetailProgressListener.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 2000
        animator.addUpdateListener(PopularDetailProgressListener(this))
        animator.start()

        // Hooks onto a load already running instead of starting a second one.
        val ads = AdController2.instance
        if (ads.loading) {
            ads.onLoadFinished = PopularDetailRefreshAction(this)::invoke
        } else {
            ads.load(onLoadFinished = PopularDetailUiAction(this)::invoke)
        }
    }
}
