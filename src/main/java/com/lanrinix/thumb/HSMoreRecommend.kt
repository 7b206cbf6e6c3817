/*
 * Builds a detail screen by inflating its layout, checking each required child view and packing
 * them into a DetailBinding, then starts a QuoteLikeTask on a background thread. When ads are
 * enabled, onCreate first shows an interstitial whose close callback chains into
 * MaxInterstitialManager. It then fills natLayout from MaxNativeAdCache and asks AdController2 for
 * a second ad, in both cases joining a load already in flight instead of starting another. The
 * binding must be assigned before any ad callback is registered, because showNativeAd reads it. On
 * the way out, finish drops the cache callbacks and onDestroy releases the handle and destroys the
 * shown ad's loader.
 */
package com.lanrinix.thumb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import java.util.ArrayList

import ads.callbacks.AdHandle
import ads.callbacks.NativeAdData
import ads.callbacks.OnBackClickListener
import ads.callbacks.OnCloseClickListener
import ads.callbacks.RecommendUiAction
import ads.callbacks.RecommendUiAction2
import app.quote.actions.QuoteItem

import databinding.DetailBinding
import databinding.NativeAdBinding

import app.tasks.QuoteLikeTask

/**
 * Screen with three text, copy and like rows plus two native ad slots. All ad work here runs only
 * for a user who is shown ads.
 */
class HSMoreRecommend : AppCompatActivity() {
    /**
     * Assigned in onCreate before any ad callback is registered, so showNativeAd never reads it
     * uninitialized.
     */
    internal lateinit var detailBinding: DetailBinding
    
    /**
     * Released in onDestroy when non-null.
     */
    var adHandle: AdHandle? = null
    /**
     * Holds the ad last placed by showNativeAd, so onDestroy can destroy its loader.
     */
    var nativeAdHolder: NativeAdData? = null
    var items: MutableList<QuoteItem> = ArrayList()

    /**
     * Stateless singletons, so one shared instance can be handed to InterstitialManager as a close
     * action. All three run the same showAd call.
     */
    object OnStopAction : Function0<Unit> {
        override fun invoke() {
            MaxInterstitialManager.getInstance().showAd()
        }
    }

    object OnPauseAction : Function0<Unit> {
        override fun invoke() {
            MaxInterstitialManager.getInstance().showAd()
        }
    }

    object ShowMaxInterstitialAction : Function0<Unit> {
        override fun invoke() {
            MaxInterstitialManager.getInstance().showAd()
        }
    }

