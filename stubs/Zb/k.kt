// Stands in for okio.Buffer (R8-renamed Zb.k).
package Zb

typealias k = okio.Buffer
