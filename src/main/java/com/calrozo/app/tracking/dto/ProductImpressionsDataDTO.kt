/*
 * Wraps a list of EcommerceDataImpressionDTO entries in a single tracking object.
 */
package com.calrozo.app.tracking.dto

class ProductImpressionsDataDTO(val impressions: List<EcommerceDataImpressionDTO>) :
    BaseTrackingDTO()
