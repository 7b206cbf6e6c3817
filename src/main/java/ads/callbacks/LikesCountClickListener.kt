/*
 * Adds one to a like count held in a shared IntRef and shows the new value in textLikes1.
 */
package ads.callbacks

import android.view.View
import com.lanrinix.thumb.HSMoreRecommend
import kotlin.jvm.internal.Ref

public class LikesCountClickListener(public val recommend: HSMoreRecommend, public val likes: Ref.IntRef) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Pre-increment: an element of 4 becomes 5 and "5" is shown, and every holder of the same
        // IntRef sees the change.
        recommend.detailBinding.textLikes1.text = (++likes.element).toString()
    }
}
