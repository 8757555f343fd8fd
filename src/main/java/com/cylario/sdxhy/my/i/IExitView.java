/*
 * View contract that gets a ChangePhoneNumResult through IBaseView plus four extra callbacks, each
 * handing over one fetched bean: user header, personal info, update info or a face flag.
 */
package com.cylario.sdxhy.my.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.my.vo.ChangePhoneNumResult;
import com.cylario.sdxhy.my.vo.FaceReqBean;
import com.cylario.sdxhy.my.vo.PersionalInfoBean;
import com.cylario.sdxhy.my.vo.UserHeaderBean;
import com.cylario.sdxhy.welcome.vo.UpdateBean;

public interface IExitView extends IBaseView<ChangePhoneNumResult> {
     void getUserheaderResut(UserHeaderBean result);
     void getPersonResult(PersionalInfoBean result);
     void getVersionResult(UpdateBean result);
     void  getFaceVertiFlag(FaceReqBean result);
}
