/*
 * Shows the quotes of one type in a list, with interstitial and native ads for users who are shown
 * ads. onCreate reads the type from the intent, wires DetailAdapter to the activity's quotes list
 * and starts QuoteDetailLoader on a background thread with the type and this activity. loadAds
 * asks both native ad singletons for an ad and hands them refresh callbacks holding this activity,
 * while onDestroy releases the native ad objects the adapter keeps. Leaving with back shows the
 * AdMob interstitial, then the MAX one when it closes.
 */
package com.lanrinix.thumb.quote

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanrinix.thumb.AdController2
import com.lanrinix.thumb.App
import com.lanrinix.thumb.DetailAdapter
import com.lanrinix.thumb.InterstitialManager
import com.lanrinix.thumb.MaxInterstitialManager
import com.lanrinix.thumb.MaxNativeAdCache
import app.quote.actions.ActivityRefresh
import app.quote.actions.ActivityRefreshCopy
import app.quote.actions.EmptyAction
import app.quote.actions.EmptyActionCopy
import app.quote.actions.PreloadTask
import app.quote.actions.QuoteDetailCallback
import app.quote.actions.QuoteDetailLoader
import app.quote.actions.QuoteDetailRefresh
import app.quote.actions.QuoteDetailRefreshCopy
import ads.callbacks.ThumbData
import ads.callbacks.MultiClickListener
import databinding.ActivityQuoteDetailBinding

class HSQuoteDetail : AppCompatActivity() {

    private lateinit var binding: ActivityQuoteDetailBinding
    /**
     * Passed by reference to DetailAdapter, so items added here are what the list shows once the
     * adapter is notified.
     */
    @JvmField val quotes: ArrayList<ThumbData> = ArrayList()
    lateinit var adapter: DetailAdapter
    private var quoteType: Int = defaultValue

    @SuppressLint("SetTextI18n", "SdCardPath")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows an interstitial on open only for a user who is shown ads. Closing it chains into
        // the MAX interstitial and queues the next MAX load.
        if (App.getInstance().isAdEnabled)
        {
            InterstitialManager.getInstance().setOnAdCloseCallback(
            {
                MaxInterstitialManager.getInstance().showAd()
                MaxInterstitialManager.getInstance().loadAd(this)
            })
            InterstitialManager.getInstance().showInterstitial(this)
        }

        binding = ActivityQuoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the extra is missing the type falls back to 545, not to defaultValue.
        quoteType = intent.getIntExtra("type", 545)

        binding = ActivityQuoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(baseContext)
        adapter = DetailAdapter(quotes)
        binding.recyclerView.adapter = adapter
        adapter.listener = QuoteDetailCallback(this)

        // Loading runs off the main thread; the loader gets both the type and this activity.
        Thread(QuoteDetailLoader(quoteType, this)).start()

        binding.button.setOnClickListener(
            MultiClickListener(
                this, 0
            )
        )
    }

    public override fun onDestroy() {
        super.onDestroy()
        App.getInstance().ratingCount++
        adapter.nativeAdBinder?.release()
        adapter.nativeAdHolderState?.nativeAdLoader?.destroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Unlike onCreate, closing here shows the MAX interstitial without queuing another MAX
            // load.
            InterstitialManager.getInstance().setOnAdCloseCallback { MaxInterstitialManager.getInstance().showAd() }
            InterstitialManager.getInstance().showInterstitial(this)

            // finish runs right after showInterstitial, without waiting for the ad to close.
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    public override fun onRestart() {
        super.onRestart()
    }

    companion object {
        const val defaultValue = 0
    }


    /**
     * Does nothing unless this user is shown ads.
     */
    fun loadAds() {
        if(App.getInstance().isAdEnabled)
        {
            // While a load is running, only the finish callback is replaced
            if (AdController2.instance.loading) {
                AdController2.instance.onLoadFinished = QuoteDetailRefresh(this)
            } else {
                // Otherwise a new request goes to the secondary AdMob unit rather than the default
                // one.
                AdController2.instance.load(AdController2.instance.adUnitIdSecondary, QuoteDetailRefreshCopy(this))
            }
            // Each call replaces the click callbacks with the empty actions.
            AdController2.instance.setOnAdClick(EmptyAction)
            if (MaxNativeAdCache.instance.loading) {
                MaxNativeAdCache.instance.onLoadFinished = ActivityRefresh(this)
            } else {
                MaxNativeAdCache.instance.load(ActivityRefreshCopy(this))
            }
            MaxNativeAdCache.instance.setOnAdClick(EmptyActionCopy)
            // Posted to the root view, so it runs on the main thread after the current work.
            binding.root.post(PreloadTask.INSTANCE)
        }
    }
}
