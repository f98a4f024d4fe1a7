/*
 * Swipe-to-refresh container tinted with the accent colour that stops its own spinner as soon as a
 * refresh starts, before passing the event on.
 */
package com.calrozo.app.core.ui.part

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.calrozo.app.R

class SwipeRefreshLayout(context: Context, attrs: AttributeSet) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeColors(context.getColor(R.color.accent))
    }

    /**
     * A null listener still installs the wrapper, so a swipe then only clears the refreshing
     * state.
     */
    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener {
            stopRefreshAndNotify(listener)
        }
    }

    private fun stopRefreshAndNotify(listener: OnRefreshListener?) {
        isRefreshing = false
        listener?.onRefresh()
    }
}
