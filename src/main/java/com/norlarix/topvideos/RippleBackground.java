/*
 * Layout that draws expanding, fading circles behind its children. init reads the rb_ attributes,
 * adds rippleCount equal circle views centred in the layout, and builds one AnimatorSet. In that
 * set each circle scales from 1 to scale and fades from opaque to transparent, with staggered
 * start times. startRipple shows the circles and starts the set, stopRipple ends it, and the
 * animating flag keeps repeated calls from restarting or ending it twice.
 */
package com.norlarix.topvideos;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {

    private ArrayList<Animator> animators;
    private ArrayList<RippleCircle> ripples = new ArrayList<RippleCircle>();
    private AnimatorSet animatorSet;
    private LayoutParams layoutParams;
    private int rippleColor;
    private float radius;
    private float strokeWidth;
    private Paint paint;
    private boolean animating = false;
    private int rippleCount;
    private int duration;
    private int rippleDelay;
    private float scale;
    private int style;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is set up, so the fields stay null there; outside it the
        // attributes are required.
        if (isInEditMode()) return;
        if (null == attrs) {
            throw new IllegalArgumentException("Attributes should be provided to this view,");
        }

        // Attribute indices follow the order of the RippleBackground styleable
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        rippleColor = typedArray.getColor(R.styleable.RippleBackground_rb_color, getResources().getColor(R.color.rippelColor));
        strokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth, getResources().getDimension(R.dimen.rippleStrokeWidth));
        radius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        duration = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        rippleCount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
        scale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6.0f);
        style = typedArray.getInt(R.styleable.RippleBackground_rb_type, 0);
        typedArray.recycle();

        // Integer spacing between circles: the defaults of 3000 ms and 6 ripples give 500 ms, so
        // circle i starts at i × 500 ms and the six are evenly spread over one cycle. A
        // rippleCount of 0 makes this division throw ArithmeticException.
        rippleDelay = duration / rippleCount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Type 0 means filled circles, and stroke width is forced to 0 so the circle reaches the
        // edge of its box; any other value draws an outline.
        if (style == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);

        // Each circle view is sized to hold the circle plus the stroke: a radius of 40 px and a
        // stroke of 4 px give an 88 px square.
        layoutParams = new LayoutParams((int) (2 * (radius + strokeWidth)), (int) (2 * (radius + strokeWidth)));
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animators = new ArrayList<Animator>();

        for (int i = 0; i < rippleCount; i++) {
            final RippleCircle rippleView = new RippleCircle(getContext());
            addView(rippleView, layoutParams);
            ripples.add(rippleView);


            // The property names resolve to the View setters setScaleX, setScaleY and setAlpha.
            // All three animators of a circle share its delay and duration, so size and fade stay
            // in step.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, scale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(duration);
            animators.add(scaleXAnimator);

            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, scale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(duration);
            animators.add(scaleYAnimator);

            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(duration);
            animators.add(alphaAnimator);
        }
        animatorSet.playTogether(animators);
    }

    private class RippleCircle extends View {

        public RippleCircle(Context context) {
            super(context);
            // Circles stay hidden until startRipple, so nothing shows before the animation runs.
            this.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The drawn radius equals the configured radius: in an 88 px box, half is 44, and
            // minus the 4 px stroke that leaves 40, so the stroke stays inside the view.
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }

    public void startRipple() {
        if (!isRippling()) {
            for (RippleCircle rippleView : ripples) {
                rippleView.setVisibility(View.VISIBLE);
            }
            animatorSet.start();
            animating = true;
        }
    }

    public void stopRipple() {
        if (isRippling()) {
            animatorSet.end();
            animating = false;
        }
    }

    public boolean isRippling() {
        return animating;
    }
}
