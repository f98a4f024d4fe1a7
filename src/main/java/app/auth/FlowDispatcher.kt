/*
 * Routes each value from a coroutine flow to one of six handlers chosen by the integer kind,
 * casting the untyped state and scope fields to whatever that kind expects. Kind 0 drives a color
 * animation, and kind 1 matches a string array against emitted strings and re-emits the matches.
 * Kinds 2 and 3 turn UI events into browser-session or launcher actions, and kind 4 forwards
 * messages. Every other kind handles browser results for an authentication request, reporting them
 * through analytics, telemetry and the request's callback. If kind does not match the constructor
 * arguments, the casts throw a ClassCastException on the first emitted value.
 */
package app.auth

import analytics.AssetErrorCode
import analytics2.ErrorEventFactory
import animation.ColorAnimationState
import app.payments.activityresult.BrowserEvent
import app.payments.activityresult.BrowserShownEvent
import app.payments.activityresult.FailedResult
import app.payments.activityresult.ResultWithData
import authentication.AuthErrorType
import browser.BrowserViewModel
import browser.FlowController
import browser.SessionConfig
import browser.SessionFactoryProvider
import events.BackEvent
import events.DismissEvent
import events.LaunchEvent
import events.ResetEvent
import events.UiEvent
import graphics.ColorValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import launcher.ContentLauncher
import lifecycle.LifecycleHelper
import messaging.Message2
import messaging.MessageHandler
import requests.AuthRequestContext
import requests.ScreenHost
import result.AuthFailure
import result.AuthSuccess
import sdk.browser.SandboxedBrowserOpener
import settings.Settings2
import tracking.EventBuilders
import util.ComposeNodeUpdater

