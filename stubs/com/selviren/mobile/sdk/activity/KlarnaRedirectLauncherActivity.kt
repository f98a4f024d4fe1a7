// Stands in for the Klarna Mobile SDK's redirect launcher activity (no registry serves the SDK): the redirect forwarded to it ends the SDK's browser flow, so it closes.
package com.selviren.mobile.sdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class KlarnaRedirectLauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
