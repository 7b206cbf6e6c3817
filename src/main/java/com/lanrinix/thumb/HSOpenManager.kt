/*
 * Shows an app-open ad when the app process returns to the foreground, or opens the start screen
 * instead. It is a lazily built singleton that registers itself for activity callbacks and for the
 * process lifecycle in init, so the first getInstance call wires everything. The activity
 * callbacks record the front activity, whether HSMainActivity or HSAppStart exists, and they write
 * adState when either screen is destroyed. onStart reads these fields to choose between launching
 * HSAppStart and showing appOpenAd.
 */
package com.lanrinix.thumb

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.appopen.AppOpenAd

import ads.callbacks.AppOpenFullScreenCallback

class HSOpenManager : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set on each activity start except AdActivity and HSAppStart, so the ad is never shown over
     * those two.
     */
    @JvmField var currentActivity: Activity? = null
    /**
     * Non-null while an HSAppStart exists, which stops onStart from launching a second one.
     */
    var appStartActivity: Activity? = null
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var isLoadingAd: Boolean = false
    /**
     * Tracks HSMainActivity from creation to destruction, not its actual visibility.
     */
    var isMainVisible = false
    init {
        App.getInstance().registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls still get one
         * instance.
         */
        private val instanceHolder = lazy { HSOpenManager() }

        @JvmStatic fun getInstance(): HSOpenManager = instanceHolder.value

        @JvmStatic
        fun resetAd(manager: HSOpenManager) {
            // Dropping the ad stops onStart from showing it again; LiveData setValue must run on
            // the main thread.
            manager.appOpenAd = null
            manager.mutableAdState.setValue(INITIAL_STATE.AD_STATE_NONE)
        }
    }

    var adUnitId: String = "ca-app-pub-0000000000000000/0000000000"
    @JvmField val mutableAdState = MutableLiveData<Int>()
    /**
     * Same object as mutableAdState, exposed under a second name.
     */
    val adState: MutableLiveData<Int> = mutableAdState

    private object INITIAL_STATE {
        const val AD_STATE_LOADING = 0
        const val AD_STATE_NONE = 2
    }

    override fun onStart(owner: LifecycleOwner) {
        // For example, with ads enabled, HSMainActivity created and no HSAppStart alive, the start
        // screen opens and no ad is shown.
        if (App.getInstance().isAdEnabled && isMainVisible && appStartActivity == null) {
            val intent = Intent(App.getInstance(), HSAppStart::class.java)
            // NEW_TASK is required because the activity is started from the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("app_start", true)
            App.getInstance().startActivity(intent)
        } else {
            // Nothing happens unless both an ad and a front activity are present; the ad is not
            // cleared here.
            appOpenAd?.let { ad ->
                currentActivity?.let { act ->
                    ad.setFullScreenContentCallback(AppOpenFullScreenCallback(this@HSOpenManager))
                    ad.show(act)
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Once cleared, onStart cannot show an ad until another activity starts.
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
            adState.removeObservers(activity)
            // Cleared so a later onStart call may launch the start screen again.
            appStartActivity = null
            mutableAdState.setValue(INITIAL_STATE.AD_STATE_LOADING)
        }
        if (activity is HSMainActivity){
            isMainVisible = false
            mutableAdState.setValue(INITIAL_STATE.AD_STATE_LOADING)
        }
    }
    override fun onActivityStarted(activity: Activity) {
        if (activity !is AdActivity && activity !is HSAppStart) {
            currentActivity = activity
        }
    }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
