/*
 * Room insertion adapter for ThumbData rows in quo. The DAO acquires the statement once and calls
 * bind for each entity before each executeInsert.
 */
package ads.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

/**
 * Insert statement for one ThumbData row; bind fills the fields in the column order of createQuery.
 */
public final class QuoteInsertAdapter extends EntityInsertionAdapter {
    public QuoteInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes a NULL id when the entity's id is 0, so the default id is never
        // stored as 0. OR ABORT fails the statement on a constraint clash.
        return "INSERT OR ABORT INTO `quo` (`id`,`text`,`imgUrl`,`category`) VALUES (nullif(?, 0),?,?,?)";
    }


    @Override
    public final void bind(SupportSQLiteStatement st, Object o) {
        ThumbData entity = (ThumbData) o;
        // Positions 1 to 4 follow the column list order of the query.
        st.bindLong(1, entity.id);
        // A null text or imgUrl is bound as SQL NULL rather than failing.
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
    }
}
