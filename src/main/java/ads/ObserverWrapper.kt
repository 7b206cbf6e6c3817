package ads

import androidx.lifecycle.Observer

/**
 * Lets a function observe a LiveData<Int>.
 */
class ObserverWrapper(private val fn: (Int?) -> Unit) : Observer<Int> {
    override fun onChanged(value: Int) {
        fn(value)
    }
}
