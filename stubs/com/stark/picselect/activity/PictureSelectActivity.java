// Stand-in for the stark picture picker: the loader b_2 calls finds no pictures.
package com.stark.picselect.activity;

import io.reactivex.ObservableEmitter;

public class PictureSelectActivity {
    public static void loadPictures(PictureSelectActivity activity, ObservableEmitter emitter) {
        emitter.onComplete();
    }
}
