/*
 * Picasso transformation that scales a landscape bitmap to maxWidth, and any other bitmap to
 * maxHeight, keeping the aspect ratio.
 */
package com.tallatec.rajagiri;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {
  private final int maxWidth;
  private final int maxHeight;

  public BitmapTransform(int maxWidth, int maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override public String key() {
    return maxWidth + "x" + maxHeight;
  }

  @Override public Bitmap transform(Bitmap source) {
    int targetWidth, targetHeight;
    double aspectRatio;

    // For 1000x500 with maxWidth 400, the ratio 0.5 gives 400x200. A square goes to the else
    // branch and becomes maxHeight on both sides.
    if (source.getWidth() > source.getHeight()) {
      targetWidth = maxWidth;
      aspectRatio = (double) source.getHeight() / (double) source.getWidth();
      targetHeight = (int) (targetWidth * aspectRatio);
    } else {
      targetHeight = maxHeight;
      aspectRatio = (double) source.getWidth() / (double) source.getHeight();
      targetWidth = (int) (targetHeight * aspectRatio);
    }

    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
    // Picasso expects the source to be recycled when a new bitmap is returned, but not when
    // createScaledBitmap hands back the source itself.
    if (result != source) { source.recycle(); }
    return result;
  }
}
