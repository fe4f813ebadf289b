package com.shizhefei.mvc;

import android.view.View;

/**
 * Stands in for shizhefei's MVCNormalHelper: an MVCHelper over a plain list with no pull-to-refresh
 * view; the app only uses the setLoadViewFractory it shares with MVCHelper.
 */
public class MVCNormalHelper<DATA> extends MVCHelper<DATA> {

    public MVCNormalHelper(View contentView) {
        super(contentView, contentView);
    }
}
