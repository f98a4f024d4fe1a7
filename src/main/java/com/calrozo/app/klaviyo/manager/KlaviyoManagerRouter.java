/*
 * Adapts two static KlaviyoManager callbacks to a one-argument function: invoke casts its argument
 * to String and forwards it, along with the stored manager, to the callback chosen by lambdaId.
 */
package com.calrozo.app.klaviyo.manager;

import kotlin.jvm.functions.Function1;

public final class KlaviyoManagerRouter implements Function1 {
   // Selects which KlaviyoManager callback this function forwards to.
   public final int lambdaId;
   public final KlaviyoManager manager;

   public KlaviyoManagerRouter(KlaviyoManager manager, int lambdaId) {
      this.lambdaId = lambdaId;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.lambdaId) {
         case 0:
            return KlaviyoManager.saveDeviceId(this.manager, (String)value);
         // Every lambdaId other than 0 reaches handleDeviceIdToken, not just 1; in either branch a
         // non-String argument throws ClassCastException.
         default:
            return KlaviyoManager.handleDeviceIdToken(this.manager, (String)value);
      }
   }
}
