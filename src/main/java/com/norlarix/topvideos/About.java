/*
 * Onboarding screen with three swipeable pages built by the pager adapter: ImageFragment,
 * SecondFragment and PrivacyFragment. Page changes recolour two indicator dots and, on the last
 * two pages, call static fade-in methods on SecondFragment and PrivacyFragment, which only work
 * after those fragments have created their views. On the privacy page, back or a tap on the wait
 * text runs a two-step exit animation, stores count = 1 in the "top_tube" preferences and finishes
 * the activity. Analytics tracking brackets onStart and onStop.
 */
package com.norlarix.topvideos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressLint("NewApi")
public class About extends AppCompatActivity {

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Any position other than 0 or 1 yields the privacy page, so with getCount of 3, position
         * 2 maps to PrivacyFragment.
         */
        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return new ImageFragment();
            } else if (position == 1) {
                return new SecondFragment();
            } else {
                return new PrivacyFragment();
            }
        }


        @Override
        public int getCount() {
            return 3;
        }


    }

    ViewPager viewPager;
    RelativeLayout aboutLayout;
    Animation fadeInAnimation;
    TextView waitText;
    TextView dot1;
    TextView dot2;
    TextView dot3;
    LinearLayout bottomLayout;
    /**
     * Set to 1 or 2 by onPageSelected; selecting page 0 leaves it unchanged. Only the value 2
     * matters, to onBackPressed.
     */
    int pageIndex=0;

    private FirebaseAnalytics analytics;


    /**
     * Back is consumed on every page, since super.onBackPressed is never called. Only when
     * pageIndex is 2 does it start the exit sequence, the same one the wait text's click listener
     * runs.
     */
    @Override
    public void onBackPressed() {

        if(pageIndex==2){

            PrivacyFragment.playPreExit();
            //perform pre exit anim

            waitText.setText("Please wait...");

            // Two chained 700 ms delays: the pre-exit animation plays first, the final exit
            // animation 700 ms later, and the activity finishes 1400 ms after the press, giving
            // each animation time to show.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    PrivacyFragment.playFinalExit();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {


                            // Stores count = 1 in the "top_tube" preferences; commit writes it
                            // synchronously, so the value is saved before finish() is called.
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("top_tube", Context.MODE_PRIVATE);
                            SharedPreferences.Editor diditbefore = prefs.edit();
                            int count = 1;
                            diditbefore.putInt("count", count);
                            diditbefore.commit();

                            About.this.finish();


                        }
                    }, 700);
                }
            }, 700);

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);


        analytics = FirebaseAnalytics.getInstance(this);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));

        aboutLayout = (RelativeLayout) findViewById(R.id.about_lay);
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_class);
        aboutLayout.startAnimation(fadeInAnimation);

        dot1 = (TextView) findViewById(R.id.dot1);
        dot2 = (TextView) findViewById(R.id.dot2);
        dot3 = (TextView) findViewById(R.id.dot3);

        waitText = (TextView) findViewById(R.id.textView3_333);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_lay_333);

        // Initial state matches page 0: dots visible, wait text hidden, the first dot dark pink
        // and the other two light.
        bottomLayout.setVisibility(View.VISIBLE);
        waitText.setVisibility(View.GONE);


        GradientDrawable bgShape0 = new GradientDrawable();
        bgShape0.setColor(Color.parseColor("#F06292"));
        bgShape0.setShape(GradientDrawable.OVAL);
        dot1.setBackground(bgShape0);

        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setColor(Color.parseColor("#FCE4EC"));
        bgShape.setShape(GradientDrawable.OVAL);
        dot2.setBackground(bgShape);

        GradientDrawable bgShape2 = new GradientDrawable();
        bgShape2.setColor(Color.parseColor("#FCE4EC"));
        bgShape2.setShape(GradientDrawable.OVAL);
        dot3.setBackground(bgShape2);


        // The wait text is only visible on page 2, so this click path, like the back key, runs
        // only from the privacy page.
        waitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrivacyFragment.playPreExit();
                //perform pre exit anim

                waitText.setText("Please wait...");

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        PrivacyFragment.playFinalExit();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {


                                SharedPreferences prefs = getApplicationContext().getSharedPreferences("top_tube", Context.MODE_PRIVATE);
                                SharedPreferences.Editor diditbefore = prefs.edit();
                                int count = 1;
                                diditbefore.putInt("count", count);
                                diditbefore.commit();

                                About.this.finish();


                            }
                        }, 700);
                    }
                }, 700);

            }
        });






        // Only onPageSelected does work; each selection rewrites the bottom bar from scratch
        // instead of tracking the previous page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {

                // Page 0 restores the bar with only dot1 dark; dot3 is never changed on any page
                // and stays light.
                if(position==0){


                    bottomLayout.setVisibility(View.VISIBLE);
                    waitText.setVisibility(View.GONE);


                    GradientDrawable bgShape0 = new GradientDrawable();
                    bgShape0.setColor(Color.parseColor("#F06292"));
                    bgShape0.setShape(GradientDrawable.OVAL);
                    dot1.setBackground(bgShape0);

                    GradientDrawable bgShape = new GradientDrawable();
                    bgShape.setColor(Color.parseColor("#FCE4EC"));
                    bgShape.setShape(GradientDrawable.OVAL);
                    dot2.setBackground(bgShape);

                }

                // Page 1 darkens dot1 and dot2, so the dots show progress: one dark on page 0, two
                // on page 1. SecondFragment.playFadeIn relies on that fragment's static views
                // already existing.
                if(position==1){

                    pageIndex=1;
                    SecondFragment.playFadeIn();

                    bottomLayout.setVisibility(View.VISIBLE);
                    waitText.setVisibility(View.GONE);


                    GradientDrawable bgShape0 = new GradientDrawable();
                    bgShape0.setColor(Color.parseColor("#F06292"));
                    bgShape0.setShape(GradientDrawable.OVAL);
                    dot1.setBackground(bgShape0);

                    GradientDrawable bgShape = new GradientDrawable();
                    bgShape.setColor(Color.parseColor("#F06292"));
                    bgShape.setShape(GradientDrawable.OVAL);
                    dot2.setBackground(bgShape);

                }

                // Page 2 hides the dots and shows the wait text, which becomes the exit control.
                // PrivacyFragment.playFadeIn likewise needs that fragment's view to have been
                // created.
                if(position==2){

                    pageIndex=2;
                    PrivacyFragment.playFadeIn();

                    bottomLayout.setVisibility(View.GONE);
                    waitText.setVisibility(View.VISIBLE);

                }


            }

            public void onPageScrollStateChanged(int state) {

            }

        });


    }

    @Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
    }
