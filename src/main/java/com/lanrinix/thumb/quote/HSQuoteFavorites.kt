/*
 * Favourites screen: onCreate sets up the list adapter, starts a 1-second progress animation and
 * hands loading to DataLoadTask on a new thread. FavoritesTask later hides the progress bar, shows
 * the list and refreshes the adapter.
 */
package com.lanrinix.thumb.quote

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ads.callbacks.ActionClickListener
import ads.callbacks.DataLoadTask
import app.quote.actions.FavoritesProgressListener
import app.quote.actions.QuoteItem
import databinding.FavoritesBinding

/** Favourite quotes, read from the database on a worker thread. */
class HSQuoteFavorites : AppCompatActivity() {
    lateinit var binding: FavoritesBinding
    /**
     * Filled from the worker thread; the adapter is built over it.
     */
    @JvmField val quotes = ArrayList<QuoteItem>()
    lateinit var adapter: QuoteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.list.layoutManager = LinearLayoutManager(this)
        adapter = QuoteAdapter(quotes)
        binding.list.adapter = adapter
        binding.back.setOnClickListener(ActionClickListener(this, 2))

        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 1000
        animator.addUpdateListener(FavoritesProgressListener(this))
        animator.start()

        // Database reads stay off the UI thread.
        Thread(DataLoadTask(this, 1)).start()
    }
}
