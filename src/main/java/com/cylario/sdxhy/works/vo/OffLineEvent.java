/*
 * Holds one pending report of any kind in a single flat object, so only status and the constructor
 * used tell which fields mean anything. The four constructors take 14, 19, 25 and 31 parameters,
 * so overloads are picked by count alone, and the many neighbouring String parameters are told
 * apart only by position. Fields the chosen constructor does not set stay null, and every field
 * stays public and mutable.
 */
package com.cylario.sdxhy.works.vo;

import java.io.File;
import java.util.List;

/**
 * A report whose video is too large to send at once. It is kept while the video is compressed in
 * the background, then queued or sent. status picks the kind: "0" a river event, "1" an edited
 * river event, "2" a clear-up problem, "3" a legal project. Each constructor fills the fields of
 * its kind; the rest stay null.
 */
public class OffLineEvent {

    /**
     * Taken as passed, and no constructor checks that it matches the kind it builds. It is the
     * last parameter for both river-event kinds, the sixth for a legal project and the ninth for a
     * clear-up problem.
     */
    public String status;

    /**
     * String paths, filled for new river events, clear-up problems and legal projects; an edited
     * event leaves these three lists null and uses the File lists below.
     */
    public List<String> imagePaths;
    /**
     * Replaced by the path of the compressed video once compression ends.
     */
    public List<String> videoPaths;
    public List<String> audioPaths;

    // River event ("0").
    public String photobefore;
    public String eventNameStr;
    public List<String> personids;
    /**
     * Under this heading, hdbm, datatime, eventtype, lgtd, lttd, address and riverCode are also
     * filled for clear-up problems and legal projects; photobefore, eventNameStr, personids, clfs,
     * taskid, check and etDes are filled only for a new river event.
     */
    public String hdbm;
    public String clfs;
    public String datatime;
    public String taskid;
    /**
     * Filled for a new river event and a clear-up problem, left null for a legal project.
     */
    public String eventname;
    /**
     * The urgency, "1" or "2".
     */
    public String check;
    /**
     * Every constructor that takes a position takes lgtd before lttd, and both are Strings, so
     * swapped arguments at a call site still compile.
     */
    public String lgtd;
    public String lttd;
    public String etDes;
    public String riverCode;
    public String address;
    public String eventtype;

    // Clear-up problem ("2") and legal project ("3").
    public String offlinetitle;
    /**
     * sfaf, aflb, sfzddc, etdxms and the etsyax fields are filled only for a clear-up problem,
     * xmlb and xmmc only for a legal project, and the rest of this group for both.
     */
    public String sfaf;
    public String aflb;
    /**
     * "0" when the position is the located one, "1" when it was typed in.
     */
    public String input;
    public String remark;
    public String sfzddc;
    public String sfhf;
    public String eventid;
    public String riverlx;
    public String hdmc;
    public String riverName;
    public String etdxms;
    public String etsyaxcd;
    public String etsyaxmj;
    public String etsyaxtj;
    public String cityid;
    public String areaid;
    public String townid;
    public String vill_id;
    public String xmlb;
    public String xmmc;

    // Edited river event ("1"), sent as they are once compression ends.
    public List<File> chimagePaths;
    /**
     * File objects rather than String paths; for this kind imagePaths, videoPaths and audioPaths
     * stay null.
     */
    public List<File> chvideoPaths;
    public List<File> chaudioPaths;
    public String cheventtype;
    public String cheventname;
    public String cheventcontent;
    public String chid;
    public String chphotourl;
    public String chphotobefore;
    public String chvideourl;
    public String chvideoId;
    public String chvoiceurl;
    public String chvoiceId;

    /**
     * An edited river event.
     */
    public OffLineEvent(List<File> chimagePaths, List<File> chvideoPaths, List<File> chaudioPaths, String cheventtype,
                        String cheventname, String cheventcontent, String chid, String chphotourl, String chphotobefore,
                        String chvideourl, String chvideoId, String chvoiceurl, String chvoiceId, String status) {
        // Fills only the ch fields and status; shared fields such as hdbm, lgtd and lttd stay null
        // for this kind.
        this.chimagePaths = chimagePaths;
        this.chvideoPaths = chvideoPaths;
        this.chaudioPaths = chaudioPaths;
        this.cheventtype = cheventtype;
        this.cheventname = cheventname;
        this.cheventcontent = cheventcontent;
        this.chid = chid;
        this.chphotourl = chphotourl;
        this.chphotobefore = chphotobefore;
        this.chvideourl = chvideourl;
        this.chvideoId = chvideoId;
        this.chvoiceurl = chvoiceurl;
        this.chvoiceId = chvoiceId;
        this.status = status;
    }

