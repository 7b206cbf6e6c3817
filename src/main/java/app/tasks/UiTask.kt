package app.tasks

import androidx.room.RoomDatabase
import ads.callbacks.CopyQuoteClickListener
import ads.callbacks.CopyQuoteStatusClickListener
import ads.callbacks.CopyQuoteTipClickListener
import ads.callbacks.LikesCountClickListener
import ads.callbacks.LikesCounterClickListener
import ads.callbacks.LikesTextClickListener
import com.lanrinix.thumb.HSMoreRecommend
import com.lanrinix.thumb.HSPopularDetail
import com.lanrinix.thumb.quote.HSQuoteDetail
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several actions on [target], chosen by [kind]:
 *  0 = invokes [target], a RoomDatabase.QueryCallback, with an empty argument list
 *  1 = HSMoreRecommend: shows three random recommended quotes with random like counts
 *  2 = HSPopularDetail: finishes the activity and dismisses its dialog
 *  any other value = HSQuoteDetail: notifyItemChanged(0) on its adapter
 */
class UiTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // Each branch casts target, so a target whose type does not match kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                // Room callback invocation
                val callback = target as RoomDatabase.QueryCallback
                val bindArgs = Collections.emptyList<Any>()
                callback.onQuery("BEGIN EXCLUSIVE TRANSACTION", bindArgs)
            }
            1 -> {
                // HSMoreRecommend immediate UI update
                target as HSMoreRecommend
                // When items is empty, no view or listener is changed.
                if (target.items.isNotEmpty()) {
                    // Each pick removes its quote from items, so the three slots show different
                    // quotes and items shrinks by up to three. Once items runs out, the later slots
                    // keep what they showed.
                    val randomIndex1 = (0 until target.items.size).random()
                    val popular1 = target.items.removeAt(randomIndex1)

                    target.detailBinding.text1.text = popular1.quoteText
                    target.detailBinding.copyText1.setOnClickListener(CopyQuoteClickListener(target, popular1))
                    // Likes are random in 1274..83948, both ends inclusive; the listener receives
                    // this IntRef itself, not a copy of the number.
                    val randomLikes1 = Ref.IntRef().apply { element = (1274..83948).random() }
                    target.detailBinding.textLikes1.text = randomLikes1.element.toString()
                    target.detailBinding.like1.setOnClickListener(LikesCountClickListener(target, randomLikes1))

                    if (target.items.isEmpty()) return
                    val randomIndex2 = (0 until target.items.size).random()
                    val popular2 = target.items.removeAt(randomIndex2)

                    target.detailBinding.text2.text = popular2.quoteText
                    target.detailBinding.copyText2.setOnClickListener(CopyQuoteTipClickListener(target, popular2))
                    val randomLikes2 = Ref.IntRef().apply { element = (1274..83948).random() }
                    target.detailBinding.textLikes2.text = randomLikes2.element.toString()
                    target.detailBinding.like2.setOnClickListener(LikesTextClickListener(target, randomLikes2))

                    if (target.items.isEmpty()) return
                    val randomIndex3 = (0 until target.items.size).random()
                    val popular3 = target.items.removeAt(randomIndex3)

                    target.detailBinding.text3.text = popular3.quoteText
                    target.detailBinding.copyText3.setOnClickListener(CopyQuoteStatusClickListener(target, popular3))
                    val randomLikes3 = Ref.IntRef().apply { element = (1274..83948).random() }
                    target.detailBinding.textLikes3.text = randomLikes3.element.toString()
                    target.detailBinding.like3.setOnClickListener(LikesCounterClickListener(target, randomLikes3))
                }
            }
            2 -> {
                // HSPopularDetail finish and dismiss dialog
                target as HSPopularDetail
                try {
                    // Skipped once the activity is finishing, so finish and dismiss run at most
                    // once.
                    if (!target.isFinishing) {
                        target.finish()
                        target.loadingDialog?.dismiss()
                    }
                } catch (e: Exception) {
                    // Exceptions from finish or dismiss are printed and not rethrown.
                    e.printStackTrace()
                }
            }
            else -> {
                // HSQuoteDetail adapter notifyItemChanged(0)
                target as HSQuoteDetail
                // Only adapter position 0 is redrawn; other items keep their current views.
                target.adapter.notifyItemChanged(0)
            }
        }
    }
}
