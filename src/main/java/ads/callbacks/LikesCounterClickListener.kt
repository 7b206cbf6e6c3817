/*
 * Adds one to a like count held in a shared IntRef and shows the new value in textLikes3.
 */
package ads.callbacks

import android.view.View
import com.lanrinix.thumb.HSMoreRecommend
import kotlin.jvm.internal.Ref

public class LikesCounterClickListener(public val recommend: HSMoreRecommend, public val likes: Ref.IntRef) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The element is incremented before display, so 0 shows "1"; past Int.MAX_VALUE the count
        // wraps to a negative number.
        recommend.detailBinding.textLikes3.text = (++likes.element).toString()
    }
}
