/*
 * A full-screen page that can appear over the lock screen while a survey or river patrol runs. It
 * shows the date, a clock, a patrol count and distance, and an animated image, and it closes on a
 * right swipe. A background TimeThread posts a message once per second, and mHandler turns that
 * message into an HH:mm update on the main thread. Patrol figures arrive through EventBus in
 * onEventMainThread. The activity shares the Const flags with the rest of the app: it reads
 * IsProSpect and IsRecordTrack, and it clears HasOpenScrAct when it closes.
 */
package com.cylario.sdxhy.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.bean.CommonBean;
import com.cylario.sdxhy.bean.InspInfobean;
import com.cylario.sdxhy.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenOffActivity extends Activity {
    private String TAG = ScreenOffActivity.class.getName();
    /**
     * Holds this activity. It is set in onCreate and used to build the GestureDetector and to
     * unregister from EventBus.
     */
    private Context context;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.river_name)
    TextView riverName;
    @BindView(R.id.dis)
    TextView dis;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.iv_run)
    ImageView ivRun;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重要：设置窗口属性，令Activity在锁屏的时候也能够显示
        Window win = getWindow();
        // These flags let the window show on top of the keyguard and ask the system to dismiss the
        // keyguard.
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // These flags wake the screen when the page opens and keep it on while the page is
        // visible.
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_screen_off);

        // Registering lets onEventMainThread receive InspInfobean posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // This fills the @BindView fields, so it must run before initView, which writes to them.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        //主界面时间
        timeThread.start();

        // The detector receives every touch through onTouchEvent and reports flings to
        // onGestureListener.
        gestureDetector = new GestureDetector(context,onGestureListener);

        // IsProSpect is checked first, so if both flags are set the survey text wins. If neither
        // is set, tvStatus keeps its layout text.
        if (Const.IsProSpect) {
            tvStatus.setText("正在勘测");
        } else if (Const.IsRecordTrack) {
            tvStatus.setText("正在巡河");
        }

        // M and d have no zero padding, so the 5th of March shows as 3月5日.
        date.setText(getMonth() + "月" + getDay() + "日");

        ViewGroup.LayoutParams lp = ivRun.getLayoutParams();
        // The image fills the screen width at a 4:3 ratio, e.g. a 1080 px wide screen gives a
        // 1080×810 px view.
        lp.width = ScreenUtils.getScreenWidth(this);
        lp.height = lp.width * 3 / 4;
        ivRun.setLayoutParams(lp);
        Glide.with(this).load(R.drawable.run).into(ivRun);
    }

    @Override
    protected void onDestroy() {
        // However the page closes (swipe, back key or the system), the shared flag clears and the clock stops.
        Const.HasOpenScrAct = false;
        // Interrupting wakes TimeThread from its sleep, and its catch block returns, which ends
        // the clock.
        timeThread.interrupt();
        EventBus.getDefault().unregister(context);
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This is assigned in initView and used by onTouchEvent.
     */
    private GestureDetector gestureDetector;
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener(){
       @Override
       public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
           // Both values are measured from the down event e1 to the up event e2, in pixels.
           float x = e2.getX() - e1.getX();
           float y = e2.getY() - e1.getY();
           LogUtil.printE("tag", "x>" + x);
           LogUtil.printE("tag", "y>" + y);
           LogUtil.printE("tag", "velocityX>" + velocityX);
           LogUtil.printE("tag", "velocityY>" + velocityY);

           // Only horizontal distance counts; velocity is ignored. Example: x = 150 gives RIGHT, x
           // = -150 gives LEFT, and |x| ≤ 100 does nothing. The fling counts as handled either
           // way.
           if (x >100) {
               doResult(RIGHT);
               LogUtil.printE("tag", "RIGHT>" + x);
           }
           if (x < -100) {
               LogUtil.printE("tag", "LEFT>" + x);
               doResult(LEFT);
           }
           return true;
       }
   };

   @Override
   public boolean onTouchEvent(MotionEvent event) {
       // The detector's result decides whether the touch counts as consumed.
       return gestureDetector.onTouchEvent(event);
   }

    /**
     * These are the action codes passed to doResult.
     */
    final int RIGHT = 0;
    final int LEFT = 1;
    public void doResult(int action) {
       // RIGHT clears the shared flag and closes the page. LEFT falls through to default and takes
       // no action.
       switch (action){
           case RIGHT://手势往右
               Const.HasOpenScrAct = false ;
               finish();
               break;
           case LEFT://手势往左

           default:
               break;
       }
    }

    //定义时间标识
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what = 1, the code TimeThread sends, is handled; other messages are ignored.
            switch (msg.what){
                case 1:
                    long sysTime = System.currentTimeMillis();
                    // This is a 24-hour format, e.g. 9:05 pm shows as 21:05.
                    CharSequence sysTimeStr = DateFormat.format("HH:mm", sysTime);
                    // Unbinding in onDestroy sets the bound views to null, and a tick queued
                    // before that can still arrive, so the null check prevents a crash.
                    if(time!=null){
                        time.setText(sysTimeStr);
                    }
                    break;
            }
        }
    };

    //时间线程
    private final TimeThread timeThread = new TimeThread();

   class TimeThread extends  Thread{
        /**
         * Posts a what=1 message once per second until onDestroy interrupts it.
         */
        @Override
        public void run() {
            while (true){
                try {
                    // Sleeping first means an interrupt, whether it comes during the sleep or is
                    // left pending from sendMessage, lands in the catch block.
                    Thread.sleep(1000);
                    Message msg=new Message();
                    msg.what=1;
                    mHandler.sendMessage(msg);
                }catch (InterruptedException e){
                    e.printStackTrace();
                    return;
                }
            }
        }
    }


    /**
     * 接收巡河信息事件(更新次数和距离)
     *
     * @param event
     */
    public void onEventMainThread(CommonBean event) {
        // Other CommonBean types posted on the bus are ignored here.
        if (event instanceof InspInfobean) {
            InspInfobean ev = (InspInfobean) event;
            // A null or empty field leaves the value already shown.
            if (!TextUtils.isEmpty(ev.times)) {
                times.setText(ev.times);
            }
            if (!TextUtils.isEmpty(ev.distance)) {
                dis.setText(ev.distance);
            }

        }
    }

    //获取当前日
    public static String getDay() {
        // This uses the default locale and time zone. getMonth reads the clock separately, so the
        // two values can straddle midnight.
        SimpleDateFormat formatter = new SimpleDateFormat("d");
        String ctime = formatter.format(new Date());
        return ctime;
    }
    //获取当前月
    public static String getMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("M");
        String ctime = formatter.format(new Date());
        return ctime;
    }
}
