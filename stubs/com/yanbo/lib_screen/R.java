// Stand-in for the R class of the lib_screen DLNA screen-casting module (not served; screen
// casting is not rebuilt). The app's layouts declare these views, so the ids are the app's own.
package com.yanbo.lib_screen;

public final class R {

    public static final class id {
        public static final int message = com.tortetro.mmpublications.R.id.message;
        public static final int radio = com.tortetro.mmpublications.R.id.radio;
        public static final int screen = com.tortetro.mmpublications.R.id.screen;
        public static final int scrollView = com.tortetro.mmpublications.R.id.scrollView;
    }
}
