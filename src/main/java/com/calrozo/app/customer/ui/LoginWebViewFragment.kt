/*
 * Creates login web fragments whose starting address travels in the arguments bundle under
 * INITIAL_URL, which the system keeps when it recreates the fragment.
 */
package com.calrozo.app.customer.ui

import android.os.Bundle
import com.calrozo.app.core.ui.web.WebViewFragment

class LoginWebViewFragment: WebViewFragment() {
    companion object {
        fun newInstance(startPath: String): LoginWebViewFragment {
            val bundle = Bundle()
            bundle.putString("INITIAL_URL", startPath)
            val fragment = LoginWebViewFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
