/*
 * View contract whose IBaseView callbacks deliver a MsgFirResult.
 */
package com.cylario.sdxhy.my.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.MsgFirResult;

public interface IMsgFirView extends IBaseView<MsgFirResult> {
}
