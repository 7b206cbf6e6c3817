package com.lanrinix.thumb

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * First launch: the install referrer tells the user type (1 for an ad campaign, otherwise 2), then
 * the splash goes on as it does on later launches.
 */
class FirstLaunchCallback(private val client: InstallReferrerClient, private val start: HSAppStart) :
    InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val app = App.getInstance()
        app.userType = 2
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val referrer = client.installReferrer.installReferrer
            if (referrer.contains("utm_campaign") && !referrer.contains("organic")) app.userType = 1
        }
        app.preferences.edit().putInt("u_type", app.userType).apply()
        client.endConnection()
        start.loadAppOpenAd()
        start.binding.rootView.postDelayed(start.timeoutRunnable, if (app.userType == 1) 8000L else 3000L)
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
