/*
 * Converts AnalyticsEvent to and from five indexed elements: name, level, payloads, extraPayloads
 * and extraParams. Decoding takes elements in whatever order the decoder reports them and marks
 * each one read in a bit mask, which goes to the AnalyticsEvent constructor with the values.
 * Encoding always writes all five elements in index order.
 */
package analytics2

import Ab.r_2
import Eb.V_2
import Eb.X_2
import Eb.j0_2
import Eb.z_2
import analytics.AnalyticsLevel
import klarna.payloads.Payload

/**
 * Serializer for [AnalyticsEvent].
 */
object AnalyticsEventSerializer : z_2<AnalyticsEvent> {

    /**
     * The element count of 5 and the name order here must match the index cases in deserialize and
     * serialize.
     */
    override val descriptor: Cb.g_2 =
        X_2("com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent", this, 5).apply {
            j("name", false)
            j("level", false)
            j("payloads", false)
            j("extraPayloads", false)
            j("extraParams", false)
        }

    /**
     * Array positions must line up with element indices 0 to 4.
     */
    override fun childSerializers(): Array<Ab.d_2<*>> = arrayOf(
        j0_2.a,
        AnalyticsEvent.serializers[1], // level
        AnalyticsEvent.serializers[2], // payloads
        AnalyticsEvent.serializers[3], // extraPayloads
        AnalyticsEvent.serializers[4]  // extraParams
    )

    override fun deserialize(decoder: Db.c_2): AnalyticsEvent {
        val dec = decoder.b(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        // Each value stays null unless its element is read, and the mask tells the constructor
        // which ones were present.
        var n: String? = null
        var lv: AnalyticsLevel? = null
        var pl: AnalyticsEventPayloads? = null
        var ep: List<Payload>? = null
        var ep2: Map<String, String>? = null
        loop@ while (true) {
            // An index of -1 ends the loop. Index k sets bit 1 shl k, so reading only level and
            // payloads gives seen = 2 or 4 = 6. Any other index throws.
            when (val i = dec.h(descriptor)) {
                -1 -> break@loop
                0 -> {
                    n = dec.x(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lv = dec.l(descriptor, 1, AnalyticsEvent.serializers[1], lv) as AnalyticsLevel?
                    seen = seen or 2
                }
                2 -> {
                    pl = dec.l(descriptor, 2, AnalyticsEvent.serializers[2], pl) as AnalyticsEventPayloads?
                    seen = seen or 4
                }
                3 -> {
                    ep = dec.l(descriptor, 3, AnalyticsEvent.serializers[3], ep) as List<Payload>?
                    seen = seen or 8
                }
                4 -> {
                    ep2 = dec.l(descriptor, 4, AnalyticsEvent.serializers[4], ep2) as Map<String, String>?
                    seen = seen or 0x10
                }
                else -> throw r_2(i)
            }
        }
        dec.c(descriptor)
        // An element that was never read arrives as null with its bit clear. For example, reading
        // only the name gives seen = 1.
        return AnalyticsEvent(seen, n, lv, pl, ep, ep2)
    }

    override fun serialize(encoder: Db.d_2, value: AnalyticsEvent) {
        val enc = encoder.b(descriptor)
        // The name is written by its own call, and the other four go through the shared serializer
        // table.
        enc.w(descriptor, 0, value.name)
        enc.A(descriptor, 1, AnalyticsEvent.serializers[1], value.level)
        enc.A(descriptor, 2, AnalyticsEvent.serializers[2], value.payloads)
        enc.A(descriptor, 3, AnalyticsEvent.serializers[3], value.extraPayloads)
        enc.A(descriptor, 4, AnalyticsEvent.serializers[4], value.extraParams)
        enc.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<Ab.d_2<*>> = V_2.b
}
