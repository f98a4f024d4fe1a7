/*
 * Header row of a filter group, showing the item's title and a circle marker that is visible only
 * while the group is active. The marker starts hidden, bind sets it from the item's flag, and
 * activate or deactivate switch it directly.
 */
package com.calrozo.app.plp.ui.part.block.filters.groupFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrozo.app.databinding.GroupFilterParentViewBinding
import com.calrozo.app.plp.ui.model.ViewFilterItem

class GroupParentView(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {

	private val binding = GroupFilterParentViewBinding.inflate(
		context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
		this,
		true
	)

	init {
		binding
			.circle
			.visibility = GONE
	}

	fun bind(filter: ViewFilterItem) {
		binding
			.title
				.text = filter.name

		binding
			.circle
			.visibility = if (filter.isActive) VISIBLE else GONE
	}

	fun activate() {
		binding
			.circle
			.visibility = VISIBLE
	}

	fun deactivate() {
		binding
			.circle
			.visibility = GONE
	}
}
