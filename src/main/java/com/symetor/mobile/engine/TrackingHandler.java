/*
 * Forwards tracking calls to a shared TrackingMenu instance's point-milestone sender, doTrackPoin,
 * not doTrackMenu.
 */
package com.symetor.mobile.engine;

public class TrackingHandler {

    static TrackingMenu menuTracker = new TrackingMenu();

    public static void doTrack(String pageId, String pageName, String userCode, String trackingName) {

        menuTracker.doTrackPoin(pageId, pageName, userCode, trackingName);

    }

}
