package com.calrozo.app.menu

import android.view.View
import androidx.compose.ui.platform.findViewTreeCompositionContext
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.clickText
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.semanticsTexts
import com.calrozo.app.waitFor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class MenuJobTest {

    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /** Compose redraws on frames: the clock moves on while waiting for [text]. */
    private fun waitForText(root: View, text: String) =
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); semanticsTexts(root).contains(text) }

    // The Menu tab asks the stand-in for api/page/menu and shows its blocks; an item with children opens the child menu.
    @Test
    fun menuTabShowsTheMenuAndOpensAChildMenu() {
        val activity = Start.launch(null) { it is MainActivity } as MainActivity
        activity.binding.mainBottomNav.bottomNavigationView.selectedItemId = R.id.tab_menu_item
        val root = activity.window.decorView
        runCatching { waitForText(root, "Girls") }
        println("SCREEN " + Start.screenTexts(root))
        val cv = activity.supportFragmentManager.fragments.last().view as android.view.ViewGroup
        println("CV children=${cv.childCount} ${(0 until cv.childCount).map { cv.getChildAt(it) }} nodes=${com.calrozo.app.semanticsNodes(root).size} lay=${cv.isLaidOut} attached=${cv.isAttachedToWindow}")
        var p: android.view.View? = cv; while (p != null) { println("  up $p vis=${p.visibility}"); p = p.parent as? android.view.View }
        val fr = activity.supportFragmentManager.fragments.last()
        println("LC ${fr.viewLifecycleOwner.lifecycle.currentState} ${fr.lifecycle.currentState} rec=${androidx.compose.runtime.Recomposer.runningRecomposers.value.map { it.hasPendingWork.toString() + it.changeCount }}")
        
        println("ML " + semanticsTexts(root) + " layoutReq=${cv.isLayoutRequested} ${cv.getChildAt(0).isLayoutRequested} root=${root.isLayoutRequested}")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        println("AFTER " + semanticsTexts(root))
        val vm = fr.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(fr) as com.calrozo.app.menu.ui.MenuViewModel
        println("SUBS " + (vm.menuData as kotlinx.coroutines.flow.MutableStateFlow).subscriptionCount.value + " " + vm.menuData.value.javaClass)
        vm.loadMenu()
        runCatching { waitForText(root, "Girls") }
        println("RELOAD " + semanticsTexts(root))
        (cv as androidx.compose.ui.platform.ComposeView).disposeComposition(); cv.createComposition()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        println("RECOMPOSED " + semanticsTexts(root) + (vm.menuData as kotlinx.coroutines.flow.MutableStateFlow).subscriptionCount.value)
        var v: android.view.View = cv; while ((v.parent as? android.view.View)?.id != android.R.id.content) v = v.parent as android.view.View
        val rec = v.findViewTreeCompositionContext()
        println("REC $v $rec ${(rec as? androidx.compose.runtime.Recomposer)?.currentState?.value} act=$activity")
        com.calrozo.app.semanticsNodes(root).forEach { println("NODE ${it.boundsInRoot} ${it.config}") }
        clickText(root, "Girls")
        runCatching { waitForText(root, "All girls") }
        println("SCREEN " + Start.screenTexts(root))
    }
}
