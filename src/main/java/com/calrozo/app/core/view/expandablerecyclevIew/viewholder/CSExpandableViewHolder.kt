/*
 * A plain holder that wraps an ExpandableBlock view and adds no binding logic of its own.
 */
package com.calrozo.app.core.view.expandablerecyclevIew.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock

class CSExpandableViewHolder(view: ExpandableBlock) : RecyclerView.ViewHolder(view)
