/*
 * Packages up to three captured values with a kind number so that one no-argument invoke can run
 * the matching action. The actions are resuming queued requests, building list item providers or
 * content, computing a relocation rectangle, running a composer under substitute state, opening a
 * database connection, combining trace lists, or forwarding to an app or Stripe method. All four
 * fields are final and set once by a constructor, so each instance performs the same action on
 * every call. Values are cast only inside invoke, so a mismatch between kind and stored types
 * shows up as a ClassCastException at call time.
 */
package app.bridge;

import android.view.View;
import android.widget.ImageView;

import com.calrozo.app.customer.domain.model.Customer;
import com.calrozo.app.pdp.PDPViewModel;
import com.calrozo.app.pdp.ui.ProductDetailFragment;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;
import com.calrozo.app.pdp.ui.part.dto.GalleryImage;
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.utils.StateFlowsKt;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.StateFlow;

// Dispatches on kind; the three captured values are cast as each case needs them.
public final class DelegatingInvoker implements Function0 {

    public final int kind;

    public final Object obj;

    public final Object obj2;

    public final Object obj3;

    /**
     * Fixes kind to 4 and stores its first three arguments in the order case 4 casts them back.
     */
    public DelegatingInvoker(androidx.compose.runtime.u_2 composer, changes.ChangeBuffer buffer, androidx.compose.runtime.V0_2 locals, androidx.compose.runtime.f0_2 unused) {
        kind = 4;
        obj = composer;
        obj2 = buffer;
        obj3 = locals;
    }

