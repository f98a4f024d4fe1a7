package com.calrozo.app.contactus

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.await
import com.calrozo.app.contactus.ui.ContactUsActivity
import com.calrozo.app.contactus.ui.ContactUsFragment
import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.contactus.ui.model.ViewContactUs.ViewPhoneNumber
import com.calrozo.app.contactus.ui.part.Schedule
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.ContactUsHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.CustomerCounts
import com.calrozo.app.customer.domain.model.Environment
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class ContactUsTest {

    /** Text views showing [text], each with the nearest view up the tree that takes clicks. */
    private fun rows(root: View, text: String): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text) found += generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    // The contact-us link opens the page loaded from the server: the support phone of the customer's country, the
    // e-mails, the schedule and follow-us icons; calling asks for CALL_PHONE first, and the rows call, chat on WhatsApp,
    // mail, open or copy.
    @Test
    fun contactPageShowsTheServersContactsAndItsRowsAct() {
        val server = BackendServer.start(8089)
        try {
            val activity = Start.launch("app://contact-us/contact-us") { it is ContactUsActivity && "Customer care" in Start.screenTexts(it.window.decorView) }
            val root = activity.window.decorView
            assertTrue(Start.screenTexts(root).containsAll(listOf("Contact us", "United Kingdom", "+44 20 7946 0000", "help@shop.example", "Press", "Monday", "08:00 - 20:00")))
            shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
            val (phone, whatsApp) = rows(root, "+44 20 7946 0000")
            assertSame(whatsApp, rows(root, "WhatsApp").single()) // the WhatsApp row's title
            assertTrue("Current time" in Start.screenTexts(root)) // the schedule's label of the clock
            assertEquals("Live chat", activity.findViewById<TextView>(R.id.button_send_mail).text.toString()) // the chat button

            fun started() = shadowOf(activity).nextStartedActivity?.let { "${it.action} ${it.data}" }
            phone.performClick()
            assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS null", started()) // the system's question, no call yet
            shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
            activity.onRequestPermissionsResult(1002, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals("${Intent.ACTION_CALL} tel:+44 20 7946 0000", started())
            whatsApp.performClick()
            assertEquals("${Intent.ACTION_VIEW} https://api.whatsapp.com/send?phone=442079460000", started())
            rows(root, "help@shop.example").single().performClick()
            assertEquals("${Intent.ACTION_SENDTO} mailto:help%40shop.example", started())

            ArrayList<View>().apply { root.findViewsWithText(this, "Instagram", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("${Intent.ACTION_VIEW} https://instagram.example/shop", started()) // a follow-us icon

            rows(root, "help@shop.example").single().performLongClick()
            ShadowLooper.idleMainLooper()
            rows(ShadowDialog.getLatestDialog().window!!.decorView, "Copy").single().performClick()
            assertEquals("help@shop.example", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        } finally {
            server.stop()
        }
    }

    // The page recreated from its saved state (a tablet turned, a restored process) keeps one contact page.
    @Test
    fun recreatedContactPageKeepsOneFragment() {
        val server = BackendServer.start(8089)
        try {
            val activity = Start.launch("app://contact-us/contact-us") { it is ContactUsActivity && "Customer care" in Start.screenTexts(it.window.decorView) }
            activity.recreate()
            ShadowLooper.idleMainLooper()
            val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<ContactUsActivity>().single()
            assertEquals(1, recreated.supportFragmentManager.fragments.count { it is ContactUsFragment })
        } finally {
            server.stop()
        }
    }

    // The page the app maps from the server's answer (schedule, phones, e-mails, socials) writes to an object stream,
    // as a bundle or saved state writes it.
    @Test
    fun mappedContactPageIsSerializable() {
        val server = BackendServer.start(8089)
        try {
            val page = (await { appComponent.getContactUsUseCase()("app://contact-us/contact-us") } as Result.Success).data
            assertTrue(page.schedule.isNotEmpty() && page.phones.isNotEmpty() && page.emails.isNotEmpty() && page.socials.isNotEmpty())
            ObjectOutputStream(ByteArrayOutputStream()).writeObject(page)
        } finally {
            server.stop()
        }
    }

    private val customer = Customer(false, false, null, null, null, null, null, null, null,
        Environment("FR", "fr", "EUR", "default", "EUR", "fr_FR", "Main", "main"), CustomerCounts(Quantity(0), Quantity(0)),
        "csrf", "1", "1", "1", "1", "", "1", null, null)

    private fun page(offline: Boolean, phoneMinutesLeft: Int) = ViewContactUs(offline, "2026-12-14T10:00:00", "HH:mm", phoneMinutesLeft, 0,
        emptyList(), mapOf("GB" to ViewPhoneNumber("+44 20", "United Kingdom"), "INT" to ViewPhoneNumber("+44 21", "International")),
        emptyList(), emptyList(), "", "", customer)

    // The lines show open only while minutes are left and the page is not offline; the chat with none left is closed.
    @Test
    fun scheduleIsOpenOnlyWhileMinutesAreLeftAndNotOffline() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val schedule = Schedule(activity).also { activity.setContentView(it) }
        fun status(page: ViewContactUs) = schedule.initSchedule(page).let { ShadowLooper.idleMainLooper(); Start.screenTexts(schedule).filter { it == "Open" || it == "Closed" } }

        assertEquals(listOf("Closed", "Open"), status(page(false, 30)))
        assertEquals(listOf("Closed", "Closed"), status(page(true, 30)))
    }

    // A customer whose country has no line of its own is given the international one.
    @Test
    fun customerOfACountryWithoutALineGetsTheInternationalOne() =
        assertEquals("International", ContactUsHelper.getSupportPhone(customer, page(false, 0).phones).label)
}
