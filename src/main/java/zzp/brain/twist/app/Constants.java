/*
 * Holds app-wide settings. getData passes a request key and callback straight to
 * KalleCustomConfiguration.getKalle.
 */
package zzp.brain.twist.app;

import zzp.brain.twist.https.KalleCustomConfiguration;

public class Constants {

    /**
     * These fields are public and not final, so any code can reassign them at runtime.
     */
    public static String kpkS="YOUR_POS_ID";
    public static String cpks="YOUR_POS_ID";
    public static String hfKS="YOUR_POS_ID";
    public static String GGKS="YOUR_AD_APP_ID";
    public static long TIMe=100000;
    public static final String MAX_VIDEO_DURATION = "maxVideoDuration";
    public static final int VIDEO_DURATION_SETTING_MIN = 5;
    public static final int VIDEO_DURATION_SETTING_MAX = 60;
    public static final String POS_ID = "pos_id";
    public static final String BuglyAppID = "YOUR_BUGLY_APP_ID";

    public static final String  mUrl="http://www.site.example/";

    public static void getData(String what, KalleCustomConfiguration.ObjectCallback callback) {
        KalleCustomConfiguration.getKalle(what, callback);
    }
}
