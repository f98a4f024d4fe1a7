// Stand-in for a renamed JSON helper (json.asJson): Gson parses the text (throwing on bad JSON) and gives it back as JSON text.
package json

import com.google.gson.JsonParser

fun String.asJson(): String = JsonParser.parseString(this).toString()
