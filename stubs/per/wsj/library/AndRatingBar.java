// Stand-in for AndRatingBar, not the real library: a small replacement that draws five stars, the
// first `rating` of them filled. The rating is a whole number of stars, as the app sets it.
package per.wsj.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class AndRatingBar extends View {

    private static final int NUM_STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int rating;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Reads nothing from attrs, so numStars and star colours set in XML are ignored, unlike the
     * real library.
     */
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRating() {
        return rating;
    }

    /**
     * Takes an int, unlike the real AndRatingBar, a RatingBar whose rating is a float that users
     * can also change by touch.
     */
    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(size * NUM_STARS * 5 / 4 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float r = Math.min(cell * 0.8f, getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            star.reset();
            for (int p = 0; p < 10; p++) {
                double a = Math.PI * p / 5 - Math.PI / 2;
                float pr = p % 2 == 0 ? r : r * 0.4f;
                float px = cx + (float) (pr * Math.cos(a));
                float py = cy + (float) (pr * Math.sin(a));
                if (p == 0) {
                    star.moveTo(px, py);
                } else {
                    star.lineTo(px, py);
                }
            }
            star.close();
            paint.setColor(i < rating ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}
