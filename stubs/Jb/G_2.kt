// Stands in for okhttp3.OkHttpClient.Builder (R8-renamed Jb.G_2).
package Jb

typealias G_2 = okhttp3.OkHttpClient.Builder
