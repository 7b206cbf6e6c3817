package ads.callbacks;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrinix.thumb.App;
import com.lanrinix.thumb.ThumbDatabase;

/**
 * Opens the quotes database (copying it from the assets on the first run) with one small DAO query.
 */
public final class DatabaseInitRunnable implements Runnable {
    public static final DatabaseInitRunnable instance = new DatabaseInitRunnable();

    @Override
    public final void run() {
        // build() returns a new database instance on every run, closed after its query.
        RoomDatabase.Builder builder = Room.databaseBuilder(App.Companion.getInstance(), ThumbDatabase.class, "quotes.db");
        // prepackaged database shipped in the assets
        builder.createFromAsset("database/quotes.db");
        ThumbDatabase database = (ThumbDatabase) builder.build();
        database.quoteDao().getPage(1, 0);
        database.close();
    }
}
