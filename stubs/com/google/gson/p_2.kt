// Stands in for com.google.gson.JsonParseException (R8-renamed com.google.gson.p_2).
package com.google.gson

typealias p_2 = com.google.gson.JsonParseException
