/*
 * Feeds a RecyclerView of ThumbData rows and picks an ad row or a text row from each item's
 * viewType. Text rows show the text, a like count and a copy label. Taps on copy or like reach the
 * activity through the listener, change the shared ThumbData and redraw that row. Ad rows at
 * layout positions 0 and 3 take one ad each from a cache and keep it in adapter fields, so later
 * rebinds reuse it.
 */
package com.lanrinix.thumb

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quote.actions.QuoteDetailCallback
import ads.callbacks.AdHandle
import ads.callbacks.NativeAdData
import ads.callbacks.ThumbData
import databinding.DetailItemBinding
import databinding.NativeAdItemBinding
import app.tasks.QuoteLikeTask

class DetailAdapter(val items: List<ThumbData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * AdMob binder for the ad row at position 0; it stays null until the cache yields an ad.
     */
    var nativeAdBinder: AdHandle? = null
    /**
     * AppLovin ad kept for the ad row at position 3; it stays null until the cache yields one.
     */
    var nativeAdHolderState: NativeAdData? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailItemHolder) {
            val item: ThumbData = items[position]
            try {
                holder.binding.text.text = item.text
                // imgUrl holds the like count as text, which the like click parses and increments.
                holder.binding.textLikes.text = item.imgUrl
                val isCopy = item.isCopy

                // Shows copy_success once a copy click has set isCopy and refreshed this row.
                holder.binding.textCopy.text = holder.binding.textCopy.context.getString(
                    if (isCopy) R.string.copy_success else R.string.copy_text
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is NativeAdHolder) {
            // Slots are picked by layout position: only positions 0 and 3 get an ad, and other ad
            // rows stay empty.
            val holderPos = holder.layoutPosition
            // The AdMob slot fills once; later rebinds keep the same binder rather than taking
            // another ad from the cache, and show its ad in the holder they are given.
            if (holderPos == 0) {

                if (nativeAdBinder == null) {
                    // If the cache has nothing, the field stays null and the next bind of this
                    // slot asks again.
                    val ad = AdController2.instance.takeAd()
                    if (ad != null) {
                        val binder = AdHandle()
                        nativeAdBinder = binder
                        binder.bind(ad, holder.binding.nativeAd)
                    }
                } else {
                    nativeAdBinder?.ad?.let { nativeAdBinder?.bind(it, holder.binding.nativeAd) }
                }

            } else if (holderPos == 3) {

                // The AppLovin slot fills once too; if the cache is empty it stays null and the
                // next bind tries again. Each bind moves the kept ad view into this holder.
                if (nativeAdHolderState == null) {
                    nativeAdHolderState = MaxNativeAdCache.instance.takeAd()
                }
                if (nativeAdHolderState != null) {
                    holder.binding.container.removeAllViews()

                    val adView = nativeAdHolderState?.nativeAdView
                    if (adView != null) {
                        (adView.parent as? ViewGroup)?.removeView(adView)
                        holder.binding.container.addView(adView)
                    }
                }
            }
        }
    }

    /**
     * onClick casts this to QuoteDetailCallback, so only such an object may be set here.
     */
    var listener: ItemClickListener? = null

    interface ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets an ad row, and every other type gets a text row.
        if (viewType == 1) {
            return NativeAdHolder(NativeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_item, parent, false)
            return DetailItemHolder(DetailItemBinding.bind(view))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class NativeAdHolder(val binding: NativeAdItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class DetailItemHolder(val binding: DetailItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.copyText.setOnClickListener(this)
            binding.like.setOnClickListener(this)
        }

        /**
         * Reads the item from the activity's quotes list at this row's layout position, so that
         * list must match this adapter's order.
         */
        override fun onClick(view: View) {
            val listener = listener
            if (listener != null) {
                val id = view.id
                val layoutPosition = layoutPosition
                val realListener = listener as QuoteDetailCallback
                val act = realListener.quoteDetail
                val thumbData = act.quotes[layoutPosition]

                if (id == R.id.copyText) {
                    val clipboardManager =
                        act.getSystemService("clipboard") as ClipboardManager
                    val clipData = ClipData.newPlainText(
                        act.getString(R.string.app_name),
                        thumbData.text
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    thumbData.isCopy = true
                } else if (id == R.id.like) {
                    try {
                        // For example "12" becomes "13". Text that is not a number throws, is
                        // logged and leaves the count as it was.
                        val likeCount = Integer.parseInt(thumbData.imgUrl)

                        val newCount = likeCount + 1
                        val countText = newCount.toString()
                        thumbData.imgUrl = countText

                        // QuoteLikeTask runs on its own thread, apart from the click handler.
                        val like =
                            Thread(QuoteLikeTask(thumbData, 3))
                        like.start()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Taps on other views change nothing, so no refresh is needed.
                    return
                }
                // Rebinds the row so the new like count or copy label is shown.
                act.adapter.notifyItemChanged(layoutPosition)
            }
        }
    }

}
