/*
 * Builds the main screen, fills it with ads from two native ad sources, and shows a rating prompt.
 * In onCreate, each child view is looked up by hand, the binding is assembled, the interstitials
 * are started and both native ad loads are requested. The AdController2 ads are drawn by
 * NativeAdLoader, which is posted to the UI thread. MaxNativeAdCache ads are placed into natLayout
 * by showNativeAd. onStart, onResume and onRestart refresh or reload these ads, and onDestroy
 * clears the callbacks that point back at this activity.
 */
package com.lanrinix.thumb

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import ads.callbacks.AdHandle
import ads.callbacks.DatabaseInitRunnable
import ads.callbacks.MainDialogDismissListener
import callbacks.MoreClickListener
import ads.callbacks.NativeAdData
import ads.callbacks.NativeAdLoader
import ads.callbacks.NavClickListener
import ads.callbacks.PopularClickListener
import ads.callbacks.QuoteClickListener
import ads.callbacks.QuoteClickListener2
import databinding.ActivityMainBinding
import databinding.NativeAdBinding

class HSMainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use, so reading it earlier throws.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Holds the Max ad now on screen so that it can be destroyed before it is replaced or when the
     * activity ends.
     */
    var nativeAdHolder: NativeAdData? = null
    /**
     * Created on first need and then reused on every later resume.
     */
    @JvmField var ratingDialog: RatingDialog? = null
    @JvmField var headerAdHandle: AdHandle? = null
    /**
     * Counts the restarts that reload interstitials; only the first two restarts reload them, so a
     * third one does nothing.
     */
    var restartCount: Int = 0

    /**
     * When a load is already running, this only sets its completion callback. Otherwise it starts
     * a new load with the same callback, so there is one pending render either way.
     */
    fun setupAdMobNativeAdCallback() {
        val ads = AdController2.instance
        if (ads.loading) {
            ads.onLoadFinished = {
                this.runOnUiThread(NativeAdLoader(this))
            }
        } else {
            ads.load(onLoadFinished = {
                this.runOnUiThread(NativeAdLoader(this))
            })
        }
    }

    fun setupNativeAdCallback() {
        val ads = MaxNativeAdCache.instance
        // This works the same way as setupAdMobNativeAdCallback: it waits for the running load or
        // starts one.
        if (ads.loading) {
            ads.onLoadFinished = {
                showNativeAd()
            }
        } else {
            ads.load(onLoadFinished = {
                showNativeAd()
            })
        }
    }

    /**
     * Runs each time the activity returns from being stopped.
     */
    override fun onRestart() {
        super.onRestart()

        if ((App.getInstance().isAdEnabled)) {

            if (restartCount < 2) {
                InterstitialManager.loadInterstitial(InterstitialManager.getInstance())
                // Set again on each restart so that closing a Max interstitial loads the next one.
                MaxInterstitialManager.getInstance().onCloseCallback = {
                    MaxInterstitialManager.getInstance().loadAd(this)
                }

                restartCount++
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // The prompt appears only when the counter is exactly 4 and no rating greater than 0 has
        // been saved.
        if (((App.getInstance().ratingCount) == 4)) {

            if (RatingStore.savedRating() <= 0f) {
                if (ratingDialog == null) {
                    ratingDialog = RatingDialog(this)
                }

                ratingDialog?.show()

                // Set after each show and bound to this activity through
                // MainDialogDismissListener.
                ratingDialog?.setOnDismissListener(MainDialogDismissListener(this))
            }
        }


        // When AdController2 already holds ads, the old handle is released before a fresh render,
        // so two ads are not shown at once.
        if (((AdController2.instance).ads).isNotEmpty()) {
            headerAdHandle?.release()
            this.runOnUiThread(NativeAdLoader(this))
        }


        // Does the same for the Max source: the shown ad is destroyed, then the next cached ad is
        // taken.
        if (((MaxNativeAdCache.instance).ads).isNotEmpty()) {
            nativeAdHolder?.nativeAdLoader?.destroy()
            showNativeAd()
        }

    }

    /**
     * After an ad is clicked, that ad is freed and a new one is requested from the same source.
     */
    override fun onStart() {
        super.onStart()

        val ads2 = AdController2.instance
        ads2.setOnAdClick {
            headerAdHandle?.release()
            setupAdMobNativeAdCallback()
        }

        val ads = MaxNativeAdCache.instance
        ads.setOnAdClick {
            nativeAdHolder?.nativeAdLoader?.destroy()
            setupNativeAdCallback()
        }

    }

    /**
     * If takeAd returns null, nothing changes and the current view stays. Otherwise the layout is
     * emptied first so that it holds at most one ad view.
     */
    fun showNativeAd() {
        (MaxNativeAdCache.instance).takeAd()?.let { holder ->
            nativeAdHolder = holder
            binding.natLayout.removeAllViews()
            holder.nativeAdView?.let { binding.natLayout.addView(it) }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key-up by finishing at once, and returning true consumes the event.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the counter so the rating prompt condition starts over.
        App.getInstance().ratingCount = 0
        nativeAdHolder?.nativeAdLoader?.destroy()
        // The ad callbacks set in onStart and the rating dialog hold this activity.
        AdController2.instance.clearCallbacks()
        MaxNativeAdCache.instance.clearCallbacks()
        ratingDialog?.dismiss()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root is cast and attached by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Every required child view must be present, otherwise fail on the first missing one
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // These three lookups only check that the views exist; the results are not passed to the
        // binding.
        ViewBindings.findChildViewById<TextView>(view, R.id.dailyText) ?: missingView(R.id.dailyText)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.header) ?: missingView(R.id.header)
        ViewBindings.findChildViewById<TextView>(view, R.id.home) ?: missingView(R.id.home)
        val itemHot = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.itemHot)
            ?: missingView(R.id.itemHot)
        val itemLike = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.itemLike)
            ?: missingView(R.id.itemLike)
        val itemMore = ViewBindings.findChildViewById<CardView>(view, R.id.itemMore)
            ?: missingView(R.id.itemMore)
        val likes = ViewBindings.findChildViewById<TextView>(view, R.id.likes)
            ?: missingView(R.id.likes)
        val natLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.natLayout)
            ?: missingView(R.id.natLayout)
        val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.nativeAd)
            ?: missingView(R.id.nativeAd)
        // Wraps the included ad layout in its own binding.
        val nativeAd = NativeAdBinding.bind(nativeAdView)
        val rating = ViewBindings.findChildViewById<RatingBar>(view, R.id.rating)
            ?: missingView(R.id.rating)
        val setting = ViewBindings.findChildViewById<ImageView>(view, R.id.setting)
            ?: missingView(R.id.setting)
        val suggested = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.suggested)
            ?: missingView(R.id.suggested)

        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        val root = view as LinearLayoutCompat
        binding = ActivityMainBinding(
            root, itemHot, itemLike, itemMore, likes, natLayout, nativeAd,
            rating, setting, suggested
        )
        setContentView(root)



        if ((App.getInstance().isAdEnabled)) {
            // The close callback is set before showAd so that closing this first interstitial
            // loads the next one.
            MaxInterstitialManager.getInstance().onCloseCallback = {
                MaxInterstitialManager.getInstance().loadAd(this)
            }

            MaxInterstitialManager.getInstance().showAd()
            InterstitialManager.loadInterstitial(InterstitialManager.getInstance())

        }


        // Runs the database setup on a new background thread on every onCreate.
        Thread(DatabaseInitRunnable.instance).start()

        // The AdMob native ad is requested every time; the Max one only when ads are enabled.
        setupAdMobNativeAdCallback()


        if ((App.getInstance().isAdEnabled)) {
            setupNativeAdCallback()
        }

        // Each listener receives this activity and the value 0.
        binding.setting.setOnClickListener(NavClickListener(this, 0))
        binding.itemHot.setOnClickListener(QuoteClickListener(this, 0))
        binding.itemLike.setOnClickListener(QuoteClickListener2(this, 0))
        binding.suggested.setOnClickListener(PopularClickListener(this, 0))
        binding.itemMore.setOnClickListener(MoreClickListener(this, 0))


        // A new random number in 1274..53948, both ends included, is shown on every create, for
        // example 20500.
        val randomNumber = (1274..53948).random()
        binding.likes.text = randomNumber.toString()

        // The random value is 3, 4 or 5, so the bar shows 3.0, 4.0 or 5.0 stars.
        val randomRating = (3..5).random()
        binding.rating.rating = randomRating.toFloat()

    }


}
