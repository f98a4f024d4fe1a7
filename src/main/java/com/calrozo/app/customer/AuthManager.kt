/*
 * Runs social sign-in with Google and Facebook for four actions (login, registration, linking and
 * unlinking) and reports each outcome on the screen the user is on. The public methods choose the
 * provider and open its sign-in screen. The provider's answer comes back either through the
 * activity's Google result launcher callback or through the Facebook callback registered in init.
 * That answer is turned into a request object and passed to a private overload of the same name,
 * which calls SocialLoginRepository on an IO coroutine and then shows a dialog or toast, or
 * navigates. Three pieces of state are shared across these calls: currentActivity, which the
 * activity lifecycle callbacks keep updated; currentFacebookAction, which holds the pending
 * Facebook action until the SDK answers; and googleSignInClient. Both registrations in init must
 * run before any Facebook login can deliver a result.
 */
package com.calrozo.app.customer

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Base64

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.AuthorizationException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.BaseLoginActivity
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.getNullableJsonObject
import com.calrozo.app.core.util.getNullableString
import com.calrozo.app.customer.data.api.request.auth.SocialLinkRequest
import com.calrozo.app.customer.data.api.request.auth.SocialLoginRequest
import com.calrozo.app.customer.data.api.request.auth.SocialRegistrationRequest
import com.calrozo.app.customer.data.api.request.auth.SocialUnlinkRequest
import com.calrozo.app.customer.data.api.response.auth.SocialLoginErrorResponse
import com.calrozo.app.customer.data.api.response.auth.SocialRegistrationErrorResponse
import com.calrozo.app.customer.data.dto.SocialLinkDTO
import com.calrozo.app.customer.data.dto.SocialLoginDTO
import com.calrozo.app.customer.data.dto.SocialRegistrationDTO
import com.calrozo.app.customer.data.repository.SocialLoginRepository
import com.calrozo.app.customer.domain.model.SocialLogin
import com.calrozo.app.customer.domain.model.SocialRegistration
import com.calrozo.app.customer.domain.model.SocialUnlink
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The context passed in must be a CalrozoApplication, because init casts it to register lifecycle
 * callbacks. Any other Context makes construction fail with a ClassCastException.
 */
