/*
 * Sends a phone-number change request and routes its outcome to an IChangePhoneNumView. onCreate
 * registers request id 21, and changePhoneNum fills the fields that request reads, then starts it.
 * Success goes to getResult, and failure goes to showError with getError's text.
 */
package com.cylario.sdxhy.my.presenter;

import android.os.Bundle;

import com.cylario.sdxhy.base.BasePresenter;
import com.cylario.sdxhy.my.i.IChangePhoneNumView;
import com.cylario.sdxhy.network.ApiService;

public class ChangePhoneNumPresent extends BasePresenter<IChangePhoneNumView> {

    private String oldPhone;
    private String newPhone;
    /**
     * Also the cancellation key used in onDestroy; it stays null until changePhoneNum runs.
     */
    private String tag;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(
                21,
                () -> ApiService.getInstance().ChangePhoneNumData(oldPhone, newPhone, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    String error = getError(throwable);
                    view.showError(error);
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void changePhoneNum(String oldPhone, String newPhone, String tag) {

        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.tag = tag;
        // The fields must be assigned before this call because the factory lambda reads them when
        // the request runs, not when it was registered.
        start(21);
    }
}
