/*
 * First onboarding page: five images start invisible and fade in one after another, 800 ms apart.
 * onCreateView stores the views and animations in static fields and then calls startAnimations,
 * which posts one delayed reveal per image. Those statics are shared by every instance and point
 * at the most recently created view.
 */
package com.norlarix.topvideos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class ImageFragment extends Fragment {


    static ImageView image1View;
    static ImageView image2View;
    static ImageView image3View;
    static ImageView image4View;
    static ImageView image5View;

    static Animation fadeIn1Animation, fadeIn2Animation, fadeIn3Animation, fadeIn4Animation, fadeIn5Animation;

    /**
     * The Handler binds to the calling thread's looper, so when called from onCreateView the
     * reveal runs later on the main thread; delay is in milliseconds.
     */
    public static void showWithDelay(final ImageView imageView, final Animation animation, int delay){

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                imageView.setVisibility(View.VISIBLE);
                imageView.setAnimation(animation);
            }
        }, delay);


    }

    /**
     * Order and timing: image2 at 800 ms, image1 at 1600, image5 at 2400, image4 at 3200 and
     * image3 at 4000, each with its own fade animation.
     */
    public static void startAnimations(){

        showWithDelay(image2View,fadeIn1Animation, 800);
        showWithDelay(image1View,fadeIn2Animation, 1600);
        showWithDelay(image5View,fadeIn3Animation, 2400);
        showWithDelay(image4View,fadeIn4Animation, 3200);
        showWithDelay(image3View,fadeIn5Animation, 4000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_one, container, false);

        image2View = (ImageView) view.findViewById(R.id.image2);
        image1View = (ImageView) view.findViewById(R.id.image1);
        image5View = (ImageView) view.findViewById(R.id.image5);
        image4View = (ImageView) view.findViewById(R.id.image4);
        image3View = (ImageView) view.findViewById(R.id.image3);

        fadeIn1Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in01);
        fadeIn2Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in02);
        fadeIn3Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in03);
        fadeIn4Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in04);
        fadeIn5Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in05);

        // INVISIBLE keeps each image's layout space, so revealing the images later does not shift
        // the page.
        image2View.setVisibility(View.INVISIBLE);
        image1View.setVisibility(View.INVISIBLE);
        image5View.setVisibility(View.INVISIBLE);
        image4View.setVisibility(View.INVISIBLE);
        image3View.setVisibility(View.INVISIBLE);

        startAnimations();

        return view;
    }
}
