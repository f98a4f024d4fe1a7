/*
 * Inflates layouts through DataBindingUtil on a bare Application themed with the app's theme. It
 * checks which generated binding implementation comes back for the default and sw600dp
 * configurations, and that a nested custom view's own binding works.
 */
package com.calrozo.app.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.calrozo.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingMapperTest {

    /**
     * The app theme wraps the context so the layouts' theme attributes resolve. The view is
     * inflated with no parent and is not attached.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)),
        layout, null, false,
    )

    // The app's mapper builds the binding, and the FullWidthButton inside inflates its own binding through it too
    @Test
    fun inflatesBindingAndNestedCustomView() {
        val binding = inflate<PdpHelpWithSizeBinding>(R.layout.pdp_help_with_size)
        // Checks the exact implementation class, not just the binding interface.
        assertEquals(PdpHelpWithSizeBindingImpl::class.java, binding.javaClass)
        // The text goes in and out through FullWidthButton's own binding, so a round trip proves
        // that nested inflation worked.
        binding.helpWithSize.setText("Size guide")
        assertEquals("Size guide", binding.helpWithSize.getText())
        // The binding is stored on its root view, and getBinding hands back that same instance.
        assertSame(binding, DataBindingUtil.getBinding<PdpHelpWithSizeBinding>(binding.root))
    }

    @Test
    fun phoneLayoutTagPicksDefaultBinding() {
        // With no qualifiers, the default matching_item layout and its binding are used.
        assertEquals(MatchingItemBindingImpl::class.java, inflate<MatchingItemBinding>(R.layout.matching_item).javaClass)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletLayoutTagPicksSw600dpBinding() {
        assertEquals(MatchingItemBindingSw600dpImpl::class.java, inflate<MatchingItemBinding>(R.layout.matching_item).javaClass)
    }
}
