/*
 * Keeps the fragment's presenter in a nucleus PresenterLifecycleDelegate and forwards each
 * lifecycle step to it. The delegate restores its state in onCreate, saves it in
 * onSaveInstanceState, gives the presenter this fragment as its view in onResume, takes the view
 * back in onDestroyView, and destroys the presenter in onDestroy. showToast and openActivity are
 * shortcuts for subclasses.
 */
package com.cylario.sdxhy.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylario.sdxhy.util.UIUtils;

import nucleus.factory.PresenterFactory;
import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;
import nucleus.view.ViewWithPresenter;

/**
 * The fragment twin of BasePresentActivity: a support-library fragment whose presenter comes from
 * its @RequiresPresenter, kept through state saves and dropped when the fragment goes for good.
 */
public class BasePresentFragment<P extends Presenter> extends Fragment implements ViewWithPresenter<P> {
    private static final String PRESENTER_STATE_KEY = "presenter_state";
    private PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    @Override
    public PresenterFactory<P> getPresenterFactory() {
        return presenterDelegate.getPresenterFactory();
    }

    @Override
    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        presenterDelegate.setPresenterFactory(presenterFactory);
    }

    @Override
    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // The saved bundle lets the delegate bring back the presenter state kept by
            // onSaveInstanceState; on a first start the bundle is null and nothing is restored.
            presenterDelegate.onRestoreInstanceState(bundle.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter gets this fragment as its view on every resume, and onDropView below takes
        // it away when the view goes, so the presenter never holds a destroyed view.
        presenterDelegate.onResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenterDelegate.onDropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The argument is true only when the activity is not changing configurations, so after a
        // rotation the presenter is kept and attached to the recreated fragment; getActivity()
        // must still return the activity here.
        presenterDelegate.onDestroy(!getActivity().isChangingConfigurations());
    }

    public void showToast(String message) {
        UIUtils.showToast(getActivity(), message);
    }

    protected void openActivity(Class<? extends Activity> pClass, Bundle pBundle) {
        Intent intent = new Intent(getActivity(), pClass);
        // Extras are added only when a bundle is given; a null bundle starts the activity with a
        // bare intent.
        if (pBundle != null)
            intent.putExtras(pBundle);
        startActivity(intent);
    }
}
