package app.quote.actions

import app.tasks.FavoritesTask
import com.lanrinix.thumb.quote.HSQuoteFavorites

/** Favorites: posts [FavoritesTask] with kind 2 to the UI thread (duplicate) */
class FavoritesUpdateCopy(val favorites: HSQuoteFavorites) : () -> Unit {
    override fun invoke() {
        // Posted so FavoritesTask kind 2 always runs on the UI thread.
        favorites.runOnUiThread(FavoritesTask(favorites, 2))
    }
}
