/*
 * Callbacks for the pile home screen: record results through the base getResult, and banner news
 * through getNews.
 */
package com.cylario.sdxhy.rivershj.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;

public interface IRiversHjView extends IBaseView<JzRecordBean> {
    void getNews(NewsListBean data);
}
