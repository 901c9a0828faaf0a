package app.minodex.ui.viewmodel

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click unless the previous accepted click was less than [delay] ms ago, so a
 * double tap does not open a screen twice.
 */
class DebouncedClickListener(private val delay: Long = DEFAULT_DELAY, private val action: Runnable) : View.OnClickListener {

    /** The Java callers' form of the default delay: bit 0 of [mask] set means "default delay". */
    constructor(delay: Long, action: Runnable, mask: Int) : this(if (mask and 1 != 0) DEFAULT_DELAY else delay, action)

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < delay) return
        lastClickTime = now
        action.run()
    }

    companion object {
        const val DEFAULT_DELAY = 600L
    }
}
