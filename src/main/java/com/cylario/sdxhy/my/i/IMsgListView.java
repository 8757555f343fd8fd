/*
 * View contract whose IBaseView callbacks deliver a MsgListResult.
 */
package com.cylario.sdxhy.my.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.MsgListResult;

public interface IMsgListView extends IBaseView<MsgListResult> {
}