    companion object {
        // Puts the ad held by MaxNativeAdCache into the native ad container
        @JvmStatic
        fun showNativeAd(activity: HSMoreRecommend) {
            // When the cache returns no ad, the container keeps its current children.
            val ad = MaxNativeAdCache.instance.takeAd()
            if (ad != null) {
                activity.nativeAdHolder = ad
                // Clearing first stops repeated calls from stacking ad views; if the ad has no
                // view, the container is left empty.
                activity.detailBinding.natLayout!!.removeAllViews()
                ad.nativeAdView?.let { nativeAdView ->
                    activity.detailBinding.natLayout!!.addView(nativeAdView)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n", "SdCardPath")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         // Runs before the layout is inflated, so the interstitial is requested as the screen
         // opens.
         if (App.getInstance().isAdEnabled) {
                    InterstitialManager.getInstance().setOnAdCloseCallback {
                        MaxInterstitialManager.getInstance().showAd()
                        // The next Max interstitial is requested only after the current one is
                        // shown.
                        MaxInterstitialManager.getInstance().loadAd(this@HSMoreRecommend)
                    }
                    InterstitialManager.getInstance().showInterstitial(this)
                }


        // Inflated with no parent; setContentView attaches the root later.
        val view = layoutInflater.inflate(R.layout.activity_more_recommend, null, false)

        // Looks up a required child view; a missing one is reported by its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val backPressed = requireView<ImageView>(R.id.backPressed)
        // Results of these bare lookups are discarded, but a missing view still throws, so every
        // listed ID is checked even when DetailBinding does not take it.
        requireView<NestedScrollView>(R.id.contentLayout)
        val copyText1 = requireView<LinearLayoutCompat>(R.id.copyText1)
        val copyText2 = requireView<LinearLayoutCompat>(R.id.copyText2)
        val copyText3 = requireView<LinearLayoutCompat>(R.id.copyText3)
        requireView<ConstraintLayout>(R.id.header)
        val itemMore = requireView<CardView>(R.id.itemMore)
        val like1 = requireView<LinearLayoutCompat>(R.id.like1)
        val like2 = requireView<LinearLayoutCompat>(R.id.like2)
        val like3 = requireView<LinearLayoutCompat>(R.id.like3)
        requireView<ImageView>(R.id.likeImage1)
        requireView<ImageView>(R.id.likeImage2)
        requireView<ImageView>(R.id.likeImage3)
        requireView<TextView>(R.id.menu)
        val natLayout = requireView<FrameLayout>(R.id.natLayout)
        // The included nativeAd layout is wrapped in its own binding before being handed to
        // DetailBinding.
        val nativeAd = NativeAdBinding.bind(requireView<View>(R.id.nativeAd))
        val text1 = requireView<TextView>(R.id.text1)
        val text2 = requireView<TextView>(R.id.text2)
        val text3 = requireView<TextView>(R.id.text3)
        val textCopy1 = requireView<TextView>(R.id.textCopy1)
        val textCopy2 = requireView<TextView>(R.id.textCopy2)
        val textCopy3 = requireView<TextView>(R.id.textCopy3)
        val textLikes1 = requireView<TextView>(R.id.textLikes1)
        val textLikes2 = requireView<TextView>(R.id.textLikes2)
        val textLikes3 = requireView<TextView>(R.id.textLikes3)

        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        detailBinding = DetailBinding(
            view as ConstraintLayout, backPressed, copyText1, copyText2, copyText3, itemMore,
            like1, like2, like3, natLayout, nativeAd, text1, text2, text3,
            textCopy1, textCopy2, textCopy3, textLikes1, textLikes2, textLikes3
        )
        setContentView(detailBinding.root)


        val quoteTask = QuoteLikeTask(this, 1)
        // QuoteLikeTask runs on a new thread, off the main thread.
        Thread(quoteTask).start()

        if (App.getInstance().isAdEnabled) {
                            detailBinding.nativeAd!!.root.visibility = View.VISIBLE
                            detailBinding.natLayout!!.visibility = View.VISIBLE
                   
                            // If a load is already running, only the finish callback is replaced,
                            // so one request serves this screen; otherwise a new load starts.
                            // Either path ends in showNativeAd.
                            if (MaxNativeAdCache.instance.loading) {
                                MaxNativeAdCache.instance.onLoadFinished = {
                                    showNativeAd(this@HSMoreRecommend)
                                }
                            } else {
                                MaxNativeAdCache.instance.load {
                                    showNativeAd(this@HSMoreRecommend)
                                }
                            }

                            MaxNativeAdCache.instance.setOnAdClick {

                            }

                            // Same join-or-load choice as above, but a fresh load uses the
                            // secondary unit ID and a different action class.
                            val cache = AdController2.instance
                            if (cache.loading) {
                                cache.onLoadFinished = RecommendUiAction(this)::invoke
                            } else {
                                cache.load(cache.adUnitIdSecondary, RecommendUiAction2(this)::invoke)
                            }
                            cache.setOnAdClick {
                            }

                            detailBinding!!.root.post {
                            }
                        }
        // These listeners are set whether or not ads are enabled.
        detailBinding.backPressed.setOnClickListener(OnBackClickListener(this))
        detailBinding.itemMore.setOnClickListener(OnCloseClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        adHandle?.release()

        // Increments on every destroy of this screen, including one caused by a configuration
        // change.
        App.getInstance().ratingCount++

        nativeAdHolder?.let { ad ->
            ad.nativeAdLoader?.let { loader -> loader.destroy() }
        }
    }

    override fun finish() {
        super.finish()
        // Registered AdController2 and MaxNativeAdCache callbacks capture this activity's binding,
        // so they are dropped once the screen is finishing.
        AdController2.instance.clearCallbacks()
        MaxNativeAdCache.instance.clearCallbacks()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // finish runs right after the interstitial is requested, so the screen closes without
            // waiting for the ad; returning true stops the default back handling.
            InterstitialManager.getInstance().setOnAdCloseCallback(ShowMaxInterstitialAction)
            InterstitialManager.getInstance().showInterstitial(this)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
