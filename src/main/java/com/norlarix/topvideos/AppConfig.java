/*
 * Process-wide mutable settings held in static fields: the current and default video, a server
 * endpoint, ad and boolean flags, user identity strings and a shared thumbnail bitmap. Values live
 * only in memory and go back to these initial values when the process restarts.
 */
package com.norlarix.topvideos;

import android.graphics.Bitmap;

public class AppConfig {

    public static String videoId = "6Mgqbai3fKo";
    public static String videoTitle = "";

    public static String defaultVideoId = "6Mgqbai3fKo";
    public static String defaultVideoTitle = "";
    public static String defaultVideoDate = "";
    public static String defaultVideoViews = "";


    public static boolean adsEnabled = false;


    public static String serverUrl = "http://203.0.113.10/api/videos.php";
    public static boolean primaryFlag=false;
    public static boolean secondaryFlag=false;

    public static String userToken="";
    public static String userName="";
    public static String userEmail="";


    public static Bitmap thumbnail;
}
