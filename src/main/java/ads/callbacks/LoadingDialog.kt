package ads.callbacks

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

/** A dialog showing one line of text, such as a wait message. */
public open class LoadingDialog(activity: Activity) : Dialog(activity) {
    private val textView = TextView(activity).apply { setPadding(48, 48, 48, 48) }

    init {
        setContentView(textView)
    }

    fun setText(text: String) {
        textView.text = text
    }
}
