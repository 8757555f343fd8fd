/*
 * Shows the app's modal dialogs and popup windows and passes button taps to listener interfaces.
 * Most dialogs share the static field d, so opening one dismisses any showing dialog held there,
 * and hideDialog closes it from anywhere. faceDailog, gpsDailog and the local dialogs in
 * riverBackDialog live apart from d. The filter popup keeps its working selection in static fields
 * that its click handlers update and its submit button reports. The river picker leaves the chosen
 * code, reach code and name in public static fields for callers to read.
 */
package com.cylario.sdxhy.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylario.sdxhy.Const;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.listener.IEditTextDialogListener;
import com.cylario.sdxhy.listener.IRiverDeteleListener;
import com.cylario.sdxhy.listener.IRiverSelectListener;
import com.cylario.sdxhy.listener.ISxListener;
import com.cylario.sdxhy.listener.IThreeTipDialogListener;
import com.cylario.sdxhy.listener.ITipDialogListener;
import com.cylario.sdxhy.listener.ITipdelDialogListener;
import com.cylario.sdxhy.login.activity.LoginActivity;
import com.cylario.sdxhy.login.vo.LoginResult;
import com.cylario.sdxhy.service.LocationService;
import com.cylario.sdxhy.welcome.adapter.RiverSelectAdapter;
import com.cylario.sdxhy.widget.MyGridView;
import com.cylario.sdxhy.works.adapter.SxhhAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {
    /**
     * Shared dialog slot. Each method that uses it first dismisses a showing dialog here, then
     * reassigns it, so at most one of these dialogs is on screen through this field.
     */
    public static Dialog d;
    /**
     * Set by startFaceDetectDialog, which replaces the reference without dismissing an earlier
     * face dialog.
     */
    public static Dialog faceDailog;
    /**
     * Kept apart from d, so a GPS notice neither closes nor is closed by the other dialogs or by
     * hideDialog.
     */
    public static Dialog gpsDailog;
    /**
     * Event option views of the current filter popup. The list is cleared and refilled on every
     * showSXDialog call, so index 0 is the "my" option and index 1 the "other" option.
     */
    static public List<TextView> tvlists = new ArrayList<>();
    static String time = "";
    static boolean istime = true;
    /**
     * Working selection of the filter popup: the river name, its reach code and the event filter.
     * They are seeded from showSXDialog's arguments, changed by taps and passed to
     * ISxListener.getData on submit.
     */
    static String sx_hlmc = "";
    static String sx_hdbm = "";
    static String sx_event = "";
    static String sx_status = "";
    /**
     * River picked in showSelRiverDialog. These fields are reset to "" each time that dialog opens
     * and filled when a list row is chosen.
     */
    static public String rvcd = "";
    static public String rvReachCode = "";
    static public String rvname = "";
    /**
     * Two-button confirm dialog on d. Confirm and cancel each hand the inflated view to the
     * listener and then dismiss. With a null listener the taps do nothing, and the dialog closes
     * only through the back key, because outside touches are disabled.
     */
    final public static void showSelectDialog(Context context, String title, String cont, final ITipDialogListener listener) {
        // The old dialog is dismissed before d is reassigned; otherwise it would stay on screen
        // with no field left to close it.
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirm(view);
                        // d is read when the button is tapped, so this closes whatever dialog d
                        // holds at that moment. That is this dialog unless another show method has
                        // since replaced it.
                        d.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        d.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Asks for a reason in an EditText before a delete. Confirm passes the typed text to the
     * listener and closes the dialog. Cancel hands the view to the listener instead.
     */
    final public static void showDelDialog(final Context context, String title, String cont, final ITipdelDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.delete_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        final EditText content = view.findViewById(R.id.content);
        // The soft keyboard opens on the reason field right after the dialog shows, so the user
        // can type at once.
        Const.openSoftInput(context.getApplicationContext(), content);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the field is empty, the dialog stays open and the hint is replaced with
                    // a red prompt. Any non-empty text passes, including only spaces, because
                    // TextUtils.isEmpty checks length alone.
                    if (TextUtils.isEmpty(content.getText().toString())) {
                        content.setHint("请填写删除原因！");
                        content.setHintTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        if (listener != null) {
                            listener.confirm(content.getText().toString());
                            d.dismiss();
                        }
                    }

                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        d.dismiss();
                    }
                }
            });
        }

    }

    /**
     * 提示弹出框
     */
    public static void showTipPopWindow(Context context, String tip, View anchorView) {
        // Shows a wrap-content tip popup just below anchorView. The popup is focusable (fourth
        // constructor argument) and has a background drawable, which lets outside taps and the
        // back key dismiss it.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popwindow_tip, null);
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView name = (TextView) contentView.findViewById(R.id.name);
        name.setText(tip);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        mPopupWindow.showAsDropDown(anchorView);
    }

    /**
     * Works like showSelectDialog with custom button labels, but uses faceDailog instead of d. It
     * therefore leaves other dialogs open and is not closed by hideDialog.
     */
    final public static void startFaceDetectDialog(Context context, String title, String cont, String t1, String t2, final ITipDialogListener listener) {
        faceDailog = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        faceDailog.setContentView(view);
        faceDailog.setCancelable(true);
        faceDailog.setCanceledOnTouchOutside(false);
        faceDailog.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        TextView can = view.findViewById(R.id.cancel);
        // The cancel button shows t2 in red, and the confirm button shows t1.
        can.setText(t2);
        can.setTextColor(Color.parseColor("#EE2704"));
        TextView confim = (TextView) view.findViewById(R.id.confirm);
        confim.setText(t1);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirm(view);
                        faceDailog.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        faceDailog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * One-button notice on gpsDailog. Unlike the two-button dialogs, tapping save dismisses even
     * when the listener is null, and an outside touch also closes it.
     */
    final public static void showGPSNoticeDialog(Context context, String cont,ITipDialogListener listener) {
        if (gpsDailog != null && gpsDailog.isShowing()) {
            gpsDailog.dismiss();
        }
        gpsDailog = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        gpsDailog.setContentView(view);
        gpsDailog.setCancelable(true);
        gpsDailog.setCanceledOnTouchOutside(true);
        gpsDailog.show();
        final TextView content = view.findViewById(R.id.content);
        content.setText(cont);
        if (view.findViewById(R.id.save)!=null){
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.confirm(view);
                    gpsDailog.dismiss();
                }
            });
        }
    }

    /**
     * Titled one-button notice on d. Save always dismisses, and calls the listener first when one
     * is given; outside touches are ignored.
     */
    final public static void showNoticeDialog(Context context, String title, String cont, ITipDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.confirm(view);
                    d.dismiss();
                }
            });
        }
    }

    /**
     * Text-entry dialog prefilled with editStr, with the cursor placed at the end; for "abc" the
     * selection goes to index 3. editStr must be non-null because length() is called on it.
     */
    final public static void showProcessDialog(Context context, String title, String editStr, final IEditTextDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.process_dialog, null);
        d.setContentView(view);
        final EditText content = (EditText) view.findViewById(R.id.content);
        content.setText(editStr);
        content.setSelection(editStr.length());
        TextView titleTxt = (TextView) view.findViewById(R.id.title);
        titleTxt.setText(title);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs. If the listener opens
                    // another dialog on d, it is not closed straight after by a dismiss on the
                    // reassigned field.
                    d.dismiss();
                    if (listener != null) {
                        listener.confirm(view, content.getText().toString());
                    }
                }
            });

        }
    }

    /**
     * Same entry dialog without prefilled text. A null title, as passed by the overload below,
     * leaves the title empty, because TextView treats null as "".
     */
    final public static void showProcessDialog(Context context, String title, final IEditTextDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.process_dialog, null);
        d.setContentView(view);
        final EditText content = (EditText) view.findViewById(R.id.content);
        TextView titleTxt = (TextView) view.findViewById(R.id.title);
        titleTxt.setText(title);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                    if (listener != null) {
                        listener.confirm(view, content.getText().toString());
                    }
                }
            });

        }
    }

    /**
     * Untitled entry dialog; delegates with a null title.
     */
    final public static void showProcessDialog(Context context, final IEditTextDialogListener listener) {
        showProcessDialog(context, null, listener);
    }

    /**
     * Button-less progress dialog on d with the dialog style. It is closed by hideDialog, by the
     * back key, or by opening any other dialog on d.
     */
    public static void showProcessDialog(Context context) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.dialog);
        final View view = View.inflate(context, R.layout.progress_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }

    /**
     * Two-button dialog with custom labels, like startFaceDetectDialog, but held in d. It
     * therefore replaces any dialog there and can be closed by hideDialog.
     */
    final public static void TaskDialog(Context context, String title, String cont, String t1, String t2, final ITipDialogListener listener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        TextView can = view.findViewById(R.id.cancel);
        can.setText(t2);
        can.setTextColor(Color.parseColor("#EE2704"));
        TextView confim = (TextView) view.findViewById(R.id.confirm);
        confim.setText(t1);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirm(view);
                        d.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        d.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Three-button dialog on a local Dialog, so neither hideDialog nor the other dialogs close it.
     * Confirm, cancel and tv_delete map to the listener's confirm, cancle and delete. Each
     * dismisses only when a listener exists. The cancel label is not recoloured here.
     */
    final public static void riverBackDialog(Context context, String title, String cont, String t1, String t2, final IThreeTipDialogListener listener) {
        final Dialog dia = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.three_select_dialog, null);
        dia.setContentView(view);
        dia.setCancelable(true);
        dia.setCanceledOnTouchOutside(false);
        dia.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        TextView can = view.findViewById(R.id.cancel);
        can.setText(t2);
        TextView confim = (TextView) view.findViewById(R.id.confirm);
        confim.setText(t1);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirm(view);
                        dia.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        dia.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.tv_delete) != null) {
            view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.delete(view);
                        dia.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Two-button overload with a red cancel label on a local Dialog. Java picks between the two
     * riverBackDialog versions at compile time from the listener's type.
     */
    final public static void riverBackDialog(Context context, String title, String cont, String t1, String t2, final ITipDialogListener listener) {
        final Dialog dia = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.select_dialog, null);
        dia.setContentView(view);
        dia.setCancelable(true);
        dia.setCanceledOnTouchOutside(false);
        dia.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView t = (TextView) view.findViewById(R.id.title);
        TextView can = view.findViewById(R.id.cancel);
        can.setText(t2);
        can.setTextColor(Color.parseColor("#EE2704"));
        TextView confim = (TextView) view.findViewById(R.id.confirm);
        confim.setText(t1);
        t.setText(title);
        content.setText(cont);
        if (view.findViewById(R.id.confirm) != null) {
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.confirm(view);
                        dia.dismiss();
                    }
                }
            });
        }
        if (view.findViewById(R.id.cancel) != null) {
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancle(view);
                        dia.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Handles a login from another device. It stops the location service first, then shows a fixed
     * notice on d. Save closes the dialog and opens LoginActivity. context must be an Activity for
     * the cast in the click handler.
     */
    final public static void showExitDialog(final Context context) {
        LocationService.stopService(context);
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.notice_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.show();
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText("您的账号已在另一台设备上登录");
        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hideDialog closes d, which at this point holds this notice.
                    hideDialog();
                    // When the user is already on the login screen, only the dialog closes and no
                    // second login activity is started.
                    if (!(context instanceof LoginActivity)){
                        Intent intent = new Intent(context, LoginActivity.class);
                        ((Activity)context).startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Full-screen filter popup dropped below v. It marks the current event choice, lets the user
     * toggle "my" or "other" and pick a river from the grid. Submit closes the popup and reports
     * sx_event, sx_hlmc and sx_hdbm. selevent must be non-null because equals is called on it.
     */
    public static final void showSXDialog(Context context, List<LoginResult.RvListBean> list, View v, String selhh, String selehdbm, String selevent, final ISxListener sxListener) {
        // The static list outlives each popup. Clearing it first keeps views from an earlier popup
        // out of indexes 0 and 1, which the click handlers map to "my" and "other".
        tvlists.clear();
        sx_event = selevent;
        sx_hlmc = selhh;
        sx_hdbm = selehdbm;
        View view = LayoutInflater.from(context).inflate(R.layout.sx_dialog, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);
        TextView t1 = (TextView) view.findViewById(R.id.myevent);
        TextView t2 = (TextView) view.findViewById(R.id.otherevent);
        TextView sub = (TextView) view.findViewById(R.id.sub);
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.timecontain);
        tvlists.add(t1);
        tvlists.add(t2);
        initEventChart();
        // "my" selects the first option and "other" the second. Any other value, such as "",
        // leaves both unselected.
        if (selevent.equals("my")) {
            t1.setSelected(true);
        } else if (selevent.equals("other")) {
            t2.setSelected(true);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (sxListener != null) {
                    sxListener.getData(sx_event, sx_hlmc, sx_hdbm);
                }
            }
        });
        // Tapping the selected option deselects it and sets sx_event to "". Tapping the other
        // option clears both and selects it, so at most one stays selected. For example, with "my"
        // selected, tapping the second view turns the first off and the second on, and sets
        // sx_event to "other".
        for (int i = 0; i < tvlists.size(); i++) {
            final int finalI = i;
            tvlists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvlists.get(finalI).isSelected()) {
                        tvlists.get(finalI).setSelected(false);
                        sx_event = "";
                    } else {
                        initEventChart();
                        tvlists.get(finalI).setSelected(true);
                        if (finalI == 0) {
                            sx_event = "my";
                        } else {
                            sx_event = "other";
                        }

                    }
                }
            });
        }
        MyGridView gridView = (MyGridView) view.findViewById(R.id.gridview);
        if (list != null) {
            // The adapter receives the current reach code to show the selection, and its callback
            // overwrites the river name and code until submit. If list is null, the grid stays
            // empty and the values passed in are reported unchanged.
            SxhhAdapter adapter = new SxhhAdapter(context, list, sx_hdbm, new SxhhAdapter.Sellistener() {
                @Override
                public void sellist(String hh, String hhbm) {
                    sx_hlmc = hh;
                    sx_hdbm = hhbm;
                }
            });
            gridView.setAdapter(adapter);
        }

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tran));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAsDropDown(v);
    }

    /**
     * River name dialog on d with a drop-down list built from Const.riverBean.rows. tv_select
     * toggles the list. Picking a row fills the text box and the rv fields, then hides the list.
     * Save and delete call their listeners but do not close the dialog; the caller must do that,
     * for example with hideDialog.
     */
    public static final void showSelRiverDialog(Context context, final IRiverSelectListener listener, IRiverDeteleListener iRiverDeteleListener) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        d = new Dialog(context, R.style.MyDialogStyle);
        final View view = View.inflate(context, R.layout.river_edit_dialog, null);
        d.setContentView(view);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.show();
        // Cleared so that codes from an earlier pick cannot attach to text typed in this dialog.
        rvcd = "";
        rvname = "";
        rvReachCode = "";
        final EditText content = (EditText) view.findViewById(R.id.content);
        TextView select = (TextView) view.findViewById(R.id.tv_select);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        listView.setAdapter(new RiverSelectAdapter(context, Const.riverBean.rows, new IRiverSelectListener() {
            @Override
            public void getData(String name, String rcd,String hdbm) {
                content.setText(name);
                rvcd = rcd;
                rvname = name;
                rvReachCode = hdbm;
                listView.setVisibility(View.GONE);
            }
        }));
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listView.getVisibility() == view.VISIBLE) {
                    listView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                }
            }
        });
        if (view.findViewById(R.id.save) != null) {
            view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Codes are sent only while the text still equals the picked name. For
                    // example, pick "A" with code X, edit the text to "AB", and save sends "AB"
                    // with empty codes; changing the text back to "A" sends X again.
                    if (listener != null)
                        listener.getData(content.getText().toString(),
                                content.getText().toString().equals(rvname) ? rvcd : "",content.getText().toString().equals(rvname) ?rvReachCode : "");
                }
            });
        }
        if (view.findViewById(R.id.delete) != null) {
            view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iRiverDeteleListener != null)
                        iRiverDeteleListener.delete();
                }
            });
        }
    }

    /**
     * Deselects every view in tvlists; called before one event option is selected.
     */
    static void initEventChart() {

        for (int i = 0; i < tvlists.size(); i++) {
            tvlists.get(i).setSelected(false);
        }
    }

    /**
     * Same deselection loop as initEventChart.
     */
    static void initChart() {

        for (int i = 0; i < tvlists.size(); i++) {
            tvlists.get(i).setSelected(false);
        }
    }

    /**
     * Closes only the shared dialog d. faceDailog, gpsDailog, the local riverBackDialog dialogs
     * and the popup windows are left as they are.
     */
    final public static void hideDialog() {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
