/*
 * Room update adapter for one ThumbData row keyed by id. bind fills the four SET values, then the
 * WHERE key.
 */
package ads.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;

public final class QuoteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public QuoteUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint error, and the calling transaction in the
        // DAO then rolls back.
        return "UPDATE OR ABORT `quo` SET `id` = ?,`text` = ?,`imgUrl` = ?,`category` = ? WHERE `id` = ?";
    }


    @Override
    public final void bind(SupportSQLiteStatement st, Object o) {
        ThumbData entity = (ThumbData) o;
        st.bindLong(1, entity.id);
        if (entity.text == null) {
            st.bindNull(2);
        } else {
            st.bindString(2, entity.text);
        }
        if (entity.imgUrl == null) {
            st.bindNull(3);
        } else {
            st.bindString(3, entity.imgUrl);
        }
        st.bindLong(4, entity.category);
        // Position 5 is the WHERE id and gets the same value as position 1, so an update never
        // moves a row to a new id.
        st.bindLong(5, entity.id);
    }
}
