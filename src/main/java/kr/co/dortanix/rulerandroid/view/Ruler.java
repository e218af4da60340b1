/*
 * Custom view that draws ruler ticks and labels along its top edge in millimetres, eighths or
 * tenths of an inch. setMiliInch10Inch8 sets the mode flags and forces a redraw. onDraw takes tick
 * spacing from a table of measured pixels per inch when the device model is listed, or else
 * converts physical units through the display metrics. Tick i is drawn at its x position until
 * that position passes the view width, and every draw also logs the device model to Firebase
 * Analytics.
 */
package kr.co.dortanix.rulerandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.ads2.AdLog;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Ruler extends View {

  /**
   * setMiliInch10Inch8 keeps exactly one of these three flags true.
   */
  public boolean isMili = true;
  public boolean isInch10 = false;
  public boolean isInch8 = false;
  /**
   * Recomputed from the model table on every draw, so a value set through the setter lasts only
   * until the next onDraw.
   */
  public boolean isSpectDevice;

  public Ruler(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Paint paint = new Paint();
    paint.setColor(Color.BLACK);
    paint.setTextAlign(Paint.Align.CENTER);

    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
    // 17 dp is cut to whole pixels.
    float textSize = (float)((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F, displayMetrics));

    paint.setTextSize(textSize);

    // Tick lengths: 20 dp for each unit, 30 dp for each half or quarter mark, 40 dp for each
    // labelled mark.
    int one = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
    int five = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics);
    int ten = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
    Log.i("해상도2", "one = " + one + " five = " + five + " ten= " + ten);

    // Used only when the model is not in the table; the inch modes pass fractions of an inch.
    int key = isMili ? TypedValue.COMPLEX_UNIT_MM : TypedValue.COMPLEX_UNIT_IN;
    Object[] obj = new Object[] {"해상도3", "getWidth()=" + getWidth()};
    AdLog.forceLog(Log.INFO, AdLog.className(new Exception()), AdLog.join(obj));

    Bundle params = new Bundle();
    params.putString("DEVICE_MODEL", Build.MODEL);
    // Sent on every draw, and onDraw can run many times.
    FirebaseAnalytics.getInstance(getContext()).logEvent("DeviceInfo", params);
    String model = Build.MODEL;
    // pixels per inch measured for known models, 0 for any other device
    float pxHeight = 0.0F;
    switch (model) {
      case "SM-G950N":
      case "SM-G960N":
        pxHeight = 570.0F;
        break;
      case "SM-N960N":
        pxHeight = 516.0F;
        break;
      case "SM-N975":
      case "SM-N976":
      case "SM-N986U":
        pxHeight = 494.0F;
        break;
      case "SM-N950N":
      case "SM-N950":
        pxHeight = 521.0F;
        break;
      case "SM-G965N":
        pxHeight = 529.0F;
        break;
      case "SM-G970N":
        pxHeight = 438.0F;
        break;
      case "SM-G975N":
        pxHeight = 522.0F;
        break;
      case "SM-G973N":
        pxHeight = 550.0F;
        break;
      case "SM-N976N":
        pxHeight = 499.0F;
        break;
      case "SM-G977N":
        pxHeight = 505.0F;
        break;
      case "SM-G981":
      case "SM-G980":
        pxHeight = 566.0F;
        break;
      case "SM-G986":
      case "SM-G985":
        pxHeight = 525.0F;
        break;
      case "SM-N986":
      case "SM-N985":
        pxHeight = 496.0F;
        break;
      case "SM-G991B":
        pxHeight = 421.0F;
        break;
      case "SM-G988":
        pxHeight = 511.0F;
        break;
      case "SM-A505N":
        pxHeight = 403.0F;
        break;
    }

    this.isSpectDevice = pxHeight != 0.0F;
    int i = 0;
    while (true) {
      float mm;
      paint.setAntiAlias(false);
      if (this.isSpectDevice) {
        float step;
        if (this.isMili) {
          // With 570 px per inch in mm mode the step is 570 / 25.4 ≈ 22.44 px, so tick 10 lands
          // near x = 224.4.
          step = pxHeight / 25.4F;
        } else if (this.isInch8) {
          step = pxHeight / 8.0F;
        } else {
          step = pxHeight / 10.0F;
        }

        mm = step * i;
      } else {
        // applyDimension converts millimetres or inches through the display's xdpi, so mode 1
        // draws one tick per mm and the inch modes draw one tick per eighth or tenth of an inch.
        if (this.isMili) {
          mm = TypedValue.applyDimension(key, (float)i, displayMetrics);
        } else if (this.isInch8) {
          mm = TypedValue.applyDimension(key, (float)i / 8.0F, displayMetrics);
        } else {
          mm = TypedValue.applyDimension(key, (float)i / 10.0F, displayMetrics);
        }
      }

      // Tick 0 at x = 0 is always drawn; with width 0 the loop ends at tick 1.
      if (mm > (float)this.getWidth()) {
        return;
      }

      float lineHeight;
      // In eighth mode every 8th tick is long and every 4th is medium; otherwise every 10th is
      // long and every 5th is medium.
      if (!this.isMili && !this.isInch10) {
        if (i % 8 != 0) {
          if (i % 4 == 0) {
            lineHeight = five;
          } else {
            lineHeight = one;
          }
        } else {
          lineHeight = ten;
        }
      } else if (i % 10 != 0) {
        if (i % 5 == 0) {
          lineHeight = five;
        } else {
          lineHeight = one;
        }
      } else {
        lineHeight = ten;
      }

      canvas.drawLine(mm, 0.0F, mm, lineHeight, paint);
      if (!this.isMili && !this.isInch10) {
        if (i % 8 == 0) {
          paint.setAntiAlias(true);
          // isMili is false in this branch, so the label is always i / 8, the whole-inch count.
          canvas.drawText(this.isMili ? "" + i : "" + i / 8, mm, lineHeight + textSize, paint);
        }
      } else if (i % 10 == 0) {
        paint.setAntiAlias(true);
        // In both modes the label is i / 10, which is centimetres in mm mode and inches in tenth
        // mode, drawn textSize below the tick's end.
        canvas.drawText(this.isMili ? "" + i / 10 : "" + i / 10, mm, lineHeight + textSize, paint);
      }

      ++i;
    }
  }

  public final boolean getMIsInch10() {
    return this.isInch10;
  }

  public final boolean getMIsInch8() {
    return this.isInch8;
  }

  public final boolean getMIsMili() {
    return this.isMili;
  }

  public final boolean getMIsSpecDevice() {
    return this.isSpectDevice;
  }

  public final void setMIsInch10(boolean isInch10) {
    this.isInch10 = isInch10;
  }

  public final void setMIsInch8(boolean isInch8) {
    this.isInch8 = isInch8;
  }

  public final void setMIsMili(boolean isMili) {
    this.isMili = isMili;
  }

  public final void setMIsSpecDevice(boolean isSpectDevice) {
    this.isSpectDevice = isSpectDevice;
  }

  /**
   * Menu 1 is mm, 2 is eighth-inch and 3 is tenth-inch; any other value keeps the current flags
   * but still redraws.
   */
  public final void setMiliInch10Inch8(int menu) {
    switch(menu) {
      case 3:
        this.isMili = false;
        this.isInch8 = false;
        this.isInch10 = true;
        break;
      case 2:
        this.isMili = false;
        this.isInch8 = true;
        this.isInch10 = false;
        break;
      case 1:
        this.isMili = true;
        this.isInch8 = false;
        this.isInch10 = false;
    }

    this.invalidate();
  }
}
