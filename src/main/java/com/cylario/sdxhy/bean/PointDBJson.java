package com.cylario.sdxhy.bean;

/**
 * Every field starts as an empty string rather than null, so an unset value reads as "" and
 * concatenation needs no null check.
 */
public class PointDBJson {
    public String userId = "";//userId
    public String taskId = "";//任务id
    public String eX = "";//X轴坐标
    public String eY = "";//Y轴坐标
    public String pointTime = "";//记录时间
    public String eventType = "";//事件类型
    public String eventName = "";//事件名称
    public String eventLevel = "";//事件级别
    public String eventDesc = "";//事件描述
    public String eventAddress = "";//事件地址
    public String riverCode = "";//河流编码
    public String clfs = "";//处理方式
    public String imgPath = "";//图片路径
    public String isPoint = "";//是否是中心点
    public String tel = "";//上报人电话
    public String hdbm = "";//河道代码
    public String handlperson = "";//处理人
    public String  eventNameStr= "";
    public String photoBefore = "";
    public String videoPath = "";
    public String audioPath = "";
    public String userName = "";
    public String userPhone = "";
    public String riverLx = "";//河流类型
    public String hdmc = "";//岸段名称
    public String rvmc = "";//河流名称
    public String dxms = "";//地形描述
    public String syaxcd = "";//所涉岸线长度m
    public String syaxmj = "";//所涉岸线面积m²
    /**
     * The unit is ten thousand cubic metres, so "1.5" means 15,000 m³.
     */
    public String tj = "";//容积万m³
    public String cityid = "";//市
    public String areaid = "";//区域
    public String townid = "";//镇
    public String villid = "";//村
    public String sfhf = "";//是否回复
    public String eventid = "";
    public String xmlb = "";//项目类别
    public String xmmc = "";//项目名称
    public String sfzddc = "";
    public String remark = "";//备注
    public String input = "";

    public String sfaf = "";//是否安防
    public String aflb = "";//安防类别
    public String offlinetitle = "";//离线标题
}
