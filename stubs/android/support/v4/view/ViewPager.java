package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.o;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager, on the Android framework: the adapter's pages are
 * all built when it is set, one page shows at a time, and a horizontal swipe moves one page left
 * or right, telling the listener's a(int) of the new page.
 */
public class ViewPager extends FrameLayout {

    /** Page-change listener: a(position, offset, offsetPixels) scrolled, a(position) selected, b(state). */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    private final int touchSlop;
    private f listener;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(o adapter) {
        removeAllViews();
        current = 0;
        for (int i = 0; i < adapter.b(); i++) {
            View page = adapter.instantiateItem(this, i);
            page.setVisibility(i == current ? VISIBLE : GONE);
            addView(page);
        }
    }

    public void setOnPageChangeListener(f listener) {
        this.listener = listener;
    }

    private void setCurrentItem(int item) {
        if (item < 0 || item >= getChildCount() || item == current) {
            return;
        }
        getChildAt(current).setVisibility(GONE);
        getChildAt(item).setVisibility(VISIBLE);
        current = item;
        if (listener != null) {
            listener.a(item);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    setCurrentItem(dx < 0 ? current + 1 : current - 1);
                }
                break;
        }
        return true;
    }
}
