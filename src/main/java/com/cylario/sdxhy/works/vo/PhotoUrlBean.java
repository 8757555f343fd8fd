package com.cylario.sdxhy.works.vo;

import java.util.ArrayList;

/**
 * The media of a river event being edited: images, video and recording already on the server.
 */
public class PhotoUrlBean {

    public EventBeanBean eventBean;

    public static class EventBeanBean {

        public ArrayList<String> beforeImgArray;
        public ArrayList<String> videoArray;
        public String photobefore;
        public String videoId;
        public String videoUrl;
        public String videoPicUrl;
        public String voiceId;
        public String voiceUrl;
    }
}
