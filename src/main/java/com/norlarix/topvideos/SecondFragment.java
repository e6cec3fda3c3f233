/*
 * Second onboarding page: it inflates its layout and keeps the content layout and a fade-in
 * animation in static fields, so About can call playFadeIn when the page is selected. playFadeIn
 * only works after onCreateView has filled those fields.
 */
package com.norlarix.topvideos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

public class SecondFragment extends Fragment {

    static RelativeLayout contentLayout;
    static Animation fadeInAnimation;

    public static void playFadeIn(){

        contentLayout.startAnimation(fadeInAnimation);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_two, container, false);

        contentLayout = (RelativeLayout) view.findViewById(R.id.lay02);
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_class);

        return view;
    }
}
