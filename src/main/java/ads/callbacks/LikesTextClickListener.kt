/*
 * Adds one to a like count held in a shared IntRef and shows the new value in textLikes2.
 */
package ads.callbacks

import android.view.View
import com.lanrinix.thumb.HSMoreRecommend
import kotlin.jvm.internal.Ref

public class LikesTextClickListener(public val recommend: HSMoreRecommend, public val likes: Ref.IntRef) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The increment writes into the shared IntRef, so the count carries over from one click to
        // the next.
        recommend.detailBinding.textLikes2.text = (++likes.element).toString()
    }
}
