/*
 * Carries a status, a message and two summary strings; the summaries stay as text, so any
 * arithmetic on them needs parsing first.
 */
package com.cylario.sdxhy.works.vo;

public class stopResult {
    /**
     * status: 0  返回成功状态码
     * message:返回原因
     * zongtimestr：总工作时长
     * zonglength：总巡查河道
     */

    public String message;
    public String status;
    public String zonglength;
    public String zongtimestr;
}
