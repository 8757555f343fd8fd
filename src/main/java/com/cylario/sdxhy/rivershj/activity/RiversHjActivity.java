/*
 * Runs the boundary-pile home screen, which shows a news banner, a count of pile records, and two
 * entry rows that open the add and history screens. onCreate sets the layout, sizes the banner and
 * asks the presenter for news. Every onResume asks for the record query, so the count is refreshed
 * each time the screen comes back to the front. The presenter answers through getNews and
 * getResult. Both close the progress dialog and branch on the same status codes. The back key
 * finishes the screen only when it is pressed twice within two seconds.
 */
package com.cylario.sdxhy.rivershj.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.utils.ScreenUtils;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.base.BasePresentActivity;
import com.cylario.sdxhy.home.adapter.HomeBannerAdapter;
import com.cylario.sdxhy.home.vo.BannerResult;
import com.cylario.sdxhy.home.vo.NewsListBean;
import com.cylario.sdxhy.my.activity.SetActivity;
import com.cylario.sdxhy.rivershj.i.IRiversHjView;
import com.cylario.sdxhy.rivershj.presenter.RiversHjPresent;
import com.cylario.sdxhy.rivershj.vo.JzRecordBean;
import com.cylario.sdxhy.util.DialogUtil;
import com.cylario.sdxhy.util.StringUtil;
import com.cylario.sdxhy.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiversHjPresent.class)
public class RiversHjActivity extends BasePresentActivity<RiversHjPresent> implements IRiversHjView {

    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.banner_home)
    ConvenientBanner bannerHome;
    @BindView(R.id.tv_jztb_count)
    TextView tvJzTbCount;
    /**
     * Millisecond timestamps for the double-press exit. Because lastBackTime starts at 0, the
     * first press always differs by far more than 2000 and shows the toast.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;

    /**
     * Filter and page values sent with every record request. Nothing in this class changes them,
     * so each request goes out with empty strings and page 1.
     */
    private String rvnm = "";
    private String bz = "";
    private String jzbh = "";
    private String xzqh = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_hj);
        // initView and initData come after the layout is set, because they use the header and
        // banner views.
        getUnbinder(this);
        initView();
        initData();
    }

    private void initView() {
        xHeader.setTitle("河湖界桩");
        xHeader.setLeft(R.drawable.per_set, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SetActivity.class, null);
            }
        });
        // The banner height is two-fifths of the screen width. The multiply happens before the
        // integer divide, so a width of 1080 gives 1080*2/5 = 432 px.
        int width = ScreenUtils.getScreenWidth(context);
        bannerHome.setLayoutParams(new LinearLayout.LayoutParams(width, width * 2 / 5));
    }

    private void initData() {
        // The dialog opened here is closed by getNews, getResult or showError, whichever callback
        // arrives.
        showProgress();
        getPresenter().getNewsResult("5", "news");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the record request fires at launch and again
        // after returning from the add or history screens.
        getPresenter().getRiversJzRecord(rvnm, bz, jzbh, xzqh, page, "getRiversJzRecord");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(JzRecordBean data) {
        dismissProgress();
        // A status of "-1" opens the exit dialog and "0" leaves the screen unchanged. Any other
        // status writes data.total into the count through setOverNumstr.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
        } else {
            if (data != null) {
                tvJzTbCount.setText(StringUtil.setOverNumstr(data.total));
            }
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * Each news item becomes one banner page. Its title is the caption, its photo is the image URL
     * and its content is the news URL.
     */
    private void setBannerHome(NewsListBean data) {
        List<BannerResult.BannerEntity> networks = new ArrayList<>();
        for (int i = 0; i < data.news.size(); i++) {
            BannerResult.BannerEntity entity = new BannerResult.BannerEntity();
            entity.setPic_title(data.news.get(i).title);
            entity.setPic_url(data.news.get(i).photo);
            entity.setNews_url(data.news.get(i).content);
            networks.add(entity);
        }
        bannerHome.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public HomeBannerAdapter createHolder() {
                        return new HomeBannerAdapter();
                    }
                }, networks)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Pages turn every 4000 ms only when there are at least two. A single page stays still,
        // and an empty news list gives no pages.
        if (networks.size() > 1) {
            bannerHome.startTurning(4000);
        }
    }

    /**
     * One handler serves both entry rows and picks the target screen by the clicked view's id.
     */
    @OnClick({R.id.rl_home_add, R.id.rl_home_his})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home_his://上传记录
                openActivity(RiversHistoryRecordActivity.class, null);
                break;
            case R.id.rl_home_add://界桩
                openActivity(JzAddActivity.class, null);
                break;
            default:
                break;

        }
    }

    @Override
    public void getNews(NewsListBean data) {
        dismissProgress();
        // The status branches match getResult: "-1" opens the exit dialog, "0" does nothing, and
        // anything else fills the banner.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
        } else {
            setBannerHome(data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms with lastBackTime 0 differs by 10000, which is over 2000,
        // so the toast shows and lastBackTime becomes 10000. A press at 11500 differs by 1500 and
        // finishes the screen. The event is consumed in both cases, and other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentBackTime = System.currentTimeMillis();
            if (currentBackTime - lastBackTime > 2000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
