// Stands in for com.google.gson.JsonParser (O = parseString): hands on to Gson.
package Sb;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class d_2 {
  private d_2() {
  }

  public static JsonElement O(String json) {
    return JsonParser.parseString(json);
  }
}
