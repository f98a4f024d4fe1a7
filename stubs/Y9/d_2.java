// Stands in for com.google.firebase.messaging.FirebaseMessagingService (R8-renamed Y9.d_2, base of the Hilt service).
package Y9;

public class d_2 extends com.google.firebase.messaging.FirebaseMessagingService {
}
