package ads.callbacks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.tasks.j_2;

/**
 * Insert statement for one ThumbData row; e binds the fields in the column order of c.
 */
public final class QuoteInsertAdapter extends j_2 {
    public QuoteInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // nullif turns an id of 0 into NULL, leaving the key to the database. OR ABORT makes a
        // duplicate id fail the statement.
        return "INSERT OR ABORT INTO `quo` (`id`,`text`,`imgUrl`,`category`) VALUES (nullif(?, 0),?,?,?)";
    }


    @Override
    public final void e(SupportSQLiteStatement st, Object o) {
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
    }
}
