/*
 * Turns a three-argument call (receiver, composer, change flags) into one of four composable
 * bodies chosen by caseIndex, using two captured values. Case 0 renders collected items, while
 * cases 1 and 2 and the default each build and return a modifier or a wrapper. Those three open
 * with X and a constant and reach q(false) on their single path to return. Each body caches
 * objects by reading with L and comparing against the sentinel o_2.a. It builds a new object and
 * passes it to i0 when the sentinel shows up or an f or h check on an input returns true.
 */
package app.compose.adapters;

import layout.LayoutScope;

import input.ModifierApplier;

import gestures.PointerInputHandler;

import app.bridge.DispatchLambda;

import androidx.compose.runtime.O_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ui.ComposeModifier;
import ui.ModifierCompanion;

import animation.AnimatableValue;
import animation.AnimationValueState;
import animation.ValueConverter;

import geometry.PackedOffset;

import interaction.InteractionEmitter;
import interaction.ScrollTarget;

import selection.AnimatedValueReader;
import selection.MagnifierAnimationEffect;
import selection.SelectionMagnifier;

import mutation.AnimatedValueHolder;
import mutation.AnimatedValueWrapper;
import mutation.SmoothScrollToAdapter;

/**
 * Function3 adapter (receiver, composer, changed flags) for composable content and
 * composed modifier factories; caseIndex selects the body.
 */
public final class ComposableDispatcher3 implements Function3 {

    /**
     * Chooses the body: 0, 1 and 2 have their own branches, and any other value runs the
     * scroll-wrapper default.
     */
    public final int caseIndex;
    /**
     * The meaning of these captures depends on caseIndex. For case 0, primary is the item builder
     * and secondary the ItemState; for case 1, the handler function and the InteractionEmitter.
     * For case 2 they are the modifier factory and the target supplier, and for the default the
     * SmoothScrollToAdapter and the ScrollTarget.
     */
    public final Object primary;
    public final Object secondary;

    public ComposableDispatcher3(final int theCase, final Object theFactory, final Object theTarget) {
        caseIndex = theCase;
        primary = theFactory;
        secondary = theTarget;
    }

    /**
     * Fixes caseIndex to 2 and stores the Function0 in secondary and the Function1 in primary, the
     * reverse of parameter order. Case 2 reads secondary as the target supplier and invokes
     * primary as the modifier factory.
     */
    public ComposableDispatcher3(final Function0 theColorState, final Function1 theSubscription) {
        caseIndex = 2;
        secondary = theColorState;
        primary = theSubscription;
    }

