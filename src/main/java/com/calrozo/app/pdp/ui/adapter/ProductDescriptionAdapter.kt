/*
 * Renders product description sections in a RecyclerView, one expandable card per section. The
 * adapter inflates a card for each position and passes the matching section to the holder's bind.
 * bind flattens the section's HTML bullet points into one plain-text list. For the product
 * description section only, it also shows the product number and the HTML product description
 * passed to the constructor.
 */
package com.calrozo.app.pdp.ui.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.databinding.ProductDescriptionItemBinding
import com.calrozo.app.pdp.ui.model.SectionType
import com.calrozo.app.pdp.ui.model.ViewProductDescriptionSections

class ProductDescriptionAdapter(
    private val items: List<ViewProductDescriptionSections>,
    private val productCode: String,
    private val productDescription: String?,
) :
    RecyclerView.Adapter<ProductDescriptionAdapter.ProductDescriptionViewHolder>() {

    inner class ProductDescriptionViewHolder(private val binding: ProductDescriptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ViewProductDescriptionSections) {
            binding.header.sectionName.text = item.sectionName

            // Each bullet's HTML is reduced to trimmed plain text, prefixed with a bullet and
            // followed by a blank line, and the final trim drops the last blank line. For example,
            // points "<b>A</b>" and "B" give "• A\n\n• B", and a null list leaves the text empty.
            val description = StringBuilder()
            item.bulletPoints?.forEachIndexed { _, point ->
                Html.fromHtml(
                    point.translatedText,
                    Html.FROM_HTML_MODE_COMPACT
                ).toString().trim().let { it1 ->
                    description.append("• ")
                    description.append(it1)
                    description.append("\n\n")
                }
            }
            binding.content.description.text = description.toString().trim()
            if (item.sectionType == SectionType.PRODUCT_DESCRIPTION.jsonName) {
                binding.content.descriptionLinear.visibility = View.VISIBLE
                binding.content.productNumberTextView.text = " Product number $productCode"
                if (productDescription != null) {
                    binding.content.productInfoTextView.text = Html.fromHtml(
                        productDescription,
                        Html.FROM_HTML_MODE_COMPACT
                    ).trim().toString()
                }
            }

            // Only sections flagged as opened are expanded here, and nothing in bind collapses the
            // others.
            if (item.isOpened)
                binding.expandable.expand()
            binding.content.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDescriptionViewHolder {
        val binding = ProductDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductDescriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductDescriptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
