/*
 * Binds QuoteItem rows to a RecyclerView in two layouts: a text row showing a quote with a copy
 * label, and a frame row that binds nothing. The view type comes from each item's viewType. A tap
 * on a text row copies that quote to the clipboard through the activity reached by the listener,
 * then refreshes the row so its label changes.
 */
package com.lanrinix.thumb.quote

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrinix.thumb.R
import databinding.ItemQuoteBinding
import databinding.ItemQuoteFrameBinding
import listeners.CopyQuoteListener
import app.quote.actions.QuoteItem

class QuoteAdapter(
    private val quotes: List<QuoteItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: QuoteClickListener? = null
    private val items: ArrayList<Any> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // A value of 1 picks the frame layout in onCreateViewHolder; any other value picks the
        // text layout.
        return quotes[position].viewType
    }

    override fun getItemCount(): Int {
        return quotes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1) {
            QuoteFrameViewHolder(ItemQuoteFrameBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
        else {
            QuoteTextViewHolder(ItemQuoteBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    /**
     * Keeps no fields; onBindViewHolder leaves it as inflated.
     */
    class QuoteFrameViewHolder(
        binding: ItemQuoteFrameBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class QuoteTextViewHolder(
        val binding: ItemQuoteBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.container.setOnClickListener(this)
        }

        // Copies the clicked quote to the clipboard and marks it as copied
        override fun onClick(view: View?) {
            listener?.let {
                // layoutPosition indexes the activity's quotes list, not this adapter's list, so
                // both must hold the same items in the same order.
                val position = layoutPosition;
                // The listener must be a CopyQuoteListener or the cast throws ClassCastException;
                // with no listener set, taps do nothing.
                val ac = (it as CopyQuoteListener).activity
                if (view != null) {
                    val quote = ac.quotes[position] as QuoteItem;
                    // The flag stays on the item, so the copied label shows again whenever the row
                    // is rebound.
                    quote.isCopy = true
                    val clipboard: ClipboardManager =
                        ac.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(ac.getString(R.string.app_name), quote.quoteText)
                    clipboard.setPrimaryClip(clip)
                    // The row is refreshed through the activity's adapter.
                    ac.adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is QuoteTextViewHolder) {
            val item = quotes[position]
            try {
                holder.binding.textQuote.text = item.quoteText
                // For example, after a tap isCopy is true and the label reads copy_success instead
                // of copy_text.
                holder.binding.textCopy.text = holder.binding.textCopy.context.getString(if (item.isCopy) R.string.copy_success else R.string.copy_text)
            }
            catch (e: Exception) {
                // Errors are printed and not rethrown, so binding goes on with the next row.
                e.printStackTrace()
            }
        }
        else if(holder is QuoteFrameViewHolder) {

        }
    }

    /**
     * Declares no members; onClick still needs the listener to be a CopyQuoteListener.
     */
    interface QuoteClickListener
}