class AuthManager(private val application: Context,
                  internal val socialLoginRepository: SocialLoginRepository,
                  private val config: AppConfig,
                  internal val errorHandler: ErrorHandler,
                  internal val router: CSRouter,
                  internal val customerManager: CustomerManager,
                  internal val connectionManager: ConnectionManager,
                  internal val recaptchaTokenUseCase: RecaptchaTokenUseCase,
                  internal val tabShowAccountUseCase: TabShowAccountUseCase) {

    /**
     * Rebuilt on every openGoogleAuthDialog call, so it always reflects the latest options.
     * handleSignInGoogleResult signs this client out after it has dispatched a successful result.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Passed to the Facebook LoginManager both when registering the callback in init and when
     * starting each login, so login results reach the callback defined in init.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * The first value is the encoded redirect URL, which is null for link and unlink; the second
     * is the action. Only the Graph success path clears it. A cancelled or failed Facebook login
     * leaves it in place until the next openFacebookAuthDialog call overwrites it.
     */
    private var currentFacebookAction: Pair<String?, AuthServiceAction>? = null
    /**
     * Parent of every coroutine launched here. Because the scope runs on Dispatchers.IO,
     * repository calls stay off the main thread, and navigation and dialogs are wrapped in
     * runOnUiThread.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Every loader, toast and dialog goes through this field, and the safe calls skip the feedback
     * while it is null. Only the resume callback in init assigns it, and nothing here clears it.
     */
    private var currentActivity: BaseActivity? = null

    /**
     * Linking carries no redirect URL, so null is passed. The Google or Facebook result path then
     * builds a SocialLinkRequest.
     */
    fun linkSocial(linkDTO: SocialLinkDTO, activity: Activity) {
        when (linkDTO.type) {
            SocialLoginType.Google -> openGoogleAuthDialog(null, AuthServiceAction.Link, activity)
            SocialLoginType.Facebook -> openFacebookAuthDialog(null, AuthServiceAction.Link, activity)
        }
    }

    /**
     * The redirect URL from the DTO travels with the action through the provider screen and ends
     * up in the SocialLoginRequest.
     */
    fun loginViaSocial(loginDTO: SocialLoginDTO, activity: Activity) {
        when (loginDTO.type) {
            SocialLoginType.Google -> openGoogleAuthDialog(loginDTO.encodedRedirectUrl, AuthServiceAction.Login, activity)
            SocialLoginType.Facebook -> openFacebookAuthDialog(loginDTO.encodedRedirectUrl, AuthServiceAction.Login, activity)
        }
    }

    /**
     * Works the same way as login, but the provider result is turned into a
     * SocialRegistrationRequest that also carries profile fields.
     */
    fun registerViaSocial(registrationDTO: SocialRegistrationDTO, activity: Activity) {
        when (registrationDTO.type) {
            SocialLoginType.Google -> openGoogleAuthDialog(registrationDTO.encodedRedirectUrl, AuthServiceAction.Registration, activity)
            SocialLoginType.Facebook -> openFacebookAuthDialog(registrationDTO.encodedRedirectUrl, AuthServiceAction.Registration, activity)
        }
    }

    /**
     * Unlinking still goes through the provider's sign-in screen. After a successful sign-in only
     * the provider type is sent, as a SocialUnlinkRequest.
     */
    fun unlinkSocial(unlinkDTO: SocialLinkDTO, activity: Activity) {
        when (unlinkDTO.type) {
            SocialLoginType.Google -> openGoogleAuthDialog(null, AuthServiceAction.Unlink, activity)
            SocialLoginType.Facebook -> openFacebookAuthDialog(null, AuthServiceAction.Unlink, activity)
        }
    }

    /**
     * Overloads the public linkSocial by parameter type and is reached only from the provider
     * result handlers. On success the current router element is refreshed with a default
     * UpdateUIConfig. An ApiErrorException is logged with the prefix "LinkSocial:" and its server
     * message is shown in a dialog. No connection shows a toast, and any other failure shows a
     * generic toast.
     */
    private fun linkSocial(socialLinkRequest: SocialLinkRequest) {
        // Shown before the coroutine starts; each result branch hides it again before giving its
        // feedback.
        currentActivity?.showLoaderDialog()

        coroutineScope.launch {
            val response = socialLoginRepository.linkSocial(socialLinkRequest)
            when (response) {
                is Result.Success -> {
                    currentActivity?.hideLoaderDialog()
                    // The router update is posted to the UI thread because this block runs on an
                    // IO thread.
                    currentActivity?.runOnUiThread {
                        router.updateCurrentElementUI(UpdateUIConfig.Builder().build())
                    }
                }
                is Result.Failure -> {
                    currentActivity?.hideLoaderDialog()
                    val exception = response.e
                    when (exception) {
                        is ApiErrorException -> {
                            errorHandler.handleError(
                                    AuthorizationException("LinkSocial: ${exception.errorResponse.message}")
                            )
                            showDialogWithMessage(exception.errorResponse.message)
                        }
                        is NoConnectionException -> {
                            currentActivity?.showNoInternetConnectionToast()
                        }
                        else -> {
                            currentActivity?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike linking, a successful unlink does not refresh the router element. It only shows the
     * server's successMessage in a dialog. Failures are handled as in linkSocial, with the prefix
     * "UnlinkSocial:".
     */
    private fun unlinkSocial(socialUnlinkRequest: SocialUnlinkRequest) {
        currentActivity?.showLoaderDialog()

        coroutineScope.launch {
            val response = socialLoginRepository.unlinkSocial(socialUnlinkRequest)
            when (response) {
                is Result.Success -> {
                    val socialUnlink: SocialUnlink = response.data

                    currentActivity?.hideLoaderDialog()
                    showDialogWithMessage(socialUnlink.successMessage)
                }
                is Result.Failure -> {
                    currentActivity?.hideLoaderDialog()
                    val exception = response.e
                    when (exception) {
                        is ApiErrorException -> {
                            errorHandler.handleError(
                                    AuthorizationException("UnlinkSocial: ${exception.errorResponse.message}")
                            )
                            showDialogWithMessage(exception.errorResponse.message)
                        }
                        is NoConnectionException -> {
                            currentActivity?.showNoInternetConnectionToast()
                        }
                        else -> {
                            currentActivity?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
    }

    /**
     * The recaptcha token is fetched inside the coroutine, just before the repository call, so
     * each attempt sends a new one. On success the customer is refreshed first, then the redirect
     * is chosen as traced below.
     */
    private fun loginViaSocial(socialLoginRequest: SocialLoginRequest) {
        currentActivity?.showLoaderDialog()

        coroutineScope.launch {
            val response = socialLoginRepository.loginViaSocial(socialLoginRequest, recaptchaTokenUseCase.invoke())

            when (response) {
                is Result.Success -> {
                    val socialLogin: SocialLogin = response.data

                    currentActivity?.hideLoaderDialog()
                    currentActivity?.runOnUiThread {
                        customerManager.updateCustomer()
                        // With tabShowAccountUseCase true, the redirect always opens. With it
                        // false on a LoginActivity, the redirect opens only when the current tab
                        // is named "CART_TAB", and the login screen then finishes in either case.
                        // With it false on any other activity, the redirect opens.
                        if (tabShowAccountUseCase.invoke()) {
                            router.openPath(OpenPathConfig(socialLogin.redirectUrl))
                        } else {
                            if (currentActivity is LoginActivity) {
                                val currentTab = router.getCurrentTab()
                                if (currentTab?.name == "CART_TAB") {
                                    router.openPath(OpenPathConfig(socialLogin.redirectUrl))
                                }
                                currentActivity?.finish()
                            } else {
                                router.openPath(OpenPathConfig(socialLogin.redirectUrl))
                            }
                        }

                    }
                }
                is Result.Failure -> {
                    currentActivity?.hideLoaderDialog()
                    val exception = response.e
                    when (exception) {
                        is ApiErrorException -> {
                            // The server's error payload is checked first. A
                            // SocialLoginErrorResponse supplies its own authorizationErrorMessage;
                            // any other payload falls back to the top-level error message.
                            val authorizationError = exception.errorResponse.data.errorData
                            when (authorizationError) {
                                is SocialLoginErrorResponse -> {
                                    showDialogWithMessage(authorizationError.authorizationErrorMessage)
                                    errorHandler.handleError(
                                            AuthorizationException("Login error: ${authorizationError.authorizationErrorMessage}")
                                    )
                                }
                                else -> {
                                    showDialogWithMessage(exception.errorResponse.message)
                                    errorHandler.handleError(
                                            AuthorizationException("Login error: ${exception.errorResponse.message}")
                                    )
                                }
                            }
                        }
                        is NoConnectionException -> {
                            // Unlike link and unlink, login also logs connection failures and
                            // generic failures to errorHandler.
                            errorHandler.handleError(
                                    AuthorizationException("Login error: NoConnectionException")
                            )
                            currentActivity?.showNoInternetConnectionToast()
                        }
                        else -> {
                            errorHandler.handleError(
                                    AuthorizationException("Login error: showSomethingWentWrong")
                            )
                            currentActivity?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as loginViaSocial: a recaptcha token, a customer refresh, the same
     * three-way redirect choice, and the same error handling. The differences are that it matches
     * SocialRegistrationErrorResponse and uses the prefix "Register error:".
     */
    private fun registerViaSocial(socialRegistrationRequest: SocialRegistrationRequest) {
        currentActivity?.showLoaderDialog()

        coroutineScope.launch {
            val response = socialLoginRepository.registerViaSocial(socialRegistrationRequest, recaptchaTokenUseCase.invoke())

            when (response) {
                is Result.Success -> {
                    val socialRegistration: SocialRegistration = response.data

                    currentActivity?.hideLoaderDialog()
                    currentActivity?.runOnUiThread {
                        customerManager.updateCustomer()
                        if (tabShowAccountUseCase.invoke()) {
                            router.openPath(OpenPathConfig(socialRegistration.redirectUrl))
                        } else {
                            if (currentActivity is LoginActivity) {
                                val currentTab = router.getCurrentTab()
                                if (currentTab?.name == "CART_TAB") {
                                    router.openPath(OpenPathConfig(socialRegistration.redirectUrl))
                                }
                                currentActivity?.finish()
                            } else {
                                router.openPath(OpenPathConfig(socialRegistration.redirectUrl))
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    currentActivity?.hideLoaderDialog()
                    val exception = response.e
                    when (exception) {
                        is ApiErrorException -> {
                            val authorizationError = exception.errorResponse.data.errorData
                            when (authorizationError) {
                                is SocialRegistrationErrorResponse -> {
                                    showDialogWithMessage(authorizationError.authorizationErrorMessage)
                                    errorHandler.handleError(
                                            AuthorizationException("Register error: ${authorizationError.authorizationErrorMessage}")
                                    )
                                }
                                else -> {
                                    showDialogWithMessage(exception.errorResponse.message)
                                    errorHandler.handleError(AuthorizationException("Register error: ${exception.errorResponse.message}"))
                                }
                            }
                        }
                        is NoConnectionException -> {
                            currentActivity?.showNoInternetConnectionToast()
                            errorHandler.handleError(AuthorizationException("Register error: showNoInternetConnection"))
                        }
                        else -> {
                            errorHandler.handleError(AuthorizationException("Register error: showSomethingWentWrong"))
                            currentActivity?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
    }

    // Builds a URL-safe base64 JSON token, valid for one hour from the issue date, out of the Facebook session data
    private fun getFacebookEncodedAuthToke(facebookUserId: String?, facebookAppId: String, facebookAccessToken: String, issueDate: Date?): String {
        val calendar = Calendar.getInstance()
        // The issue date becomes the calendar's time, so both timestamps derive from it rather
        // than from the current time.
        calendar.time = issueDate
        // Milliseconds are truncated to whole seconds. For example, 3,600,500 ms gives iat 3600.
        val iat = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
        // Adding one hour to the same calendar makes exp exactly 3600 seconds after iat; in the
        // example above, exp is 7200.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val exp = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
        // The map keys follow JWT claim names. "iss" is fixed, while "fat" carries the raw
        // Facebook access token for the backend.
        val jwtData: Map<String, Any?> = mapOf(
                "sub" to facebookUserId,
                "aud" to facebookAppId,
                "iss" to "https://facebook.com",
                "fat" to facebookAccessToken,
                "iat" to iat,
                "exp" to exp)
        val jwtJson = Gson().toJson(jwtData)
        // Only the URL_SAFE flag is set, so Android's encoder uses '-' and '_' instead of '+' and
        // '/'. It still pads with '=' and inserts line breaks.
        return Base64.encodeToString(jwtJson.toByteArray(), Base64.URL_SAFE)
    }

    /**
     * Turns a finished Google sign-in task into one backend request, chosen by action. Login sends
     * the id, a possibly null email and the idToken. Registration additionally requires a non-null
     * email and sends the given name, family name and photo URL, but null gender and birthday.
     * Link sends the id and idToken. Unlink sends only the provider type.
     */
    private fun handleSignInGoogleResult(completedTask: Task<GoogleSignInAccount>, encodedRedirectUrl: String?, action: AuthServiceAction) {
        try {
            if (completedTask.isSuccessful) {
                // getResult rethrows the task's ApiException, which the outer catch logs before
                // showing a generic toast.
                val account = completedTask.getResult(ApiException::class.java)
                when (action) {
                    AuthServiceAction.Login -> {
                        loginViaSocial(
                                SocialLoginRequest(
                                        account.id!!,
                                        account.email,
                                        SocialLoginType.Google,
                                        account.idToken!!,
                                        encodedRedirectUrl
                                )
                        )
                    }
                    AuthServiceAction.Registration -> {
                        registerViaSocial(
                                SocialRegistrationRequest(
                                        account.id!!,
                                        account.email!!,
                                        account.givenName,
                                        account.familyName,
                                        account.photoUrl?.toString(),
                                        null,
                                        null,
                                        SocialLoginType.Google,
                                        account.idToken!!,
                                        encodedRedirectUrl
                                )
                        )
                    }
                    AuthServiceAction.Link -> {
                        linkSocial(
                                SocialLinkRequest(
                                        account.id!!,
                                        SocialLoginType.Google,
                                        account.idToken!!
                                )
                        )
                    }
                    AuthServiceAction.Unlink -> {
                        unlinkSocial(
                                SocialUnlinkRequest(SocialLoginType.Google)
                        )
                    }
                }
                // Sign-out happens right after the request coroutine is launched; it does not wait
                // for the backend answer.
                googleSignInClient?.signOut()
            // 7: network error
            } else if (completedTask.exception is ApiException && (completedTask.exception as ApiException).statusCode == 7) {
                currentActivity?.showNoInternetConnectionToast()
            // 12501: sign-in cancelled by the user
            } else if (completedTask.exception is ApiException && (completedTask.exception as ApiException).statusCode != 12501) {
                currentActivity?.showSomethingWentWrongToast()
            }
        } catch (e: ApiException) {
            errorHandler.handleError(e)
            currentActivity?.showSomethingWentWrongToast()
        }
    }

    /**
     * Any error here is caught by the Throwable catch and only logged, with no message to the
     * user; that includes the case where the activity is not a BaseActivity, so the cast fails.
     */
    private fun openGoogleAuthDialog(encodedRedirectUrl: String?, action: AuthServiceAction, activity: Activity) {
        try {
            activity as BaseActivity
            // Requesting an id token with the configured server client id is what makes
            // account.idToken available for the backend requests above.
            val authRequestParams = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(config.googleServerClientId)
                    .requestProfile()
                    .requestId()
                    .requestEmail()
                    .build()
            googleSignInClient = GoogleSignIn.getClient(activity, authRequestParams)
            // The block flag prevents a second sign-in screen from launching while one is already
            // open. The flag is not reset here.
            if (!activity.isBlockOpeningNewActivity()) {
                activity.blockOpeningNewActivity()
                // The callback captures this call's redirect URL and action. Registering it again
                // on each open replaces any earlier callback, so a result is handled with the
                // latest action.
                activity.setGoogleResultLauncherCallback {
                    // Hides the loader shown at the launch, before the result is processed.
                    activity.hideLoaderDialog()
                    val activityResult = it.data
                    handleSignInGoogleResult(
                            GoogleSignIn.getSignedInAccountFromIntent(activityResult),
                            encodedRedirectUrl,
                            action
                    )
                }
                // The loader is shown just before the sign-in intent launches and stays up until
                // the result callback hides it.
                activity.showLoaderDialog()
                googleSignInClient?.let { authorizeIntent ->
                    activity.getGoogleResultLauncher().launch(authorizeIntent.signInIntent)
                }
            }
        } catch (e: Throwable) {
            errorHandler.handleError(e)
        }
    }

    /**
     * The callers run on IO coroutines, so the dialog is posted to the UI thread. It reads
     * currentActivity at call time and does nothing when that is null.
     */
    private fun showDialogWithMessage(message: String?) {
        currentActivity?.let { activity ->
            activity.runOnUiThread {
                showAlertDialog(activity, message)
            }
        }
    }

    /**
     * The pending action is stored before the cast and the block check. A call that fails the
     * cast, or that is blocked, still replaces whatever Facebook action was pending.
     */
    fun openFacebookAuthDialog(encodedRedirectUrl: String?, action: AuthServiceAction, activity: Activity) {
        try {
            currentFacebookAction = Pair(encodedRedirectUrl, action)
            activity as BaseActivity
            if (!activity.isBlockOpeningNewActivity()) {
                activity.blockOpeningNewActivity()
                // Clears the SDK's current Facebook login before a new one starts, so onSuccess
                // receives a token from this attempt.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logInWithReadPermissions(
                        activity,
                        facebookCallbackManager,
                        listOf("public_profile", "email", "user_birthday", "user_gender")
                )
            }
        } catch (e: Throwable) {
            errorHandler.handleError(e)
        }
    }

    /**
     * The lifecycle registration keeps currentActivity pointing at the most recently resumed
     * login-capable screen. The Facebook registration routes every login result through the
     * pending action.
     */
    init {
        (application as CalrozoApplication).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // An activity must be both a BaseLoginActivity and a BaseActivity to be tracked.
                // Other activities resuming leave the previous value in place.
                if (activity is BaseLoginActivity) {
                    if (activity is BaseActivity) {
                        currentActivity = activity
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            // A result with no pending action is ignored. Otherwise a Graph "me" request fetches
            // the profile, and only after it succeeds are the token built and the request
            // dispatched.
            override fun onSuccess(loginResult: LoginResult) {
                currentFacebookAction?.let {
                    val token = loginResult.accessToken.token
                    GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, response ->
                        if (response == null || response.error != null) {
                            // On a Graph error the pending action stays set and the Facebook
                            // session is not logged out.
                            currentActivity?.showSomethingWentWrongToast()
                        } else {
                            // The token is built from the SDK's user id, the app id string
                            // resource, the access token and the token's lastRefresh, which serves
                            // as the issue date.
                            val encodedToken = getFacebookEncodedAuthToke(
                                    loginResult.accessToken.userId, application.getString(R.string.com_facebook_sdk_application_id),
                                    token, loginResult.accessToken.lastRefresh
                            )
                            when (it.second) {
                                AuthServiceAction.Login -> {
                                    loginViaSocial(
                                            SocialLoginRequest(
                                                    loginResult.accessToken.userId,
                                                    jsonObject?.getNullableString("email"),
                                                    SocialLoginType.Facebook,
                                                    encodedToken,
                                                    it.first
                                            )
                                    )
                                }
                                AuthServiceAction.Registration -> {
                                    registerViaSocial(
                                            SocialRegistrationRequest(
                                                    loginResult.accessToken.userId,
                                                    jsonObject?.getNullableString("email"),
                                                    jsonObject?.getNullableString("first_name"),
                                                    jsonObject?.getNullableString("last_name"),
                                                    jsonObject?.getNullableJsonObject("picture")?.getNullableJsonObject("data")?.getNullableString("url"),
                                                    jsonObject?.getNullableString("gender"),
                                                    jsonObject?.getNullableString("birthday"),
                                                    SocialLoginType.Facebook,
                                                    encodedToken,
                                                    it.first
                                            )
                                    )
                                }
                                AuthServiceAction.Link -> {
                                    linkSocial(
                                            SocialLinkRequest(
                                                    loginResult.accessToken.userId,
                                                    SocialLoginType.Facebook,
                                                    encodedToken
                                            )
                                    )
                                }
                                AuthServiceAction.Unlink -> {
                                    unlinkSocial(
                                            SocialUnlinkRequest(SocialLoginType.Facebook)
                                    )
                                }
                            }
                            // Logging out of Facebook and clearing the pending action happen only
                            // after the request has been dispatched, so the request still holds
                            // its token.
                            LoginManager.getInstance().logOut()
                            currentFacebookAction = null
                        }
                    }.apply {
                        val parameters = Bundle()
                        // Every key read from jsonObject above must appear in this fields list, or
                        // the Graph response omits it and the value is null.
                        parameters.putString("fields", "id,first_name,last_name,email,picture.type(large),gender,birthday")
                        this.parameters = parameters
                        executeAsync()
                    }
                }
            }

            // A cancel while online stays silent. A toast appears only when there is no internet
            // connection.
            override fun onCancel() {
                if (!connectionManager.isInternetAvailable) {
                    currentActivity?.showNoInternetConnectionToast()
                }
            }

            // Sent to Crashlytics through errorHandler rather than handleError, then followed by a
            // generic toast.
            override fun onError(error: FacebookException) {
                errorHandler.logExceptionToCrashlytics(error)
                currentActivity?.showSomethingWentWrongToast()
            }
        })
    }

    /**
     * Chooses which request type and repository call follow a provider sign-in. Both the Google
     * result path and the Facebook result path switch on it.
     */
    enum class AuthServiceAction {
        Login,
        Registration,
        Link,
        Unlink
    }

    companion object {
        /**
         * Kept in the companion so it needs only the activity. It must run on the UI thread, which
         * showDialogWithMessage ensures. The OK button simply cancels the dialog.
         */
        private fun showAlertDialog(activity: BaseActivity, msg: String?) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(msg)
            builder.setPositiveButton(activity.getString(R.string.action_ok)) { dialog, _ -> dialog.cancel() }
            builder.show()
        }
    }
}
