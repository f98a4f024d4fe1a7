/*
 * Captures the generic type List<PDPFilterJSSchema> so Gson can deserialize filter lists.
 */
package com.calrozo.app.core.web


import com.calrozo.app.core.web.js.model.filters.PDPFilterJSSchema
import com.google.gson.reflect.TypeToken

class PdpFilterListTypeToken: TypeToken<List<PDPFilterJSSchema>>()
