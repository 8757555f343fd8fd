package com.cylario.sdxhy.listener;

import com.cylario.sdxhy.rivershj.vo.NearRiversBean;

/**
 * 包   名：  com.cylario.sdxhy.listener
 * 功   能： 周边河道
 */

public interface IJzRiverSelectListener {
    /**
     * Called with the nearby river row the user picked.
     */
    void getData(NearRiversBean.NearRivers river);
}
