/*
 * Draws the view's drawable centred over a white shadowed ring that surrounds an inner disc filled
 * with the background colour, all inside a square view. onMeasure stores the square's side in
 * size, and onDraw derives the ring and disc diameters from it. Each onDraw first calls
 * getDrawableIcon, which rebuilds scaledBitmap from the current drawable. The three paints and one
 * RectF are created once and reused on every draw.
 */
package net.brivevia.sctlib.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import net.brivevia.sctlib.utils.SCTUtils;

public class SCTRoundedImageView extends ImageView {
    @SuppressWarnings("unused")
    private static final String TAG = "CircularTextView";
    /**
     * Fill colour of the inner disc. The static DEFAULT_COLOR is already set here, even though it
     * is declared below.
     */
    private int backgroundColor = DEFAULT_COLOR;
    private static final int DEFAULT_COLOR = Color.BLUE;
    /**
     * Side of the square measured view. It stays 0 until onMeasure runs.
     */
    private int size = 0;
    private Paint background;
    private Paint ring;
    private RectF rectF;
    private Rect rect;
    private Bitmap scaledBitmap;
    private static final int DEFAULT_SIZE = 100;
    private Paint shadow;
    /**
     * Target length for the shorter side of scaledBitmap, and the fallback size for drawables
     * without an intrinsic size.
     */
    private int bitmapSize  = 0;

    public SCTRoundedImageView(Context context) {
        this(context, null);
    }

    public SCTRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SCTRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        background = new Paint();
        background.setFlags(Paint.ANTI_ALIAS_FLAG);
        background.setColor(getBackgroundColor());
        ring = new Paint();
        ring.setFlags(Paint.ANTI_ALIAS_FLAG);
        ring.setColor(Color.WHITE);
        shadow = new Paint();
        shadow.setFlags(Paint.ANTI_ALIAS_FLAG);
        shadow.setColor(Color.parseColor("#50727272"));
        rectF = new RectF();
        bitmapSize = SCTUtils.pxIntoDp(100 / 2);
        rect = new Rect();
        // The ring paint is also used for the bitmap, so both cast this offset shadow.
        ring.setShadowLayer(1f, 2.0f, 5.0f, 0x50000000);
        // Switches to a software layer so the shadow layer renders on ovals and bitmaps, which
        // hardware acceleration may not draw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, ring);
    }
    /**
     * An early return leaves any earlier scaledBitmap in place, so onDraw keeps drawing the last
     * image.
     */
    private void getDrawableIcon() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Non-bitmap drawables (vector, shape, color) are rendered into a bitmap first; the null
        // and zero-size checks above only guard against missing input.
        Bitmap b;
        if (drawable instanceof BitmapDrawable) {
            b = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables such as colour drawables report -1 here, so bitmapSize is used as the
            // raster size instead.
            int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : bitmapSize;
            int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : bitmapSize;
            b = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
            // The drawable's bounds are restored after rasterizing, so other users of the drawable
            // see them unchanged.
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, dw, dh);
            drawable.draw(new Canvas(b));
            drawable.setBounds(oldBounds);
        }
        if (b == null) {
            return;
        }
        // Takes a mutable ARGB_8888 copy, so the drawable's own bitmap is never rescaled in place.
        Bitmap bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        int w = getWidth(), h = getHeight();
        if (bitmap.getWidth() == bitmapSize && bitmap.getHeight() == bitmapSize) {
            scaledBitmap = bitmap;
        }
        else {
            // Scale so that the shorter side matches bitmapSize
            float smallest = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // For example, a 200x100 bitmap with bitmapSize 50 gives factor 2 and an output of
            // 100x50, which keeps the aspect ratio.
            float factor = smallest / bitmapSize;
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / factor),
                    (int) (bitmap.getHeight() / factor), false);
        }
    }
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        background.setColor(backgroundColor);
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        getDrawableIcon();
        if (scaledBitmap == null) {
            return;
        }
        // The ring diameter is size minus both insets, and the disc is smaller by a further inset,
        // so the ring shows as a border around it.
        int smallCircleSize = size - SCTUtils.pxIntoDp(8);
        int sideBorderwidth = SCTUtils.pxIntoDp(1);
        int circleSize = smallCircleSize - sideBorderwidth;
        int holeSize = circleSize - SCTUtils.pxIntoDp(10);

        rectF.set(0,0,smallCircleSize, smallCircleSize);
        rectF.offset((getWidth() - smallCircleSize)/2,(getHeight() - smallCircleSize)/2);
        // Integer division runs before the float conversion, so odd leftovers are rounded toward
        // zero.
        float deltaX = (getWidth() - scaledBitmap.getWidth()) / 2;
        float deltaY = (getHeight() - scaledBitmap.getHeight()) / 2;

        rectF.set(0, 0, circleSize, circleSize);
        rectF.offset((getWidth() - circleSize)/2,(getHeight() - circleSize)/2);
        // The ring is drawn before the disc and the bitmap is drawn last, so each layer covers the
        // previous one.
        canvas.drawOval(rectF, ring);

        rectF.set(0, 0, holeSize, holeSize);
        rectF.offset((getWidth() - holeSize)/2,(getHeight() - holeSize)/2);
        canvas.drawOval(rectF, background);

        canvas.drawBitmap(scaledBitmap, deltaX, deltaY, ring);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultSize = SCTUtils.pxIntoDp(DEFAULT_SIZE);
        // Takes the smaller of the two resolved sides to force a square. For example, an exact
        // width of 300 with an AT_MOST height of 500 gives min(300, the resolved default).
        int minSize = Math.min(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
        size = minSize;
        setMeasuredDimension(minSize, minSize);
    }
}
