// Stand-in for an obfuscated AppCompat view class (androidx.appcompat.widget.s_2), the base of the chat button: AppCompat's image button.
package androidx.appcompat.widget

typealias s_2 = AppCompatImageButton
