/*
 * Room data access for the quo table. The two writers wrap a reusable prepared statement in a
 * transaction. The three readers run a query, map each cursor row to a new object, and close the
 * cursor and release the query in finally. ThumbData results carry all four columns, while
 * ThumbCategory results carry only id, text and imgUrl. Every method first asserts it is not
 * inside a suspending transaction.
 */
package ads.callbacks;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrinix.thumb.ThumbCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuoteDaoImpl implements QuoteDao {
    /**
     * Database shared by every method. Both adapters are built on it, so their statements run on
     * the same connection and transactions.
     */
    public final RoomDatabase __db;
     /**
      * Supplies and binds the INSERT statement used by insertAll.
      */
     public final QuoteInsertAdapter __insertAdapterOfThumbData;
    
    /**
     * Supplies and binds the UPDATE statement used by update.
     */
    public final QuoteUpdateAdapter __updateAdapterOfThumbData;
    
    public QuoteDaoImpl(final RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfThumbData = new QuoteInsertAdapter((db));
        this.__updateAdapterOfThumbData = new QuoteUpdateAdapter((db));
        
    }

    @Override
    public final void insertAll(final List<ThumbData> quotes) {
        // Throws if called from inside a suspending transaction, which this blocking call cannot
        // join.
        this.__db.assertNotSuspendingTransaction();
        // All rows go in one transaction. If any insert fails, for example on a duplicate id under
        // OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls back every row of
        // the call.
        this.__db.beginTransaction();
        try {
            // One statement is acquired once and rebound for each item rather than prepared per
            // row.
            final SupportSQLiteStatement _stmt = this.__insertAdapterOfThumbData.acquire();
            try {
                for (ThumbData _item : quotes) {
                    this.__insertAdapterOfThumbData.bind(_stmt, _item);
                    _stmt.executeInsert();
                }
            } finally {
                // Releasing in finally returns the statement even when an insert throws.
                this.__insertAdapterOfThumbData.release(_stmt);
            }
            // Reached only when every insert succeeded. Without it, endTransaction would roll the
            // inserts back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    
    
    @Override
    public final void update(final ThumbData thumbData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final SupportSQLiteStatement _stmt = this.__updateAdapterOfThumbData.acquire();
            try {
                // Binds the new values plus the id for the WHERE clause. An id that matches no row
                // changes nothing and raises no error.
                this.__updateAdapterOfThumbData.bind(_stmt, thumbData);
                // The affected-row count is discarded, so the caller cannot tell an update of 0
                // rows from 1.
                _stmt.executeUpdateDelete();
            } finally {
                this.__updateAdapterOfThumbData.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
    @Override
    public final List<ThumbData> getByCategory(final int id) {
        // The second argument is the placeholder count, 1 here for the single category parameter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quo where category = ?", 1);
        int _argIndex = 1;
        // Bind positions start at 1, as in SQLite.
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Columns are looked up by name, so SELECT * works in any column order. A missing
            // column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            // Sized to the row count. When no row matches, the result is an empty list, never
            // null.
            final List<ThumbData> _result = new ArrayList<ThumbData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ThumbData _item;
                _item = new ThumbData();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                // A NULL text column makes this check throw NullPointerException. The finally
                // block still closes the cursor, but the whole call fails.
                Intrinsics.checkNotNullParameter(_tmpText, "<set-?>");
                _item.text = _tmpText;
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                // The same rule applies to imgUrl: one NULL value fails the whole query.
                Intrinsics.checkNotNullParameter(_tmpImgUrl, "<set-?>");
                _item.imgUrl = _tmpImgUrl;
                _item.category = _cursor.getInt(_cursorIndexOfCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool on every exit, including
            // exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final List<ThumbCategory> getFavorites() {
        // The filter is a fixed literal with no arguments, hence the count of 0. The category
        // column is not selected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,text,imgUrl FROM quo where imgUrl='favorite'", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor c = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(c, "text");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
            final List<ThumbCategory> _result = new ArrayList<ThumbCategory>(c.getCount());
            while (c.moveToNext()) {
                final ThumbCategory _item;
                _item = new ThumbCategory();
                final int _tmpId;
                _tmpId = c.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpText;
                if (c.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = c.getString(_cursorIndexOfText);
                }
                // Unlike getByCategory, a NULL text is passed on as null with no check.
                _item.setText(_tmpText);
                final String _tmpImgUrl;
                if (c.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = c.getString(_cursorIndexOfImgUrl);
                }
                _item.setImgUrl(_tmpImgUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            _statement.release();
        }
    }

    @Override
    public final List<ThumbCategory> getPage(final int limit, final int offset) {
        // LIMIT binds to position 1 and OFFSET to position 2. For example, limit 20 with offset 40
        // skips 40 rows and returns up to 20. With no ORDER BY, the table's default order decides
        // which rows those are.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,text,imgUrl FROM quo LIMIT ? OFFSET ? ", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        final Cursor c = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(c, "text");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(c, "imgUrl");
            // An offset past the last row gives an empty list.
            final List<ThumbCategory> _result = new ArrayList<ThumbCategory>(c.getCount());
            while (c.moveToNext()) {
                final ThumbCategory _item;
                _item = new ThumbCategory();
                final int _tmpId;
                _tmpId = c.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpText;
                if (c.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = c.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpImgUrl;
                if (c.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = c.getString(_cursorIndexOfImgUrl);
                }
                _item.setImgUrl(_tmpImgUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released on every exit, as in the other readers.
            c.close();
            _statement.release();
        }
    }
    
}