    /**
     * Kind comes last here although it is the first field; callers must place each value where the
     * selected case casts it.
     */
    public DelegatingInvoker(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ComposeCatalog page = (ComposeCatalog) this.obj;
                ValueHolder user = (ValueHolder) this.obj2;
                ResultCallback callback = (ResultCallback) this.obj3;
                app.wrapper.TaggedWrapper wrapper = page.requests;
                // Resumes queued requests until one whose bounds are not yet visible
                while (true) {
                    collection.ItemVector vector = (collection.ItemVector) wrapper.payload;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // Inspects the last element of the vector, so requests are handled from the
                    // end towards the front.
                    geometry.Bounds rect = (geometry.Bounds) ((QueuedRequest) vector.items[size]).currentBounds.invoke();
                    // A null bounds result counts as satisfied, so that request is resumed as
                    // well; only non-null bounds that are not fully visible in the viewport stop
                    // the loop.
                    if (rect == null ? false : !page.isFullyVisible(rect, page.viewportSize)) {
                        break;
                    }
                    collection.ItemVector vector2 = (collection.ItemVector) wrapper.payload;
                    // Removes the element just inspected and resumes its continuation with Unit.
                    // Example: with three queued requests whose last one is visible and whose
                    // middle one is not, one request is resumed and two remain.
                    QueuedRequest queueNode = (QueuedRequest) vector2.removeAt(vector2.size - 1);
                    queueNode.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                }
                // Focus tracking switches off once the focused child's bounds are fully visible;
                // null bounds leave it on.
                if (page.trackFocusedChild) {
                    geometry.Bounds rect2 = page.focusedChildBounds();
                    if (rect2 != null && page.isFullyVisible(rect2, page.viewportSize)) {
                        page.trackFocusedChild = false;
                    }
                }
                // The new target is computed only after the queue and the focus flag are updated,
                // and it is stored into the captured holder.
                user.value = ComposeCatalog.computeTarget(page, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.J_2 jScrollState = (androidx.compose.runtime.J_2) this.obj;
                app.compose.ListState state = (app.compose.ListState) this.obj2;
                app.compose.ItemScope composition2 = (app.compose.ItemScope) this.obj3;
                // Each call builds a fresh provider from the current interval content and the
                // state's currently tracked range.
                app.compose.IntervalContent constraints = (app.compose.IntervalContent) jScrollState.getValue();
                androidx.compose.foundation.lazy.layout.k0_2 placementScope = new androidx.compose.foundation.lazy.layout.k0_2((IntRange) state.rangeTracker.range.getValue(), constraints);
                return new app.compose.ItemProvider(state, constraints, composition2, placementScope);
            }
            case 2: {
                androidx.compose.runtime.v1_2 content = (androidx.compose.runtime.j0_2) this.obj;
                androidx.compose.runtime.v1_2 contentType = (androidx.compose.runtime.j0_2) this.obj2;
                Function0 keyProvider = (Function0) this.obj3;
                // The third value must return a Number, whose int value becomes the last
                // constructor argument.
                return new app.lazylist2.ItemContent((Function4) content.getValue(), (Function1) contentType.getValue(), ((Number) keyProvider.invoke()).intValue());
            }
            case 3: {
                geometry.Bounds result = null;
                relocation.BringIntoViewNode bringIntoViewRequesterNode = (relocation.BringIntoViewNode) this.obj;
                node.NavHostLayoutNode intrinsicsNode = (node.NavHostLayoutNode) this.obj2;
                app.compose.callbacks.RectProvider localBounds = (app.compose.callbacks.RectProvider) this.obj3;
                // A null result here makes the whole case return null without consulting the
                // responder.
                geometry.Bounds bounds = relocation.BringIntoViewNode.resolveBounds(bringIntoViewRequesterNode, intrinsicsNode, localBounds);
                if (bounds != null) {
                    ComposeCatalog delegate = bringIntoViewRequesterNode.responder;
                    // A zero packed viewport size means the parents are not yet placed, and this
                    // is reported through the error holder before the offset is computed.
                    if (unit.DpOffsetValue.isEqual(delegate.viewportSize, 0L)) {
                        errors.ContextHolder.reportIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset
                    result = bounds.translate(delegate.relocationOffset(bounds, delegate.viewportSize) ^ 0x8000000080000000L);
                }
                // Holds either null or the bounds moved by the negated relocation offset; for
                // example, an offset of (10, 40) shifts the bounds by (-10, -40).
                return result;
            }
            case 4: {
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) this.obj;
                changes.ChangeBuffer resolvedCompositionContext = (changes.ChangeBuffer) this.obj2;
                androidx.compose.runtime.V0_2 resolvedCompositionLocals = (androidx.compose.runtime.V0_2) this.obj3;
                // The previous buffer is captured before the outer try, so the outermost finally
                // can always put it back.
                changes.ChangeWriter writer = composer.M;
                changes.ChangeBuffer previousCompositionContext = writer.buffer;
                // Runs the composer with the given buffer and locals, restoring its previous state afterwards
                try {
                    writer.buffer = resolvedCompositionContext;
                    androidx.compose.runtime.V0_2 previousLocals = composer.G;
                    int[] previousGroups = composer.o;
                    scope.ScopeMap previousScopes = composer.v_3;
                    // Clearing these two fields makes the nested call start without the outer
                    // composer's values; the inner finally reinstates them.
                    composer.o = null;
                    composer.v_3 = null;
                    try {
                        composer.G = resolvedCompositionLocals;
                        boolean previousPending = writer.rootStartPending;
                        try {
                            // The three nested finally blocks restore state innermost first, so
                            // every field regains its old value even if the nested call throws.
                            writer.rootStartPending = false;
                            composer.C(null, null);
                        } finally {
                            writer.rootStartPending = previousPending;
                        }
                    } finally {
                        composer.G = previousLocals;
                        composer.o = previousGroups;
                        composer.v_3 = previousScopes;
                    }
                } finally {
                    writer.buffer = previousCompositionContext;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.room.B_2 helper = (androidx.room.B_2) this.obj;
                database.DriverHolder output = (database.DriverHolder) this.obj2;
                String message = (String) this.obj3;
                // The flag tested here is held true only while B_2.a runs below, so a call that
                // re-enters this case during that step throws instead of opening a second
                // connection.
                if (helper.b) {
                    throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                }
                // The third value is passed unchanged to the driver's open call, and every path
                // that does not throw returns the resulting connection.
                sqlite.SqlConnection connection = ((sqlite.SqlDriver) output.driver).open(message);
                if (!helper.a_3) {
                    try {
                        helper.b = true;
                        androidx.room.B_2.a(helper, connection);
                        helper.b = false;
                    } catch (Throwable th4) {
                        // Resetting the flag before rethrowing keeps a failed attempt from making
                        // the next call look recursive.
                        helper.b = false;
                        throw th4;
                    }
                } else {
                    androidx.room.B_2.b(connection);
                    if (helper.c.g == androidx.room.F_2.WRITE_AHEAD_LOGGING) {
                        sql.ParcelReader.execute("PRAGMA synchronous = NORMAL", connection);
                    } else {
                        sql.ParcelReader.execute("PRAGMA synchronous = FULL", connection);
                    }
                    helper.d.onOpen(connection);
                }
                return connection;
            }
            case 6:
                // Kinds 6 to 14 each forward the three values, cast in stored order, to one static
                // method and return its result.
                return ProductDetailFragment.onCustomerDetails((ProductDetailFragment) this.obj, (Customer) this.obj2, (ViewProductDetails) this.obj3);
            case 7:
                return ProductDetailFragment.onViewAction((ProductDetailFragment) this.obj, (View) this.obj2, (Function0) this.obj3);
            case 8:
                return ProductDetailFragment.onGalleryImage((ProductDetailFragment) this.obj, (GalleryImage) this.obj2, (ImageView) this.obj3);
            case 9:
                return BasePDPLayout.onLayoutDetails((BasePDPLayout) this.obj, (BasePDPLayout.BasePDPListener) this.obj2, (ViewProductDetails) this.obj3);
            case 10:
                return BasePDPLayout.onViewModelDetails((PDPViewModel) this.obj, (BasePDPLayout.BasePDPListener) this.obj2, (ViewProductDetails) this.obj3);
            case 11:
                return DefaultStripeNetworkClient.a((DefaultStripeNetworkClient) this.obj, (StripeRequest) this.obj2, (File) this.obj3);
            case 12:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.a((BaseSheetViewModel) this.obj, (PaymentMethodMetadata) this.obj2, (CustomerStateHolder) this.obj3);
            case 13:
                return ManageScreenUIKt.d((androidx.compose.runtime.v1_2) this.obj, (ManageScreenInteractor) this.obj2, (DisplayableSavedPaymentMethod) this.obj3);
            case 14:
                return StateFlowsKt.b((Function2) this.obj, (StateFlow) this.obj2, (StateFlow) this.obj3);
            default: {
                androidx.compose.runtime.a_2 composition = (androidx.compose.runtime.a_2) this.obj;
                androidx.compose.runtime.a1_2 storage = (androidx.compose.runtime.a1_2) this.obj2;
                changes.ChangeTracer anchors = (changes.ChangeTracer) this.obj3;
                if (composition != null) {
                    // Only a non-null composition triggers this adjustment, and it happens before
                    // the trace list is collected.
                    storage.a(storage.c(composition) - storage.t);
                }
                List registries = tracing.GroupTracer.collect(storage, null, storage.t, null);
                tracing.TraceEntry anchor = (tracing.TraceEntry) CollectionsKt.lastOrNull(registries);
                Integer groupKey;
                // The group key of the last collected entry links the two lists; an empty
                // collected list leaves the key null.
                if (anchor != null) {
                    groupKey = anchor.groupKey;
                } else {
                    groupKey = null;
                }
                List trailingAnchors = anchors.tracesFrom(groupKey);
                // With a key and a non-empty trailing list, the first trailing entry is replaced
                // by a keyed entry whose first field is null, and the rest are kept. Example:
                // collected [A, B with key 7] and trailing [C, D] give [A, B, entry(null, 7), D].
                if (groupKey != null && !trailingAnchors.isEmpty()) {
                    tracing.TraceEntry firstTrailingAnchor = (tracing.TraceEntry) CollectionsKt.first(trailingAnchors);
                    List trailingAnchorGroups = CollectionsKt.drop((Iterable) trailingAnchors, 1);
                    firstTrailingAnchor.getClass();
                    trailingAnchors = CollectionsKt.plus((Collection) CollectionsKt.listOf(new tracing.TraceEntry(null, groupKey)), (Iterable) trailingAnchorGroups);
                }
                // The collected entries always come first in the returned list, followed by the
                // possibly rewritten trailing entries.
                return CollectionsKt.plus((Collection) registries, (Iterable) trailingAnchors);
            }
        }
    }
}
