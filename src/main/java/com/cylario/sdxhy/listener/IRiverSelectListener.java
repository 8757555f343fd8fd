package com.cylario.sdxhy.listener;

/**
 * Description: 河流选择<br>
 */

public interface IRiverSelectListener {
    //rvcd  rnNm hdbm  河道编码
    void getData(String revcd,String rnNm,String hdbm);
}
