/*
 * Empty-state view for a search with no results; its go-back button navigates back through an
 * injected router. Both constructors inflate the same layout into the view and wire the button the
 * same way.
 */
package com.calrozo.app.plp.ui.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.NoSearchResultViewBinding
import com.calrozo.app.router.CSRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoSearchResultView : Hilt_NoSearchResultView {
    @Inject
    lateinit var router: CSRouter

    private lateinit var binding: NoSearchResultViewBinding

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = NoSearchResultViewBinding.inflate(inflater, this, true)
        // The lambda reads router only when the button is tapped, not while the view is being
        // built.
        binding.goBack.setOnClickListener { router.goBack() }
    }

    /**
     * This is the constructor used when the view is declared in XML; it repeats the setup of the
     * code-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = NoSearchResultViewBinding.inflate(inflater, this, true)
        binding.goBack.setOnClickListener { router.goBack() }
    }
}
