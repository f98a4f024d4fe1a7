/*
 * Loads the contact page for path through ContactUsViewModel and redraws the screen from each
 * result the view model emits. onCreateView wires the refresh triggers, starts collecting
 * contactUsData and requests the first load. Every later reload, whether from a swipe or the
 * schedule countdown, also goes through initUI. On each success initContent rebuilds the phone
 * rows, e-mail list and follow-us block from scratch, and every long press goes through
 * showOpenCopySheet.
 */
package com.calrozo.app.contactus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.contactus.ui.part.OpenCopyBottomSheetDialog
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ContactUsHelper
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.databinding.EmailItemBinding
import com.calrozo.app.databinding.FragmentContactUsBinding
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Contact page of ContactUsActivity: the support phone of the customer's country (call, WhatsApp),
 * the e-mails, the schedule and the follow-us links. A long press on any of them opens the
 * copy/open sheet.
 */
@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {

    /**
     * Injected fields are set when the Hilt base injects during onAttach, so they are ready before
     * onCreateView runs.
     */
    @Inject
    lateinit var router: CSRouter

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Created lazily and scoped to this fragment, so the same view model outlives each view built
     * in onCreateView.
     */
    private val viewModel: ContactUsViewModel by viewModels()

    private lateinit var binding: FragmentContactUsBinding

    /**
     * Set by the activity before the fragment is added; the page is requested with it.
     */
    private var path: String = ""

    /**
     * A path changed after the first load takes effect only on the next initUI.
     */
    fun setPath(path: String) {
        this.path = path
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        // Pull to refresh reloads through initUI, the same path as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener { initUI() }
        // A countdown reaching zero means the lines opened or closed, so the page is loaded again.
        binding.schedule.setOnNeedUpdateUIListener { initUI() }
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException on tap.
        binding.liveChatButton.setOnClickListener { (requireActivity() as BaseActivity).openLiveChat() }
        // Collection is tied to the view lifecycle and restarts at each STARTED, so no result
        // reaches a destroyed binding and a stopped screen does not redraw.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contactUsData.collect { showContactUs(it) }
            }
        }
        initUI()
        return binding.root
    }

    /**
     * Loads the page again; before the fragment is added there is nothing to load into.
     */
    fun initUI() {
        if (isAdded) {
            viewModel.loadContactUs(path)
        }
    }

    private fun showContactUs(result: ViewResult<ViewContactUs>) {
        when (result) {
            is ViewResult.Progress -> binding.loaderSpinner.show()
            is ViewResult.Failure -> {
                binding.loaderSpinner.hide()
                errorHandler.handleError(result.e)
                (requireActivity() as BaseActivity).showSomethingWentWrongToast()
            }
            is ViewResult.Success -> {
                binding.loaderSpinner.hide()
                initContent(result.data)
            }
        }
    }

    private fun initContent(contactUs: ViewContactUs) {
        // initSchedule receives the whole model; the countdown it drives calls back into initUI,
        // as wired in onCreateView.
        binding.schedule.initSchedule(contactUs)

        // The phone row calls this number and the WhatsApp row opens a chat with it.
        val phoneNumber = ContactUsHelper.getSupportPhone(contactUs.customer, contactUs.phones)
        binding.customerServicePhone.text = phoneNumber.number
        binding.customerServicePhoneCountry.text = phoneNumber.label
        binding.whatsAppNumber.text = phoneNumber.number
        // Both rows use the same listener classes with the same phone number; only the last
        // argument, 0 or 1, differs.
        binding.customerServicePhoneLayout.setOnClickListener(PhoneNumberClickListener(this, phoneNumber, 0))
        binding.customerServicePhoneLayout.setOnLongClickListener(PhoneNumberLongClickListener(this, phoneNumber, 0))
        binding.customerServiceWhatsAppLayout.setOnClickListener(PhoneNumberClickListener(this, phoneNumber, 1))
        binding.customerServiceWhatsAppLayout.setOnLongClickListener(PhoneNumberLongClickListener(this, phoneNumber, 1))

        // Cleared first so that a reload does not append a second copy of every e-mail row.
        binding.emailsContainer.removeAllViews()
        contactUs.emails.forEach { email ->
            val item = EmailItemBinding.inflate(layoutInflater, binding.emailsContainer, true)
            item.label.text = email.label
            item.email.text = email.email
            item.root.setOnClickListener { RouterHelper.openEmail(requireActivity() as BaseActivity, email.email) }
            // Returns the true from showOpenCopySheet, which consumes the long press so the tap
            // action does not also fire.
            item.root.setOnLongClickListener {
                showOpenCopySheet(email.email) { value -> RouterHelper.openEmail(requireActivity() as BaseActivity, value) }
            }
        }

        // Opening a follow-us link from the sheet routes the value it hands back through
        // router.openPath.
        binding.followUs.init(contactUs) { url ->
            showOpenCopySheet(url) { value -> router.openPath(OpenPathConfig(value)) }
        }
    }

    /**
     * Opening runs the given action and closes the sheet; copying is handled by the sheet itself.
     */
    private fun showOpenCopySheet(value: String, open: (String) -> Unit): Boolean {
        OpenCopyBottomSheetDialog(requireActivity(), value, value, { open(it); dismiss() }).show()
        // Always true, so callers can return it straight from a long-click listener to mark the
        // press as handled.
        return true
    }

    /**
     * JvmStatic lets Java code call these as plain static methods; the fragment is passed in
     * because a companion has no fragment instance of its own.
     */
    companion object {
        /** Click on the phone row: calls the number, asking for CALL_PHONE first when needed. */
        @JvmStatic
        fun onPhoneNumberClick(fragment: ContactUsFragment, phoneNumber: ViewContactUs.ViewPhoneNumber, view: View) {
            // The fragment must be attached, or requireActivity throws IllegalStateException.
            RouterHelper.callToNumber(fragment.requireActivity(), phoneNumber.number, fragment.contextStorage)
        }

        /** Click on the WhatsApp row. */
        @JvmStatic
        fun onPhoneNumberSecondaryClick(fragment: ContactUsFragment, phoneNumber: ViewContactUs.ViewPhoneNumber, view: View) {
            RouterHelper.openWhatsAppNumber(fragment.requireActivity() as BaseActivity, phoneNumber.number)
        }

        /**
         * Opening from the sheet acts on the value the sheet hands back, not on phoneNumber
         * directly.
         */
        @JvmStatic
        fun onPhoneNumberLongClick(fragment: ContactUsFragment, phoneNumber: ViewContactUs.ViewPhoneNumber, view: View): Boolean =
            fragment.showOpenCopySheet(phoneNumber.number) { value ->
                RouterHelper.callToNumber(fragment.requireActivity(), value, fragment.contextStorage)
            }

        @JvmStatic
        fun onPhoneNumberSecondaryLongClick(fragment: ContactUsFragment, phoneNumber: ViewContactUs.ViewPhoneNumber, view: View): Boolean =
            fragment.showOpenCopySheet(phoneNumber.number) { value ->
                RouterHelper.openWhatsAppNumber(fragment.requireActivity() as BaseActivity, value)
            }
    }
}
