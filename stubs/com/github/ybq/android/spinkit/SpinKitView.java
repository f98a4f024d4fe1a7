// Stands in for com.github.ybq.android.spinkit.SpinKitView (Android-SpinKit, served only by JitPack): a plain ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
  public SpinKitView(Context context, AttributeSet attrs) {
    // Reads no spin style or colour, unlike SpinKit, which draws its styled sprite.
    super(context, attrs);
  }
}
