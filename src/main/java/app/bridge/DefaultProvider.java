/*
 * Supplies one default value per invoke call, chosen by the kind number fixed at construction,
 * wherever a no-argument Kotlin function is expected. Kinds 0 to 28 return constants, null, new
 * objects, shared serializer instances, library or app factory results, or reflected
 * SQLiteDatabase methods, or they throw. Any other kind, negative ones included, reaches the final
 * factory call. Kind 12 performs a reflective lookup itself, while kind 13 starts from a
 * getThreadSession Method held in another class.
 */
package app.bridge;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.calrozo.app.core.ui.MainActivity;
import com.calrozo.app.core.util.SecurityUtil;
import com.calrozo.app.core.web.MainJavaScriptInterface;
import com.calrozo.app.pdp.ui.ProductDetailFragment$buildUI$2$currentPDPLayout$4;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;
import com.stripe.android.link.ui.image.LocalStripeImageLoaderKt;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class DefaultProvider implements Function0 {

    /**
     * Selects the branch that invoke takes; since it is final, one instance yields the same kind
     * of value on every call.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                float rssi = Defaults.value;
                return Boolean.TRUE;
            case 1:
                return new common.EmptyHolder();
            case 2:
                return serializers.TypeSerializer.INSTANCE;
            case 3:
                return serializers.StateSerializer.INSTANCE;
            case 4:
                return serializers.StatusSerializer.INSTANCE;
            case 5:
                return serializers.KindSerializer.INSTANCE;
            case 6:
                return serializers.ModeSerializer.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                androidx.compose.runtime.w1_2 local = text.TextLocals.local;
                return null;
            }
            // Kinds 9 and 10 share one branch, and each call builds a fresh PackedSize of zero
            // rather than reusing one.
            case 9:
            case 10:
                return new unit.PackedSize(0L);
            case 11:
                // Kind 11 never returns; every invoke throws with a message naming the missing
                // local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 12:
                // Hidden SQLiteDatabase method, looked up by reflection
                try {
                    // An empty parameter array selects the no-argument overload, and setAccessible
                    // lets it be invoked despite its access modifier; any failure, such as the
                    // method being absent on this platform build, yields null instead.
                    Method getThreadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    getThreadSessionMethod.setAccessible(true);
                    return getThreadSessionMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 13:
                try {
                    // Reads the stored getThreadSession Method, then looks up beginTransaction on
                    // that method's return type with the exact parameter list (int,
                    // SQLiteTransactionListener, int, CancellationSignal); any Throwable is
                    // swallowed.
                    Method getThreadSession = (Method) dbcompat.SessionReflection.threadSessionMethod.getValue();
                    if (getThreadSession != null) {
                        Class<?> threadSessionCls = getThreadSession.getReturnType();
                        if (threadSessionCls != null) {
                            return threadSessionCls.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable th2) {
                }
                // Reached when the stored Method is null, when its return type is null, or when
                // the lookup threw.
                return null;
            case 14: {
                androidx.compose.runtime.F_2 local = style.StyleLocals.local;
                return null;
            }
            case 15:
                return Dispatchers.getIO();
            case 16: {
                androidx.compose.runtime.F_2 local = selection.SelectionLocals.local;
                return null;
            }
            case 17:
                return selection.SelectionDefaults.value;
            case 18:
                return Balance.Type.a();
            case 19:
                return BalanceRefresh.BalanceRefreshStatus.a();
            case 20:
                return OwnershipRefresh.Status.a();
            case 21:
                return LocalStripeImageLoaderKt.a();
            case 22:
                androidx.compose.runtime.v_2.d("Unexpected call to default provider");
                // The throw is reached only if the preceding call returns normally; either way
                // kind 22 yields no value.
                throw new KotlinNothingValueException();
            case 23:
                return Boolean.TRUE;
            case 24:
                return MainActivity.createInstance();
            case 25:
                return MainActivity.createDefault();
            case 26:
                return SecurityUtil.createInstance();
            case 27:
                return SecurityUtil.createDefault();
            case 28:
                return MainJavaScriptInterface.createInstance();
            // Every kind outside 0 to 28 lands here.
            default:
                return ProductDetailFragment$buildUI$2$currentPDPLayout$4.createInstance();
        }
    }
}
