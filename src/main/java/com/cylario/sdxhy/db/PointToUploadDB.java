/*
 * ActiveAndroid model for the PointToUpload table: each public field tagged with @Column is stored
 * under the column name given in its annotation. Saving, loading and deleting rows come from the
 * inherited Model methods, which also supply the row id. Every column is a String, so coordinates,
 * times and flags are kept as text and must be parsed by callers.
 */
package com.cylario.sdxhy.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "PointToUpload")
public class PointToUploadDB extends Model {
    @Column(name = "eventid")
    public String eventid;
    //事件名称
    @Column(name = "eventName")
    public String eventName;
    //事件类型
    @Column(name = "eventNameStr")
    public String eventNameStr;
    //事件描述
    @Column(name = "eventDesc")
    public String eventDesc;
    //事件类型id
    @Column(name = "eventType")
    public String eventType;
    //事件类型
    @Column(name = "aflb")
    public String aflb;
    //事件区域id
    @Column(name = "areaid")
    public String areaid;
    //事件经纬度
    @Column(name = "eX")
    public String eX;
    /**
     * eY is stored apart from eX as text; the two together make up the coordinates noted above,
     * and nothing here checks that both are set.
     */
    @Column(name = "eY")
    public String eY;
    //事件地址
    @Column(name = "eventAddress")
    public String eventAddress;
    //事件所处区县
    @Column(name = "cityid")
    public String cityid;
    //所有河流oID
    @Column(name = "riverCode")
    public String riverCode;
    @Column(name = "riverLx")
    public String riverLx;
    @Column(name = "rvmc")
    public String rvmc;
    @Column(name = "townid")
    public String townid;
    //所有村ID
    @Column(name = "villid")
    public String villid;
    //关联任务Id
    @Column(name = "taskId")
    public String taskId;
    //填报时间
    @Column(name = "pointTime")
    public String pointTime;
    //填报人Id
    @Column(name = "userId")
    public String userId;
    //填报人姓名
    @Column(name = "userName")
    public String userName;
    //填报人联系电话
    @Column(name = "userPhone")
    public String userPhone;
    //事件级别
    @Column(name = "eventLevel")
    public String eventLevel;
    //是否整改
    @Column(name = "isPoint")
    public String isPoint;
    @Column(name = "inpute")
    public String inpute;
    @Column(name = "videoPath")
    public String videoPath;
    //事件备注信息
    @Column(name = "remark")
    public String remark;
    //事件图片存放路径imgPath
    @Column(name = "imgPath")
    public String imgPath;
    //事件录音存放路径audioPath
    @Column(name = "audioPath")
    public String audioPath;
    @Column(name = "dxms")
    public String dxms;
    /**
     * Defaults to an empty string rather than null, so a row saved without setting it stores an
     * empty value; only this field and photobefore have defaults.
     */
    @Column(name = "handlperson")
    public String handlperson = "";
    @Column(name = "photobefore")
    public String photobefore = "";
    @Column(name = "xmlb")
    public String xmlb;
    @Column(name = "xmmc")
    public String xmmc;
    @Column(name = "sfzddc")
    public String sfzddc;
    @Column(name = "sfaf")
    public String sfaf;
    @Column(name = "sfhf")
    public String sfhf;
    @Column(name = "clfs")
    public String clfs;
    //河道名称与编码
    @Column(name = "hdmc")
    public String hdmc;
    @Column(name = "hdbm")
    public String hdbm;
    @Column(name = "syaxcd")
    public String syaxcd;
    @Column(name = "syaxmj")
    public String syaxmj;
    @Column(name = "tj")
    public String tj;
    @Column(name = "tel")
    public String tel;
    /**
     * New columns added after this one need a matching column in databases already created, as
     * ActiveAndroid builds the table from these annotations only when the table does not yet
     * exist.
     */
    @Column(name = "offlinetitle")
    public String offlinetitle;

}
