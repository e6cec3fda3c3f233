package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter: a(int) gives the fragment of a page,
 * b() the page count.
 */
public abstract class o {
    private final k fragmentManager;

    public o(k fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract f a(int position);

    public abstract int b();

    /** Creates the fragment of a page, attaches it to the activity and builds its view. */
    public View instantiateItem(ViewGroup container, int position) {
        f fragment = a(position);
        fragment.activity = fragmentManager.activity;
        return fragment.a(LayoutInflater.from(container.getContext()), container, null);
    }
}
