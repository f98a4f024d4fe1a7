/*
 * Drives the Compose search tab in MainActivity against the local backend. type launches the app,
 * selects the search tab, and finds the first semantics node that accepts SetText. It then enters
 * the query through that action, and the tests poll the semantics texts. waitUntil idles the main
 * looper for 20 ms before each check, because Compose work only runs while the looper is idled.
 */
package com.calrozo.app.search

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.clickText
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.semanticsNodes
import com.calrozo.app.semanticsTexts
import com.calrozo.app.waitFor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class SearchJobTest {

    /**
     * Started as each test instance is built, so every test has its own server, which stop closes.
     */
    private val server = BackendServer.start(8089)

    // Compose's main-thread dispatcher is shared by the tests of a JVM: it must not end a test with a dispatch pending
    @After
    fun stop() {
        // One more second of idling runs any dispatch still queued before the next test reuses the
        // dispatcher.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        server.stop()
    }

    private fun waitUntil(condition: () -> Boolean) =
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); condition() }

    private fun type(query: String): View {
        val activity = Start.launch(null) { it is MainActivity } as MainActivity
        activity.binding.mainBottomNav.bottomNavigationView.selectedItemId = R.id.searchTab
        val root: View = activity.window.decorView
        // A lambda, so the lookup is repeated on each call; the field exists only after the tab's
        // composition has run.
        val field = { semanticsNodes(root).firstOrNull { SemanticsActions.SetText in it.config } }
        waitUntil { field() != null }
        // Runs the node's SetText action with the query, as an accessibility service would,
        // instead of sending key events.
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        return root
    }

    // Typing in the Search tab sends the query to api/search/_suggestions; its filter options, query and brand
    // suggestions are shown, and a tap opens the result through the main activity.
    @Test
    fun typingShowsSuggestionsAndATapOpensTheResult() {
        val root = type("dress")
        // Waiting for one expected text first means the containsAll below reads a complete answer.
        waitUntil { semanticsTexts(root).contains("Pipkin") }
        assertTrue(semanticsTexts(root).containsAll(listOf("Girl", "Girls Red Cotton Dress", "All designers")))
        clickText(root, "Girls Red Cotton Dress")
        waitUntil { Start.screenTexts(root).contains("Filters") } // the listing of that query
    }

    // A query nothing matches shows the no-result message with the query and no product.
    @Test
    fun aQueryWithoutMatchesShowsTheEmptyState() {
        val root = type("zzz")
        waitUntil { semanticsTexts(root).contains("No results for \"zzz\"") }
        // With no match there is also no View all entry.
        assertFalse(semanticsTexts(root).contains("View all"))
    }
}
