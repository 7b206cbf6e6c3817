package com.lanrinix.thumb

import android.app.Activity
import android.app.Dialog
import ads.callbacks.MultiClickListener
import databinding.RatingDialogBinding

/** Asks for a star rating; submit saves it and acts on it (MultiClickListener kind 1). */
class RatingDialog(activity: Activity) : Dialog(activity) {
    lateinit var activityDialog: RatingDialogBinding

    init {
        activityDialog = RatingDialogBinding.inflate(layoutInflater)
        setContentView(activityDialog.root)
        activityDialog.submit.setOnClickListener(MultiClickListener(this, 1))
    }
}
