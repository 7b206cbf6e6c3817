package com.lanrinix.thumb

import ads.callbacks.QuoteDao
import androidx.room.RoomDatabase

/**
 * quotes.db with its one table, quo; ThumbDatabase_Impl is written by hand as Room would generate it.
 */
abstract class ThumbDatabase : RoomDatabase() {
    abstract fun quoteDao(): QuoteDao
}
