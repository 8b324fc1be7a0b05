package com.divyanshu.draw;

/** Stand-in for divyanshu's draw library's R (library not served here): its ids are the app's, as after resource merging. */
public final class R {
    public static final class id {
        public static final int draw_view = com.dalvelix.medat2go.R.id.draw_view;
    }
}
