/*
 * View callbacks for a request: progress toggling, error text, or a typed result.
 */
package com.cylario.sdxhy.base;

public interface IBaseView<T> {
    void showProgress();
    void dismissProgress();
    void showError(String msg);
    void getResult(T result);
}
