package app.tasks

import android.view.View
import com.lanrinix.thumb.quote.HSQuoteFavorites

/** Shows the loaded favourites in place of the progress bar; only kind 2 is posted. */
class FavoritesTask(val favorites: HSQuoteFavorites, val kind: Int) : Runnable {
    override fun run() {
        favorites.binding.progressBar.visibility = View.GONE
        favorites.binding.list.visibility = View.VISIBLE
        favorites.adapter.notifyDataSetChanged()
    }
}
