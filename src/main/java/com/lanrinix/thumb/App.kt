package com.lanrinix.thumb

import android.app.Application
import android.content.SharedPreferences
import com.google.android.gms.ads.MobileAds

/**
 * The application: its preferences, this user's ad state and the counter of closed screens.
 */
class App : Application() {
    lateinit var preferences: SharedPreferences
    // Stored as "u_type": 1 for a user who came from an ad campaign, 2 otherwise, 0 before it is known.
    var userType = 0
    var isRecentOpen = false
    // Set once MobileAds.initialize has completed; ad caches request nothing before.
    var initAd = false
    // Screens closed since the home screen was created; the rating prompt shows at 4.
    var ratingCount = 0
    val admobAdsConfiguration = AdsConfig()

    // This user is shown ads.
    val isAdEnabled: Boolean
        get() = userType == 1

    /** Ad switches: 1 is on. */
    class AdsConfig {
        val adSwitch = 1
        val openAdSwitch = 1
        val clickInter = 1
        val clickNative = 1
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        preferences = getSharedPreferences(packageName, MODE_PRIVATE)
        MobileAds.initialize(this) { initAd = true }
    }

    companion object {
        private lateinit var instance: App

        fun getInstance(): App = instance
    }
}
