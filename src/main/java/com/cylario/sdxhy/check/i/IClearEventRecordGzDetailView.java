/*
 * Adds nothing to the base view and only fixes its type to ClearGzDetail.
 */
package com.cylario.sdxhy.check.i;

import com.cylario.sdxhy.base.IBaseView;
import com.cylario.sdxhy.check.vo.ClearGzDetail;

public interface IClearEventRecordGzDetailView extends IBaseView<ClearGzDetail> {
}
