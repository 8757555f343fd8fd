package com.cylario.sdxhy.check.vo;

//核查实际的实体类
public class CheckRandomHSUpdate {
}
