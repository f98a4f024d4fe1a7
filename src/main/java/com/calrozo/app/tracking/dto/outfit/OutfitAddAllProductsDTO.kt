/*
 * Pairs an outfit code with the read-only list of added CartItem values.
 */
package com.calrozo.app.tracking.dto.outfit

import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.tracking.dto.BaseTrackingDTO

class OutfitAddAllProductsDTO(val outfitCode: String, val addedCartItems: List<CartItem>) : BaseTrackingDTO()
