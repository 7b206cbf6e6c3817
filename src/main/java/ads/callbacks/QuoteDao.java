package ads.callbacks;

import com.lanrinix.thumb.ThumbCategory;

import java.util.List;

// The Data Access Object for the quo table.
    
public interface QuoteDao {

    public List<ThumbData> getByCategory(int id);
    
    /**
     * Returns only rows whose imgUrl column holds the literal 'favorite'.
     */
    public List<ThumbCategory> getFavorites();
    
    public List<ThumbCategory> getPage(int limit, int offset);

    public void insertAll(List<ThumbData> quotes);
    
    public void update(ThumbData thumbData);
}
