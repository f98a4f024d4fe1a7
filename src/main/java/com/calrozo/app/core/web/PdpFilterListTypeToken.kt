package com.calrozo.app.core.web

import holder.ContextHolder

import com.calrozo.app.core.web.js.model.filters.PDPFilterJSSchema

/**
 * Fixes List<PDPFilterJSSchema> as the supertype's type argument, which survives erasure.
 */
class PdpFilterListTypeToken: ContextHolder<List<PDPFilterJSSchema>>()