/** Flow collector whose handling of each value is selected by [kind]. */
class FlowDispatcher(
  val kind: Int,
  val state: Any,
  val scope: Any?,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val target = value as ColorValue
        val animatable = state as ColorAnimationState
        val current = animatable.current() as ColorValue
        // A packed value whose two halves are both NaN is unspecified.
        if ((current.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          (target.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
          Float.fromBits((current.packedValue and 0xffffffffL).toInt()) !=
          Float.fromBits((target.packedValue and 0xffffffffL).toInt())
        ) {
          (scope as CoroutineScope).launch { animatable.animateTo(ColorValue(target.packedValue)) }
        } else {
          // When either color is unspecified or the low halves match, the animation runs inline,
          // so emit suspends until animateTo returns. Otherwise it is launched in the scope, and
          // emit returns at once.
          animatable.animateTo(ColorValue(target.packedValue))
        }
      }

      1 -> {
        val collector = state as FlowCollector<Any?>
        val events = value as Set<String>
        val matches = mutableSetOf<String>()
        // Each keyword that contains any emitted string as a substring is kept, and the set drops
        // repeats. For example, keywords ["color_primary", "size"] with events {"color"} yield
        // {"color_primary"}.
        for (keyword in scope as Array<String>) {
          for (event in events) {
            if (keyword.contains(event)) {
              matches.add(keyword)
            }
          }
        }
        // An empty match set emits nothing, so the downstream collector only ever sees non-empty
        // sets.
        if (matches.isNotEmpty()) {
          collector.emit(matches)
        }
      }

      2 -> {
        val event = value as UiEvent
        val browserVm = state as BrowserViewModel
        // Events other than launch, dismiss and reset go to the navigator together with the scope.
        when (event) {
          is LaunchEvent -> {
            // The factory is created once per view model and cached on it, so later launches reuse
            // it.
            val factory = browserVm.sessionFactory
              ?: SessionFactoryProvider.create(browserVm.context)
                .also { viewModel -> browserVm.sessionFactory = viewModel }
            val session = factory.create(browserVm)
            session.open(
              event,
              browserVm.url,
              browserVm.redirectUri,
              browserVm.callbackScheme,
              (browserVm.settings.value as Settings2).value,
              (browserVm.sessionConfig.value as SessionConfig).options,
              browserVm.flags,
            )
            // Storing the session here is what lets later dismiss and reset events find and close
            // it.
            browserVm.session.value = session
          }

          is DismissEvent -> {
            // Dismiss and reset both only close the stored session, and they do nothing when none
            // is stored.
            val existingSession = browserVm.session.value
            existingSession?.close()
          }

          is ResetEvent -> {
            val existingSession = browserVm.session.value
            existingSession?.close()
          }

          else -> browserVm.navigator.dispatch(event, scope as CoroutineScope)
        }
      }

      3 -> {
        val event = value as UiEvent
        val controller = state as FlowController
        // Back events bypass the launcher. They go to the controller once it is ready, and to its
        // delegate before that.
        if (event is BackEvent) {
          if (controller.ready) {
            controller.handleRequest(event)
          } else {
            controller.delegate.dispatch(event)
          }
        } else {
          val requester = scope as CoroutineScope
          var internalLauncher = controller.launcher
          // The launcher is built and attached to the lifecycle only on the first non-back event.
          // It is then cached on the controller, so attach runs once.
          if (internalLauncher == null) {
            val launchRequester = controller.launchRequest
            internalLauncher = ContentLauncher(launchRequester, controller.enabled)
            LifecycleHelper.attach(controller)
            controller.launcher = internalLauncher
          }
          internalLauncher.launch(event, requester)
        }
      }

      4 -> {
        val message = value as Message2
        (state as MessageHandler).handle(scope as ScreenHost, message)
      }

      else -> {
        val event = value as BrowserEvent
        val handler = state as SandboxedBrowserOpener
        val request = scope as AuthRequestContext?
        val isActive = handler.customTabActive
        when (event) {
          is BrowserShownEvent -> {
            // The shared active flag stays true only between a shown event and the next result or
            // failure event.
            isActive.set(true)
            handler.postEvent(
              EventBuilders.build(AssetErrorCode.SANDBOXED_INTERNAL_BROWSER_SHOWN)
            )
          }

          is ResultWithData -> {
            isActive.set(false)
            handler.postEvent(
              EventBuilders.build(AssetErrorCode.SANDBOXED_INTERNAL_BROWSER_CLOSED)
            )
            // Without a request context, a result only updates the flag and analytics, and no
            // callback or telemetry runs.
            if (request != null) {
              val result = event.resultCode
              val intent = event.data
              val onComplete = request.callback
              val requestId = request.requestId
              val sessionId = request.sessionId
              val telemetry = request.telemetry
              // A code of -1 counts as success only if the returned intent carries a URI. For
              // example, -1 with a null intent reports the missing-intent error, and -1 with an
              // intent but no data reports the missing-URL error.
              if (result == -1) {
                val redirectUri = intent?.data
                if (redirectUri != null) {
                  // On success the callback runs before the telemetry event, whereas the failure
                  // paths record telemetry first.
                  onComplete(AuthSuccess())
                  telemetry.trackEvent(
                    AssetErrorCode.AUTHENTICATION_BROWSER_REDIRECTED,
                    sessionId,
                    requestId,
                  )
                } else {
                  val slug: String
                  val message: String
                  if (intent == null) {
                    slug = "authenticationBrowserMissingIntentError"
                    message = "Response Intent is null."
                  } else {
                    slug = "authenticationBrowserMissingUrlError"
                    message = "Redirect URL is missing."
                  }
                  telemetry.trackError(slug, message, sessionId, requestId)
                  onComplete(AuthFailure(AuthErrorType.FAILED, message))
                }
              } else if (result == 0) {
                onComplete(AuthFailure(AuthErrorType.USER_CANCELED, null))
                telemetry.trackEvent(
                  AssetErrorCode.AUTHENTICATION_BROWSER_USER_CANCELLED,
                  sessionId,
                  requestId,
                )
              } else {
                // Any code other than -1 or 0, such as 5, is passed with this prefix to the
                // formatter. Its output is used as both the telemetry message and the failure
                // message.
                val message = ComposeNodeUpdater.formatResultError(
                  result,
                  "Authentication failed with an unexpected activity result: ",
                )
                telemetry.trackError(
                  "authenticationBrowserActivityResultError",
                  message,
                  sessionId,
                  requestId,
                )
                onComplete(AuthFailure(AuthErrorType.FAILED, message))
              }
            }
            // The pending launch job is cancelled after every result, whether or not a request was
            // present.
            handler.launchJob?.cancel()
          }

          is FailedResult -> {
            isActive.set(false)
            handler.postEvent(
              ErrorEventFactory.create(
                "failedToShowSandboxedInternalBrowser",
                event.errorMessage,
              )
            )
            if (request != null) {
              // A null error message falls back to generic text for telemetry and the callback,
              // while the analytics event above receives the raw message.
              val message = event.errorMessage ?: "Authentication failed with an unknown error."
              request.telemetry.trackError(
                "authenticationBrowserActivityStartFailureError",
                message,
                request.sessionId,
                request.requestId,
              )
              request.callback(AuthFailure(AuthErrorType.FAILED, message))
            }
            handler.launchJob?.cancel()
          }
        }
      }
    }
  }
}
