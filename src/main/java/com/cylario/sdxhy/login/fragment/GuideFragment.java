package com.cylario.sdxhy.login.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylario.sdxhy.R;

import github.chenupt.multiplemodel.viewpager.PagerModelManager;

/**
 * One step page of RegisterActivity's pager: shows the background image PagerModelManager hands it
 * (one entry of RegisterActivity.getBgRes, a drawable id).
 */
public class GuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_guide_page, container, false);
        ImageView ivGuideBg = (ImageView) view.findViewById(R.id.iv_guide_bg);
        Integer bgRes = getArguments() == null ? null : (Integer) getArguments().getSerializable(PagerModelManager.DATA);
        if (bgRes != null) {
            ivGuideBg.setImageResource(bgRes);
        }
        return view;
    }
}
