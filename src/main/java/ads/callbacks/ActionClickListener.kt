/*
 * Handles a click for one of three host activities, chosen by the action code given at
 * construction. Code 0 copies a quote to the clipboard and shows a confirmation dialog; every
 * other code shows an interstitial and then finishes the host. Each branch casts host to the
 * activity type it expects, so each action code must be paired with that activity.
 */
package ads.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrinix.thumb.HSPopularDetail
import com.lanrinix.thumb.HSSetting
import com.lanrinix.thumb.InterstitialCloseAction
import com.lanrinix.thumb.InterstitialManager
import com.lanrinix.thumb.R
import com.lanrinix.thumb.quote.HSQuoteFavorites

// action 0 copies the quote in HSPopularDetail, 1 leaves HSSetting, any other value leaves HSQuoteFavorites
public class ActionClickListener(public val host: AppCompatActivity, public val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Throws ClassCastException if host is not an HSPopularDetail; the other two
                // branches cast host in the same way.
                val detail = (host as (HSPopularDetail))
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so the cast to
                // ClipboardManager holds.
                val clipboardManager = detail.getSystemService("clipboard") as ClipboardManager
                val clipData = ClipData.newPlainText("Label", detail.DetailBinding.quoteText.text)
                clipboardManager.setPrimaryClip(clipData)
                val alertDialog = CopyQuoteDialog(detail)
                // The dialog is stored on the activity before show, so the safe call below reaches
                // this same dialog.
                detail.copyDialog = alertDialog
                alertDialog.show()
                detail.copyDialog?.showMessage(detail.getString(R.string.copy_success))
                Thread(UiRunnable(detail, 0)).start()
            }
            1 -> {
                val setting = (host as (HSSetting))
                // The close callback is registered before the interstitial is shown; the else
                // branch registers no callback.
                InterstitialManager.getInstance().setOnAdCloseCallback(InterstitialCloseAction)
                InterstitialManager.getInstance().showInterstitial(setting)
                // finish runs as soon as showInterstitial returns and does not wait for the ad to
                // close.
                setting.finish()
            }
            else -> {
                val favorites = (host as (HSQuoteFavorites))
                InterstitialManager.getInstance().showInterstitial(favorites)
                favorites.finish()
            }
        }
    }
}
