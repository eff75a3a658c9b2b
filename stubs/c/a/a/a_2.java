/*
 * Fills the bounds as an oval in c_4. When h is positive it strokes an oval inset by h/2 in c_4
 * scaled to 90%. It then centres i in white at half the smaller side.
 */
package c.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stand-in for a letter-icon drawable library: a filled circle with centred white text. */
public class a_2 extends Drawable {
    private final b_2 builder;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    private a_2(b_2 builder) {
        this.builder = builder;
        fill.setColor(builder.c_4);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(builder.h);
        border.setColor(Color.rgb((int) (Color.red(builder.c_4) * 0.9f),
                (int) (Color.green(builder.c_4) * 0.9f), (int) (Color.blue(builder.c_4) * 0.9f)));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        RectF oval = new RectF(r);
        canvas.drawOval(oval, fill);
        if (builder.h > 0) {
            oval.inset(builder.h / 2f, builder.h / 2f);
            canvas.drawOval(oval, border);
        }
        if (builder.i != null) {
            text.setTextSize(Math.min(r.width(), r.height()) / 2f);
            float y = r.centerY() - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(builder.i, r.centerX(), y, text);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        border.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return builder.l;
    }

    @Override
    public int getIntrinsicHeight() {
        return builder.f;
    }

    /** Builder: l/f intrinsic width/height, c_4 fill colour, h border width, i text. */
    public static class b_2 {
        public int l = -1;
        public int f = -1;
        public int c_4 = Color.GRAY;
        public int h;
        public String i = "";

        public a_2 a() {
            return new a_2(this);
        }
    }
}
