// Stands in for retrofit2.http.Url (R8-renamed gc.y_2).
package gc

typealias y_2 = retrofit2.http.Url
