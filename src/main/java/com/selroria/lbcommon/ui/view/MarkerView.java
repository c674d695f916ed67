/*
 * Custom view that draws a map-pin style marker: a circle or rounded square in the top-left square
 * of the view, a triangular tail pointing to the bottom edge, and centered text. Its state comes
 * from the individual setters or from setMarkerAttr, which copies every field of a MarkerAttr at
 * once. onDraw reads that state on each draw, so the colors and text size must be set before the
 * view is first drawn. cloneMarker rebuilds a marker from the stored MarkerAttr only.
 */
package com.selroria.lbcommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标记UI
 *
 */
public class MarkerView extends View {

  private Paint shapePaint;
  private  Paint textPaint;
  private Path trianglePath;
  private boolean isChecked;
  private String text;
  private String textColor;
  private String checkedColor;
  private String uncheckedColor;
  /**
   * Pixel size handed to the text Paint; textSpSize is only stored and returned by getTextSpSize.
   */
  private float textSize;
  private Shape shape;
  private String id;
  /**
   * Only stored and returned here; nothing in this class acts on it.
   */
  private boolean isEnableMoved;
  private int textSpSize;

  /**
   * Last attribute set applied, kept so getMarkerAttr and cloneMarker can return or reuse it; the
   * individual setters do not update it.
   */
  private MarkerAttr markerAttr;

  public enum Shape {
    CIRCLE, ROUNDRECT
  }

  public MarkerView(Context context) {
    this(context, null);
  }

  public MarkerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    shapePaint = new Paint();
    textPaint = new Paint();
    trianglePath = new Path();
    shape = Shape.CIRCLE;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // checkedColor and uncheckedColor must hold strings that Color.parseColor accepts before the
    // first draw, or drawing fails.
    shapePaint.setColor(isChecked ? Color.parseColor(checkedColor) : Color.parseColor(uncheckedColor));
    int w = getMeasuredWidth();
    int h = getMeasuredHeight();
    // Half the smaller side serves as both the center coordinate and the radius; for an 80x100
    // view it is 40, so the shape fills the top 80x80 square.
    float shapeCentric = Math.min(w, h) / 2.0f;

    // draw shape
    if (shape == Shape.CIRCLE) {
      canvas.drawCircle(shapeCentric, shapeCentric, shapeCentric, shapePaint);
    } else if (shape == Shape.ROUNDRECT) {
      // Corner radius is one eighth of the square side, e.g. 10 for an 80-pixel square.
      float shapeRoundRadius = shapeCentric / 4;
      int shapeSize = Math.min(w, h);
      RectF shapeRect = new RectF(0, 0, shapeSize, shapeSize);
      canvas.drawRoundRect(shapeRect, shapeRoundRadius, shapeRoundRadius, shapePaint);
    }

    // draw triangle
    float diagonalSize = (float) (shapeCentric * (Math.sqrt(2) / 2));
    // The Path is reused across draws, so it must be cleared or earlier triangles would
    // accumulate.
    trianglePath.reset();
    trianglePath.moveTo(shapeCentric - diagonalSize, shapeCentric + diagonalSize);
    trianglePath.lineTo(shapeCentric + diagonalSize, shapeCentric + diagonalSize);
    trianglePath.lineTo(shapeCentric, h);
    trianglePath.close();
    canvas.drawPath(trianglePath, shapePaint);

    // draw text
    if (text == null) text = "";
    textPaint.setTextSize(textSize);
    textPaint.setColor(Color.parseColor(textColor));
    float len = textPaint.measureText(text);

    Paint.FontMetrics fm = textPaint.getFontMetrics();
    // Starting x is half the text width left of center, which centers the text horizontally.
    float x = shapeCentric - len / 2;
    // Baseline that centers the glyph box on the shape center; for top -30 and bottom 8, the
    // offset is 38/2 - 8 = 11, giving y = 51 when the center is 40.
    float y = shapeCentric +(fm.bottom - fm.top) / 2 - fm.bottom;

    canvas.drawText(text, x, y, textPaint);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setCheckedColor(String color) {
    this.checkedColor = color;
  }

  public void setUncheckedColor(String color) {
    this.uncheckedColor = color;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(float textSize) {
    this.textSize = textSize;
  }


  /**
   * Setting the current value again does nothing; only a real change requests a redraw, and
   * postInvalidate may be called off the UI thread.
   */
  public void setChecked(boolean isChecked) {
    if (this.isChecked == isChecked) return;
    this.isChecked = isChecked;
    postInvalidate();
  }

  public boolean isChecked() {
    return isChecked;
  }

  public String getMarkerViewId() {
    return id;
  }

  public void setMarkerViewId(String markerViewId) {
    this.id = markerViewId;
  }

  public Shape getShape() {
    return shape;
  }

  public void setShape(Shape shape) {
    this.shape = shape;
  }

  public boolean isEnableMoved() {
    return isEnableMoved;
  }

  public void setEnableMoved(boolean enableMoved) {
    isEnableMoved = enableMoved;
  }

  /**
   * 获取标记文字的sp尺寸
   */
  public int getTextSpSize() {
    return textSpSize;
  }

  /**
   * A null argument is ignored. No redraw is requested, and the pixel size, not the sp size,
   * becomes the drawn text size.
   */
  public void setMarkerAttr(MarkerAttr markerAttr) {
    if (markerAttr == null) return;
    this.markerAttr = markerAttr;
    this.id = markerAttr.id;
    this.text = markerAttr.text;
    this.textColor = markerAttr.textColor;
    this.textSize = markerAttr.textPxSize;
    this.textSpSize = markerAttr.textSpSize;
    this.isChecked = markerAttr.isChecked;
    this.checkedColor = markerAttr.checkedColor;
    this.uncheckedColor = markerAttr.uncheckedColor;
    this.shape = markerAttr.shape;
    this.isEnableMoved = markerAttr.isEnableMoved;
  }

  public MarkerAttr getMarkerAttr() {
    return markerAttr;
  }

  /**
   * The clone receives this view's LayoutParams and MarkerAttr objects, so values set only through
   * setters after setMarkerAttr are not carried over, and a marker with no MarkerAttr yields a
   * clone with default state.
   */
  public MarkerView cloneMarker() {
    MarkerView clonedMarker = new MarkerView(getContext());
    clonedMarker.setLayoutParams(getLayoutParams());
    clonedMarker.setMarkerAttr(this.markerAttr);
    return clonedMarker;
  }

  /**
   * 标记View的属性
   */
  public static class MarkerAttr  {
    public String id;
    public String text;
    public String textColor;
    public int textSpSize;
    public float textPxSize;
    public boolean isChecked;
    public String checkedColor;
    public String uncheckedColor;
    /**
     * 圆形
     * 圆角矩形
     */
    private Shape shape;
    /**
     * 是否可移动
     */
    private boolean isEnableMoved;

    public MarkerAttr(
        String id,
        String text,
        String textColor,
        int textSpSize,
        float textPxSize,
        boolean isChecked,
        String checkedColor,
        String uncheckedColor,
        Shape shape,
        boolean isEnableMoved

    ) {
      this.id = id;
      this.text = text;
      this.textColor = textColor;
      this.textSpSize = textSpSize;
      this.textPxSize = textPxSize;
      this.isChecked = isChecked;
      this.checkedColor = checkedColor;
      this.uncheckedColor = uncheckedColor;
      this.shape = shape;
      this.isEnableMoved = isEnableMoved;
    }

  }
}
