/*
 * Closes the HSMoreRecommend screen on click by calling finish directly, skipping its onKeyUp back
 * path.
 */
package ads.callbacks

import android.view.View
import com.lanrinix.thumb.HSMoreRecommend

public class OnCloseClickListener(public val recommend: HSMoreRecommend) : View.OnClickListener {
    override fun onClick(view: View?) {
        recommend.finish()
    }
}
