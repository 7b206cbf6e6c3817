/*
 * Room database class for quotes.db: createOpenHelper builds the open helper from a version-1
 * schema delegate, the invalidation tracker watches the quo table, and quoteDao hands out one
 * QuoteDaoImpl bound to this database. Room's builder, as used in QuoteLikeTask, instantiates this
 * class by name and calls createOpenHelper and createInvalidationTracker while initialising it.
 */
package com.lanrinix.thumb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import ads.callbacks.QuoteDao;
import ads.callbacks.QuoteDaoImpl;

/** Hand-written replacement for what room-compiler would generate for ThumbDatabase. */
public final class ThumbDatabase_Impl extends ThumbDatabase {
    /**
     * Created on the first quoteDao call and then reused; volatile so other threads see the
     * assigned instance.
     */
    private volatile QuoteDao quoteDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1; the delegate creates and drops the one quo table.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `quo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `imgUrl` TEXT, `category` INTEGER NOT NULL)");
            }
            @Override public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `quo`");
            }
            @Override public void onCreate(@NonNull SupportSQLiteDatabase db) {}
            // Starts table-change tracking each time the database is opened.
            @Override public void onOpen(@NonNull SupportSQLiteDatabase db) { internalInitInvalidationTracker(db); }
            @Override public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {}
            @Override public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {}
            // Accepts whatever schema is on disk, including the quotes.db copied from assets.
            @NonNull @Override public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The two strings are the identity hashes that RoomOpenHelper compares with the hash
        // stored in the database.
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "thumb-quo-1", "thumb-quo-legacy-1"))
                .build();
        return config.sqliteOpenHelperFactory.create(c);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "quo");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `quo`");
    }

    @Override
    public QuoteDao quoteDao() {
        if (quoteDao == null) {
            quoteDao = new QuoteDaoImpl(this);
        }
        return quoteDao;
    }
}
