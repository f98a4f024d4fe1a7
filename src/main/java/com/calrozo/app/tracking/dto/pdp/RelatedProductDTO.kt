/*
 * Holds the name of a related-product collection as a read-only field.
 */
package com.calrozo.app.tracking.dto.pdp

import com.calrozo.app.tracking.dto.BaseTrackingDTO

class RelatedProductDTO(val relatedProductCollectionName: String) : BaseTrackingDTO()
