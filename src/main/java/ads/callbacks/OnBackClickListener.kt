package ads.callbacks

import android.view.KeyEvent
import android.view.View
import com.lanrinix.thumb.HSMoreRecommend

public class OnBackClickListener(public val recommend: HSMoreRecommend) : View.OnClickListener {
    // Same path as the back key, so the interstitial is shown before the screen closes.
    override fun onClick(view: View?) {
        recommend.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }
}
