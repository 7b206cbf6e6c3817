/*
 * Runs the start screen, which picks between showing an app-open ad and going straight on.
 * onCreate inflates and checks the layout, then records the first-open time in preferences and
 * marks the open as recent if it falls within 72 hours. On a first launch it only starts an
 * install-referrer connection. Later launches read the stored user type, call loadAppOpenAd and
 * post timeoutRunnable. AppOpenObserver follows the ad state held by HSOpenManager: state 1 shows
 * the cached ad and state 2 calls navigateToMain, while the back key cancels the timeout and
 * finishes. The "app_start" extra keeps HSMainActivity from starting and skips the extra ad loads.
 */
package com.lanrinix.thumb

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.progressindicator.LinearProgressIndicator
import ads.callbacks.AppOpenContentCallback
import ads.callbacks.AppOpenLoadCallback
import ads.ObserverWrapper
import databinding.ActivityStartBinding
import tasks.TimeoutRunnable
import com.android.installreferrer.api.InstallReferrerClient

class HSAppStart : AppCompatActivity() {

    lateinit var binding: ActivityStartBinding
    private var fromAppStart = false
    private var delayMillis: Long = 3000
    val timeoutRunnable = TimeoutRunnable(this@HSAppStart, 1)



    /**
     * Only type-1 users observe the shared ad state and may request an ad. A request needs both
     * switches nonzero, no cached ad, a recent open and no load already running. Otherwise the
     * state is set at once, so the observer goes on without waiting.
     */
    fun loadAppOpenAd() {
        val app = App.getInstance()
        if (app.userType == 1) {
            HSOpenManager.getInstance().adState.observe(this@HSAppStart, ObserverWrapper(AppOpenObserver()))
            val openManager = HSOpenManager.getInstance()
            if (app.admobAdsConfiguration.adSwitch != 0 && app.admobAdsConfiguration.openAdSwitch != 0 && openManager.appOpenAd == null
                && app.isRecentOpen && !openManager.isLoadingAd) {
                // The flag is set before load, so a second call made while this request is pending
                // goes to the else branch instead of loading again.
                openManager.isLoadingAd = true
                val loadCallback = AppOpenLoadCallback(openManager)

                AppOpenAd.load(
                    app, openManager.adUnitId,
                     AdRequest.Builder().build(),                     AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
                )
            } else {
                // With an ad already cached this gives 1, so the observer shows it. With none
                // cached, or a load still pending, it gives 2 and the observer navigates on.
                openManager.mutableAdState.value = if (openManager.appOpenAd != null) 1 else 2
            }
            // A launch carrying the "app_start" extra skips both this interstitial load and the
            // AdController2 load below.
            if (!fromAppStart)
                MaxInterstitialManager.getInstance().loadAd(this@HSAppStart)
        }
        if (!fromAppStart)
            AdController2.instance.load(
                onLoadFinished = {})
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromAppStart = intent.getBooleanExtra("app_start", false)
        val view = layoutInflater.inflate(R.layout.activity_start, null, false)
        // Every view the layout must contain; 0 when none is missing
        val missingId = when {
            ViewBindings.findChildViewById<TextView>(view, R.id.appname) == null -> R.id.appname
            ViewBindings.findChildViewById<CardView>(view, R.id.logo) == null -> R.id.logo
            ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progressBar) == null -> R.id.progressBar
            else -> 0
        }
        // Only the first missing view is reported, checked in the order appname, logo,
        // progressBar.
        if (missingId != 0) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as ConstraintLayout
        binding = ActivityStartBinding(layout)
        setContentView(layout)

        val app = App.getInstance()
        var openTime = app.preferences.getLong("open_time", 0)
        // A stored 0 means no launch has been recorded yet. The time is written only then, so
        // every later launch is measured from the first one.
        val isFirst = openTime == 0L
        if (isFirst) {
            openTime = System.currentTimeMillis()
            app.preferences.edit().putLong("open_time", openTime).apply()
        }
        // The result is whole hours, rounded down by integer division, so 71.9 hours counts as 71
        // and is recent, while exactly 72 hours is not.
        app.isRecentOpen = (System.currentTimeMillis() - openTime) / (1000 * 60 * 60) < 72

        if (isFirst) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            // On first launch this branch neither loads an ad nor posts the timeout; only
            // FirstLaunchCallback, given the client and this activity, takes over.
            referrerClient.startConnection(FirstLaunchCallback(referrerClient, this))
        } else {
            // UNSET (0) is used when no type has been stored, and it takes the ad path below only
            // if it equals 1.
            app.userType = app.preferences.getInt("u_type", UNSET)
            HSOpenManager.getInstance()
            loadAppOpenAd()

            // Type-1 users, the only ones who go through the ad path, wait 8000 ms instead of the
            // default 3000 ms before timeoutRunnable runs.
            if (app.userType == 1)
                delayMillis = 8000
            binding.rootView.postDelayed(timeoutRunnable, delayMillis)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The pending timeout is removed so it cannot run after a back press has already
            // finished the activity.
            binding.rootView.removeCallbacks(timeoutRunnable)
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun navigateToMain() {
        // Repeated calls after finish() do nothing, so HSMainActivity is started at most once from
        // this activity.
        if (!isFinishing) {
            if (!fromAppStart)
                startActivity(Intent(this, HSMainActivity::class.java))
            finish()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives each ad state that HSOpenManager publishes while this activity is observing.
     */
    private inner class AppOpenObserver : Function1<Int?, Unit> {
        override fun invoke(s: Int?) {
            // Any state, even null, cancels the timeout, so the ad state decides what happens
            // next.
            binding.rootView.removeCallbacks(timeoutRunnable)
            if (s != null && s == 1 && !isFinishing) {
                val openManager = HSOpenManager.getInstance()
                if (openManager.appOpenAd != null) {
                    val contentCallback = AppOpenContentCallback(openManager)
                    openManager.appOpenAd?.setFullScreenContentCallback(contentCallback)
                    openManager.appOpenAd?.show(this@HSAppStart)
                } else {
                    // Setting state 2 here brings this observer back with 2, which then calls
                    // navigateToMain.
                    openManager.appOpenAd = null
                    openManager.mutableAdState.value = 2
                }
            } else if (s != null && s == 2) navigateToMain()
        }
    }

    companion object {
        const val UNSET = 0
    }
}