    @Override
    public Object invoke(final Object modifier,
                         final Object composer,
                         final Object changed) {
        switch (caseIndex) {
            case 0: {
                // Collects the items built by the captured lambda and renders them with the state.
                LayoutScope scope = (LayoutScope) modifier;
                p_2 composer1 = (p_2) composer;
                int changedValue = ((Number) changed).intValue();
                // Bits 0 and 4 are tested together: 16 (bit 4 alone) makes shouldExecute false,
                // while 17, 0 or 1 make it true, and bit 0 alone becomes forceFlag. Both go to O,
                // and the body runs only when O returns true; otherwise R is called.
                boolean shouldExecute = (changedValue & 0x11) != 16;
                int forceFlag = changedValue & 1;
                u_2 bean = (u_2) composer1;
                if (bean.O(forceFlag, shouldExecute)) {
                    Object value = bean.L();
                    if (value == o_2.a) {
                        // The collector is made only when L yields the sentinel and is handed to
                        // i0; on other passes the value read back is cast to ItemCollector.
                        value = new ItemCollector();
                        bean.i0(value);
                    }
                    ItemCollector collector = (ItemCollector) value;
                    Function1 builder = (Function1) primary;
                    ItemState state = (ItemState) secondary;
                    // Clearing before the builder runs keeps items from an earlier pass out of
                    // this render. Without it, a reused collector would hold both the old and the
                    // new items.
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(state, bean, 0);
                } else {
                    bean.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeModifier curModifier = (ComposeModifier) modifier;
                p_2 composer1 = (p_2) composer;
                ((Number) changed).intValue();
                InteractionEmitter interactionEmitter = (InteractionEmitter) secondary;
                u_2 bean = (u_2) composer1;
                bean.X(-102778667);
                Object value = bean.L();
                l0_2 caseField = o_2.a;
                if (value == caseField) {
                    // The coroutine scope and the null-initialised holder from b_2.p are each
                    // created only when L yields the sentinel. The handler function goes through
                    // b_2.v on every pass.
                    value = O_2.g(EmptyCoroutineContext.INSTANCE, bean);
                    bean.i0(value);
                }
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Object value2 = bean.L();
                if (value2 == caseField) {
                    value2 = b_2.p(null);
                    bean.i0(value2);
                }
                j0_2 j0 = (j0_2) value2;
                j0_2 updatedHandler = b_2.v((Function1) primary, bean);
                boolean changed1 = bean.f(interactionEmitter);
                Object value3 = bean.L();
                // The DispatchLambda, tagged 13 and capturing the holder and emitter, is rebuilt
                // whenever f reports a change in the emitter, and is then passed with the emitter
                // to O_2.b.
                if (changed1 || value3 == caseField) {
                    value3 = new DispatchLambda(13, j0, interactionEmitter);
                    bean.i0(value3);
                }
                O_2.b(interactionEmitter, (Function1) value3, bean);
                // The non-short-circuit | runs all three checks on every pass, so none is skipped
                // when an earlier one is already true. The pointer handler is rebuilt if any check
                // reports true.
                boolean changed2 = bean.h(coroutineScope) | bean.f(interactionEmitter) | bean.f(updatedHandler);
                Object value4 = bean.L();
                if (changed2 || value4 == caseField) {
                    value4 = new PointerInputHandler(coroutineScope, j0, interactionEmitter, updatedHandler);
                    bean.i0(value4);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) value4;
                // The returned modifier is built on ModifierCompanion.INSTANCE with the emitter
                // and the handler.
                ComposeModifier modifier11 = ModifierApplier.pointerInput(ModifierCompanion.INSTANCE, interactionEmitter, handler);
                bean.q(false);
                return modifier11;
            }
            case 2: {
                // Animates the derived target position and hands a reader of the animated value to the factory.
                ComposeModifier curModifier = (ComposeModifier) modifier;
                p_2 composer1 = (p_2) composer;
                ((Number) changed).intValue();
                u_2 bean = (u_2) composer1;
                bean.X(759876635);
                Function0 target = (Function0) secondary;
                Object value = bean.L();
                l0_2 caseField = o_2.a;
                if (value == caseField) {
                    value = b_2.j(target);
                    bean.i0(value);
                }
                v1_2 targetState = (v1_2) value;
                Object value2 = bean.L();
                if (value2 == caseField) {
                    // The animatable starts from the target's packed offset at the moment it is
                    // created, paired with the magnifier's offset converter and visibility
                    // threshold. This branch builds it only once and does not rebuild it when the
                    // target later changes.
                    long initial = ((PackedOffset) targetState.getValue()).packedValue;
                    PackedOffset initialValue = new PackedOffset(initial);
                    ValueConverter converter = SelectionMagnifier.offsetConverter;
                    long threshold = SelectionMagnifier.visibilityThreshold;
                    PackedOffset visibilityThreshold = new PackedOffset(threshold);
                    value2 = new AnimatableValue(initialValue, converter, visibilityThreshold, 8);
                    bean.i0(value2);
                }
                AnimatableValue animatable = (AnimatableValue) value2;
                Unit unit = Unit.INSTANCE;
                boolean changed1 = bean.h(animatable);
                Object value3 = bean.L();
                // The effect capturing the target state and the animatable is rebuilt when h
                // reports a change in the animatable. It is then passed to O_2.d along with
                // Unit.INSTANCE, which is the same on every pass.
                if (changed1 || value3 == caseField) {
                    value3 = new MagnifierAnimationEffect(targetState, animatable, null);
                    bean.i0(value3);
                }
                O_2.d(bean, unit, (Function2) value3);
                AnimationValueState animationState = animatable.state;
                Function1 factory = (Function1) primary;
                boolean changed2 = bean.f(animationState);
                Object value4 = bean.L();
                if (changed2 || value4 == caseField) {
                    // The factory receives a Function0 reader over the animatable's state rather
                    // than a fixed value, and its result is the modifier returned.
                    value4 = new AnimatedValueReader(animationState, 0);
                    bean.i0(value4);
                }
                ComposeModifier modifier11 = (ComposeModifier) factory.invoke((Function0) value4);
                bean.q(false);
                return modifier11;
            }
            default: {
                ComposeModifier scope = (ComposeModifier) modifier;
                p_2 composer1 = (p_2) composer;
                ((Number) changed).intValue();
                u_2 composer111 = (u_2) composer1;
                composer111.X(-353972293);
                // Serves any caseIndex other than 0, 1 and 2. The adapter's rememberState takes
                // the ScrollTarget and the composer, and the holder it returns is wrapped anew
                // whenever f reports that it changed.
                AnimatedValueHolder scrollAnimationHolder = ((SmoothScrollToAdapter) primary).rememberState((ScrollTarget) secondary, composer111);
                boolean changed1 = composer111.f(scrollAnimationHolder);
                l0_2 caseField = o_2.a;
                Object value = composer111.L();
                if (changed1 || value == caseField) {
                    value = new AnimatedValueWrapper(scrollAnimationHolder);
                    composer111.i0(value);
                }
                AnimatedValueWrapper scrollAnimationWrapper1 = (AnimatedValueWrapper) value;
                composer111.q(false);
                return scrollAnimationWrapper1;
            }
        }
    }
}
