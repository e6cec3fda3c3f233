/*
 * Privacy page of the onboarding pager. It spins an image at creation, opens a privacy web page
 * when the text is tapped, and exposes static methods that About calls to fade the content in and
 * to run the two exit steps. The static view and animation fields are filled in onCreateView, so
 * every static method needs that call to have happened first.
 */
package com.norlarix.topvideos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PrivacyFragment extends Fragment {
    TextView privacyText;
    static ImageView noNetImage;

    static RelativeLayout contentLayout;
    static Animation fadeInAnimation, preExitAnimation, finalExitAnimation, finalExit2Animation;


    public static void playFadeIn(){

        contentLayout.startAnimation(fadeInAnimation);

    }

    public static void playPreExit(){

        // Starting a new animation on noNetImage replaces the slow rotation started in
        // onCreateView.
        noNetImage.startAnimation(preExitAnimation);

    }

    public static void playFinalExit(){

        // The content layout and the image animate at the same time, each with its own exit
        // animation.
        contentLayout.startAnimation(finalExit2Animation);
        noNetImage.startAnimation(finalExitAnimation);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_three, container, false);

        privacyText = (TextView) view.findViewById(R.id.tvPrivacy);
        noNetImage = (ImageView) view.findViewById(R.id.loading_img_nonet);
        Animation startAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_slow);
        contentLayout = (RelativeLayout) view.findViewById(R.id.lay02);
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_class);
        noNetImage.startAnimation(startAnimation);


        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW on an https Uri lets the system choose an app, normally a browser,
                // to show the page.
                Uri uri = Uri.parse("https://privacy-policy.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);


            }
        });



        preExitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.pre_exit);
        finalExitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.final_exit);
        finalExit2Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.final_exit2);

        return view;
    }
}
