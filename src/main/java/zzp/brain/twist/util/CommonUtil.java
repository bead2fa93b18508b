/*
 * getApp builds a new App on each call. Any type other than "1", null included, gets the classic
 * teasers name.
 */
package zzp.brain.twist.util;

/**
 * Names the list of each favourites type: "0" the classic teasers, "1" the riddles.
 */
public class CommonUtil {

    public static App getApp(String type) {
        return new App("1".equals(type) ? "谜语大全" : "经典脑筋急转弯");
    }

    public static class App {
        private final String appName;

        App(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return appName;
        }
    }
}
