/*
 * Checks JsonHelper.toJson on a class with one @SerializeNull field, one plain nullable field and
 * one field that is set.
 */
package com.dalmetec.sdk.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonHelperTest {

    private class Payload(@field:SerializeNull val kept: String?, val dropped: String?, val set: String)

    // Only fields marked @SerializeNull are written as null; other null fields are left out
    @Test
    fun nullFieldsAreWrittenOnlyWhenMarked() {
        assertEquals("""{"kept":null,"set":"x"}""", JsonHelper.toJson(Payload(null, null, "x")))
    }
}
