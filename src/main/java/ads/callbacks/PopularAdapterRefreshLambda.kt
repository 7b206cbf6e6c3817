/*
 * Tells the activity's adapter that its data changed, then returns Unit.
 */
package ads.callbacks

import com.lanrinix.thumb.quote.HSQuoteDetail

public class PopularAdapterRefreshLambda(public val activity: HSQuoteDetail) : Function0<Any> {
    override fun invoke(): Any {
        // Called directly, without runOnUiThread, so this must be invoked on the UI thread.
        activity.adapter.notifyDataSetChanged()
        return Unit
    }
}
