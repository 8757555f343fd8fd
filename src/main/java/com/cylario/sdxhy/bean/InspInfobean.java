/*
 * Adds times and distance, both kept as strings, to the common result fields.
 */
package com.cylario.sdxhy.bean;

/**
 * 巡河统计信息的bean
 */
public class InspInfobean extends CommonBean {

    public String times;   //巡河次数
    public String distance; //巡河里程

}
