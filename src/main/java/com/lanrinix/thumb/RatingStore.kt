package com.lanrinix.thumb

object RatingStore {
    // Written by the rating dialog's submit; 0 means the user has not rated yet.
    fun savedRating(): Float = App.getInstance().preferences.getFloat("rate_value", 0f)
}
