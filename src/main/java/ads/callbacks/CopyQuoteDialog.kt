/*
 * Loading dialog whose showMessage swaps in the copy result text.
 */
package ads.callbacks

import android.app.Activity

public class CopyQuoteDialog(activity: Activity) : LoadingDialog(activity) {
    fun showMessage(message: String) = setText(message)
}