    /**
     * A new river event.
     */
    public OffLineEvent(List<String> imagePaths, List<String> videoPaths, List<String> audioPaths, String photobefore,
                        String eventNameStr, List<String> personids, String hdbm, String clfs, String datatime,
                        String taskid, String eventname, String check, String lgtd, String lttd, String etDes,
                        String riverCode, String address, String eventtype, String status) {
        // Lists are kept by reference, not copied, so a caller that goes on changing its list
        // after this call changes the event too; the same holds in every constructor.
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
        this.audioPaths = audioPaths;
        this.photobefore = photobefore;
        this.eventNameStr = eventNameStr;
        this.personids = personids;
        this.hdbm = hdbm;
        this.clfs = clfs;
        this.datatime = datatime;
        this.taskid = taskid;
        this.eventname = eventname;
        this.check = check;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.etDes = etDes;
        this.riverCode = riverCode;
        this.address = address;
        this.eventtype = eventtype;
        this.status = status;
    }

    /**
     * A legal project.
     */
    public OffLineEvent(String offlinetitle, String input, String remark, String sfhf, String eventid, String status,
                        List<String> imagePaths, List<String> videoPaths, List<String> audioPaths, String hdbm,
                        String hdmc, String datatime, String eventtype, String lgtd, String lttd, String address,
                        String riverCode, String riverName, String xmlb, String xmmc, String cityid, String areaid,
                        String townid, String vill_id, String riverlx) {
        // Takes no eventname, sfaf, aflb, sfzddc, etdxms or etsyax values, so those stay null for
        // a legal project.
        this.offlinetitle = offlinetitle;
        this.input = input;
        this.remark = remark;
        this.sfhf = sfhf;
        this.eventid = eventid;
        this.status = status;
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
        this.audioPaths = audioPaths;
        this.hdbm = hdbm;
        this.hdmc = hdmc;
        this.datatime = datatime;
        this.eventtype = eventtype;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.address = address;
        this.riverCode = riverCode;
        this.riverName = riverName;
        this.xmlb = xmlb;
        this.xmmc = xmmc;
        this.cityid = cityid;
        this.areaid = areaid;
        this.townid = townid;
        this.vill_id = vill_id;
        this.riverlx = riverlx;
    }

    /**
     * A clear-up problem.
     */
    public OffLineEvent(String offlinetitle, String sfaf, String aflb, String input, String remark, String sfzddc,
                        String sfhf, String eventid, String status, List<String> imagePaths, List<String> videoPaths,
                        List<String> audioPaths, String hdbm, String hdmc, String datatime, String eventname,
                        String eventtype, String lgtd, String lttd, String address, String riverCode, String riverName,
                        String etdxms, String etsyaxcd, String etsyaxmj, String etsyaxtj, String cityid, String areaid,
                        String townid, String vill_id, String riverlx) {
        // Compared with the legal-project constructor, sfaf and aflb follow offlinetitle and
        // sfzddc follows remark, which moves status to ninth. From hdbm to riverName the order
        // matches, except that eventname comes before eventtype.
        this.offlinetitle = offlinetitle;
        this.sfaf = sfaf;
        this.aflb = aflb;
        this.input = input;
        this.remark = remark;
        this.sfzddc = sfzddc;
        this.sfhf = sfhf;
        this.eventid = eventid;
        this.status = status;
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
        this.audioPaths = audioPaths;
        this.hdbm = hdbm;
        this.hdmc = hdmc;
        this.datatime = datatime;
        this.eventname = eventname;
        this.eventtype = eventtype;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.address = address;
        this.riverCode = riverCode;
        this.riverName = riverName;
        this.etdxms = etdxms;
        this.etsyaxcd = etsyaxcd;
        this.etsyaxmj = etsyaxmj;
        this.etsyaxtj = etsyaxtj;
        this.cityid = cityid;
        this.areaid = areaid;
        this.townid = townid;
        this.vill_id = vill_id;
        this.riverlx = riverlx;
    }
}
