// Stand-in for the same reCAPTCHA loader under its other renamed name (recaptcha.RecaptchaManager).
package recaptcha

typealias RecaptchaManager = app.recaptcha.RecaptchaWebViewLoader
