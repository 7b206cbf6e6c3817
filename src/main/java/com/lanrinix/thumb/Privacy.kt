/*
 * Privacy policy screen; its close view gets PrivacyCloseListener.
 */
package com.lanrinix.thumb

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.callbacks.PrivacyCloseListener

/** Shows the privacy policy text. */
class Privacy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        // requireViewById throws instead of returning null if the layout lacks a close view.
        requireViewById<View>(R.id.close).setOnClickListener(PrivacyCloseListener(this))
    }
}
