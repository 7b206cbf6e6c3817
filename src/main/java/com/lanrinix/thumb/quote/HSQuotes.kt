/*
 * Category quote screen: onCreate titles the list from the intent, attaches CopyQuoteListener to
 * rows and starts QuotesLoader on a new thread for the category id. ShowQuotesRunnable then
 * refreshes the adapter and animates progress to 100 before the overlay hides. The back key leaves
 * through onViewClicked.
 */
package com.lanrinix.thumb.quote

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ads.callbacks.MultiClickListener
import app.quote.actions.QuoteItem
import app.quote.actions.QuotesLoader
import com.lanrinix.thumb.InterstitialManager
import databinding.QuotesBinding
import listeners.CopyQuoteListener

/** Quotes of one category, read from asset "<id>.txt" on a worker thread. */
class HSQuotes : AppCompatActivity() {
    lateinit var binding: QuotesBinding
    @JvmField val quotes = ArrayList<QuoteItem>()
    lateinit var adapter: QuoteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.text = intent.getStringExtra("title")
        binding.list.layoutManager = LinearLayoutManager(this)
        adapter = QuoteAdapter(quotes)
        adapter.listener = CopyQuoteListener(this)
        binding.list.adapter = adapter
        binding.back.setOnClickListener(MultiClickListener(this, 3))

        // A missing id extra falls back to category 1.
        Thread(QuotesLoader(this, intent.getIntExtra("id", 1))).start()
    }

    /**
     * Returning true consumes the back key, so the default back handling does not also close the
     * screen.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onViewClicked(this)
            return true
        }
        // Other keys keep the default behaviour.
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        const val defaultValue = 0

        // The screen closes right after the show call, without waiting for the ad.
        @JvmStatic
        fun onViewClicked(quotes: HSQuotes) {
            InterstitialManager.getInstance().showInterstitial(quotes)
            quotes.finish()
        }
    }
}
