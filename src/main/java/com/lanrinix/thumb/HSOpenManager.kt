package com.lanrinix.thumb

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.d
import androidx.lifecycle.j_2
import androidx.lifecycle.p_2
import androidx.lifecycle.s_2

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd

import ads.callbacks.AppOpenFullScreenCallback

/**
 * Process-wide singleton. Creating it registers it with App for activity lifecycle events.
 */
class HSOpenManager : d, Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    var appStartActivity: Activity? = null
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd: Boolean = false
    var isMainVisible = false
    init {
        App.getInstance().registerActivityLifecycleCallbacks(this)
        s_2.j.g.a(this)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still get one instance.
         */
        private val instanceHolder = lazy { HSOpenManager() }

        @JvmStatic fun getInstance(): HSOpenManager = instanceHolder.value

        @JvmStatic
        fun resetAd(manager: HSOpenManager) {
            manager.appOpenAd = null
            manager.mutableAdState.i(INITIAL_STATE.AD_STATE_NONE)
        }
    }

    var adUnitId: String = "ca-app-pub-0000000000000000/0000000000"
    val mutableAdState = p_2<Int>()
    val adState: p_2<Int> = mutableAdState

    private object INITIAL_STATE {
        const val AD_STATE_LOADING = 0
        const val AD_STATE_NONE = 2
    }

    override fun b(owner: j_2) {
        // The start screen is launched only while the main screen exists and no start screen is
        // alive. FLAG_ACTIVITY_NEW_TASK is required because the start comes from the Application
        // context.
        if (App.getInstance().adFlag == 1 && isMainVisible && appStartActivity == null) {
            val intent = Intent(App.getInstance(), HSAppStart::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("app_start", true)
            App.getInstance().startActivity(intent)
        } else {
            // A cached ad is shown only when there is also a current activity to show it over.
            appOpenAd?.let { ad ->
                currentActivity?.let { act ->
                    ad.setFullScreenContentCallback(AppOpenFullScreenCallback(this@HSOpenManager))
                    ad.show(act)
                }
            }
        }
    }

    override fun c() {}
    override fun d() {}
    override fun g() {}
    override fun h() {}

    override fun i(owner: j_2) {
        // Once cleared, b cannot show an ad until another activity starts.
        currentActivity = null
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HSMainActivity) {
            isMainVisible = true
        }
        if (activity is HSAppStart) {
            appStartActivity = activity
        }
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is HSAppStart) {
            // Detach every observer bound to the finished start screen
            LiveData.a("removeObservers")
            val iterator = adState.b.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.j(activity)) {
                    adState.h(entry.key)
                }
            }
            // Cleared so a later b call may launch the start screen again.
            appStartActivity = null
            mutableAdState.i(INITIAL_STATE.AD_STATE_LOADING)
        }
        if (activity is HSMainActivity){
            isMainVisible = false
            mutableAdState.i(INITIAL_STATE.AD_STATE_LOADING)
        }
    }
    override fun onActivityStarted(activity: Activity) {
        // Ad and start screens are excluded so currentActivity stays the screen an app-open ad is
        // shown over.
        if (activity !is AdActivity && activity !is HSAppStart) {
            currentActivity = activity
        }
    }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
